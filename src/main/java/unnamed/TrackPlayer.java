/*
 * Engine for player type 1 and base of the other two; getTrackInfo rebuilds the snapshot on each
 * call.
 */
package unnamed;

public class TrackPlayer extends xyz.doikki.videoplayer.player.u4f20u8bf4TVu5b8cu5168u514du8d39 {
	public TrackInfo getTrackInfo() { return new TrackInfo(this); }
}
