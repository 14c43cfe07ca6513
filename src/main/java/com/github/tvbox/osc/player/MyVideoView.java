/*
 * Hosts one controller view and one engine player, which is rebuilt on every replay. setUrl drops
 * the old player and records the URL and engine type. replay then builds a player of that type,
 * opens the URL and tells the controller whether it succeeded. The other methods read or set
 * fields of the current player, so replay must have run first.
 */
package com.github.tvbox.osc.player;

import android.content.Context;
import android.widget.FrameLayout;
import com.github.tvbox.osc.player.controller.VodController;
import unnamed.*;
import xyz.doikki.videoplayer.player.u4f20u8bf4TVu5b8cu5168u514du8d39;

public class MyVideoView extends FrameLayout {
	VodController controller;
	u4f20u8bf4TVu5b8cu5168u514du8d39 player;
	String url;
	int playerType;

	public MyVideoView(Context context) { super(context); }

	public void setVideoController(VodController controller) {
		removeAllViews();
		addView(this.controller = controller);
	}

	public void setUrl(String url, int playerType) {
		release();
		this.url = url;
		this.playerType = playerType;
	}

	public void replay() {
		// setUrl nulls the player, so a replay after setUrl starts at 0; only a bare replay keeps
		// the old position.
		long position = player == null ? 0 : player.position;
		// Type 1 gives TrackPlayer, 2 gives ExtTrackPlayer, and any other value gives
		// BasicTrackPlayer.
		player = playerType == 1 ? new TrackPlayer() : playerType == 2 ? new ExtTrackPlayer() : new BasicTrackPlayer();
		player.position = position;
		if (player.open(url)) controller.onPrepared();
		else controller.onError();
	}

	public void resumePlay(boolean fromStart) {
		if (fromStart) player.position = 0;
		player.playing = true;
	}

	public void pausePlayback() { player.playing = false; }
	public void seekTo(long position) { player.position = position; }
	public boolean isPlaying() { return player.playing; }
	public long getDuration() { return player.getDuration(); }
	public u4f20u8bf4TVu5b8cu5168u514du8d39 getMediaPlayer() { return player; }
	public void release() { player = null; }
}
