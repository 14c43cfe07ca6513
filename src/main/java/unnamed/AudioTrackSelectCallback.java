package unnamed;

import android.content.DialogInterface;
import java.util.List;
import xyz.doikki.videoplayer.player.u4f20u8bf4TVu5b8cu5168u514du8d39;

final class AudioTrackSelectCallback implements DialogInterface.OnClickListener {
	final List<TrackInfo.Track> list;
	final u4f20u8bf4TVu5b8cu5168u514du8d39 player;

	AudioTrackSelectCallback(List<TrackInfo.Track> list, u4f20u8bf4TVu5b8cu5168u514du8d39 player, SelectDialog dialog) {
		this.list = list;
		this.player = player;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		player.audioTrack = list.get(which).index;
		dialog.dismiss();
	}
}
