/*
 * Default engine type in MyVideoView; adds nothing to TrackPlayer.
 */
package unnamed;

public class BasicTrackPlayer extends TrackPlayer {
}
