/*
 * Engine chosen for player type 2; adds nothing to TrackPlayer.
 */
package unnamed;

public class ExtTrackPlayer extends TrackPlayer {
}
