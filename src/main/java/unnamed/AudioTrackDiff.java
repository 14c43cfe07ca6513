package unnamed;

public final class AudioTrackDiff implements java.util.Comparator<TrackInfo.Track> {
    @Override
    public int compare(TrackInfo.Track a, TrackInfo.Track b) { return Integer.compare(a.index, b.index); }
}
