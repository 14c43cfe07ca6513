// Stand-in for the video engine, not to be had here: it reads the tracks; nothing is decoded or shown.
package xyz.doikki.videoplayer.player;

import android.media.*;

public abstract class u4f20u8bf4TVu5b8cu5168u514du8d39 {
	public MediaExtractor extractor = new MediaExtractor();
	public int audioTrack = -1;
	public boolean playing;
	public long position, duration;

	public boolean open(String url) {
		try {
			extractor.setDataSource(url);
		} catch (Exception e) {
			return false;
		}
		for (int i = extractor.getTrackCount() - 1; i >= 0; i--) {
			MediaFormat format = extractor.getTrackFormat(i);
			duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION) / 1000);
			if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) audioTrack = i;
		}
		return playing = extractor.getTrackCount() > 0;
	}

	public long getDuration() { return duration; }
}
