/*
 * Lists a player's audio tracks from its extractor. Each track is named by its order among the
 * audio tracks and marked selected when its index equals the player's audioTrack.
 */
package unnamed;

import android.media.MediaFormat;
import java.util.*;

class TrackInfo {
	ArrayList<Track> audioTracks = new ArrayList<>();

	TrackInfo(TrackPlayer player) {
		for (int i = 0; i < player.extractor.getTrackCount(); i++) {
			MediaFormat format = player.extractor.getTrackFormat(i);
			if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
				// Numbering counts only audio tracks: video at 0 and audio at 1 and 2 give names
				// ending in 1 and 2, keeping extractor indices 1 and 2.
				audioTracks.add(new Track(i, "音轨" + (audioTracks.size() + 1), i == player.audioTrack));
			}
		}
	}

	static int selectedIndex(List<Track> tracks, boolean firstWhenNone) {
		for (int i = 0; i < tracks.size(); i++) {
			if (tracks.get(i).selected) return i;
		}
		// When no track is selected, firstWhenNone chooses between 0 and -1.
		return firstWhenNone ? 0 : -1;
	}

	static class Track {
		int index;
		String name;
		boolean selected;

		Track(int index, String name, boolean selected) {
			this.index = index;
			this.name = name;
			this.selected = selected;
		}

		@Override
		public String toString() { return name; }
	}
}
