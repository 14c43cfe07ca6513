/*
 * Single-choice dialog over any list, labeled by each item's toString. AudioTrackSelectCallback
 * sets the engine's audio track from the chosen Track, and AudioTrackDiff compares tracks by
 * extractor index.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.*;
import java.util.*;
import xyz.doikki.videoplayer.player.u4f20u8bf4TVu5b8cu5168u514du8d39;

class SelectDialog extends AlertDialog.Builder {
	boolean selectable;

	SelectDialog(Context context) { super(context); }
	void setTip(String tip) { setTitle(tip); }

	<T> void setAdapter(DialogInterface.OnClickListener callback, Comparator<T> diff, List<T> list, int selected) {
		// With selectable false nothing is shown checked, but selected still drives the comparison
		// below.
		setSingleChoiceItems(list.stream().map(String::valueOf).toArray(CharSequence[]::new), selectable ? selected : -1, (dialog, which) -> {
			// Picking the item equal to the current one only closes the dialog. A negative
			// selected always forwards the pick to callback.
			if (selected >= 0 && diff.compare(list.get(which), list.get(selected)) == 0) dialog.dismiss();
			else callback.onClick(dialog, which);
		});
	}
}

class AudioTrackSelectCallback implements DialogInterface.OnClickListener {
	List<TrackInfo.Track> list;
	u4f20u8bf4TVu5b8cu5168u514du8d39 player;

	AudioTrackSelectCallback(List<TrackInfo.Track> list, u4f20u8bf4TVu5b8cu5168u514du8d39 player, SelectDialog dialog) {
		this.list = list;
		this.player = player;
	}

	public void onClick(DialogInterface dialog, int which) {
		player.audioTrack = list.get(which).index;
		dialog.dismiss();
	}
}

class AudioTrackDiff implements Comparator<TrackInfo.Track> {
	public int compare(TrackInfo.Track a, TrackInfo.Track b) { return a.index - b.index; }
}
