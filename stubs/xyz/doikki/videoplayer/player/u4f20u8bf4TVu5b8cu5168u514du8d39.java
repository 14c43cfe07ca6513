// Plain stand-in for the video engine, which cannot be had here: it reads the media's tracks; nothing is decoded or shown.
package xyz.doikki.videoplayer.player;

import android.media.*;

public abstract class u4f20u8bf4TVu5b8cu5168u514du8d39 {
	public MediaExtractor extractor = new MediaExtractor();
	public int audioTrack = -1;
	public boolean playing;
	public long position;

	public boolean open(String url) {
		try {
			extractor.setDataSource(url);
		} catch (Exception e) {
			return false;
		}
		for (int i = 0; audioTrack < 0 && i < extractor.getTrackCount(); i++) {
			if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("audio/")) audioTrack = i;
		}
		return playing = extractor.getTrackCount() > 0;
	}

	public long getDuration() {
		long duration = 0;
		for (int i = 0; i < extractor.getTrackCount(); i++) {
			duration = Math.max(duration, extractor.getTrackFormat(i).getLong(MediaFormat.KEY_DURATION) / 1000);
		}
		return duration;
	}
}
