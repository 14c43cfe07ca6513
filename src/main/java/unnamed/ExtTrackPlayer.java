package unnamed;

public final class ExtTrackPlayer extends TrackPlayer {
}
