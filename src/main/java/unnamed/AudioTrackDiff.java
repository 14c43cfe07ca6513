package unnamed;

final class AudioTrackDiff implements java.util.Comparator<TrackInfo.Track> {
	@Override
	public int compare(TrackInfo.Track a, TrackInfo.Track b) { return a.index - b.index; }
}
