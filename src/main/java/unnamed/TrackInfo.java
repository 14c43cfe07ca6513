package unnamed;

import android.media.MediaFormat;
import java.util.*;
import xyz.doikki.videoplayer.player.u4f20u8bf4TVu5b8cu5168u514du8d39;

public final class TrackInfo {
    public final ArrayList<Track> audioTracks = new ArrayList<>();

    public TrackInfo(u4f20u8bf4TVu5b8cu5168u514du8d39 player) {
        for (int i = 0; i < player.extractor.getTrackCount(); i++) {
            MediaFormat format = player.extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                String name = audioTracks.size() + 1 + " " + format.getString(MediaFormat.KEY_LANGUAGE);
                audioTracks.add(new Track(i, name, i == player.audioTrack));
            }
        }
    }

    public static int selectedIndex(List<Track> tracks, boolean firstWhenNone) {
        for (int i = 0; i < tracks.size(); i++) {
            if (tracks.get(i).selected) return i;
        }
        return firstWhenNone ? 0 : -1;
    }

    public static final class Track {
        public final int index;
        public final String name;
        public final boolean selected;

        Track(int index, String name, boolean selected) {
            this.index = index;
            this.name = name;
            this.selected = selected;
        }

        @Override
        public String toString() { return name; }
    }
}
