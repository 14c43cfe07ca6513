package unnamed;

public final class BasicTrackPlayer extends TrackPlayer {
}
