/*
 * Bottom bar over the video with a title, a time readout, a parse toggle and buttons that forward
 * to listener callbacks. setListener stores one object as both listener (the flow callbacks) and
 * control (the full callbacks), so it must run before anything is tapped. onPrepared starts a
 * once-per-second time display, which stops itself once the view leaves its MyVideoView parent or
 * the player is released.
 */
package com.github.tvbox.osc.player.controller;

import android.content.Context;
import android.os.*;
import android.view.Gravity;
import android.widget.*;
import com.github.tvbox.osc.player.MyVideoView;
import unnamed.PlayerOption;

public class VodController extends FrameLayout {
	public interface ControlListener extends VodFlowController.FlowListener {
		void showSettingsDialog();
		void playEpisode(int targetEpisode);
		void showAudioDialog();
		void setupFlowController();
		void restartPlayback(boolean skipIntro);
		void savePlayerConfig();
		void applyPlayerConfig(PlayerOption newConfig);
	}

	public Handler handler = new Handler(Looper.getMainLooper());
	public ControlListener control;
	public int playIndex;
	VodFlowController.FlowListener listener;
	LinearLayout bar = new LinearLayout(getContext());
	TextView title = new TextView(getContext()), time = new TextView(getContext());
	/**
	 * Shows seconds as position/duration: 65000 ms of 1800000 ms gives "65/1800". It reposts
	 * itself only while both checks hold.
	 */
	public Runnable updateRunnable = () -> {
		if (getParent() instanceof MyVideoView view && view.getMediaPlayer() != null) {
			time.setText(view.getMediaPlayer().position / 1000 + "/" + view.getDuration() / 1000);
			handler.postDelayed(this.updateRunnable, 1000);
		}
	};

	public VodController(Context context) {
		super(context);
		addView(bar, new LayoutParams(-1, -2, Gravity.BOTTOM));
		bar.addView(title);
		bar.addView(time);
		CheckBox parse = new CheckBox(context);
		parse.setText("解析");
		parse.setOnCheckedChangeListener((view, checked) -> listener.onToggleChanged(checked));
		bar.addView(parse);
		addButton("重试", v -> listener.onRetry());
		addButtons();
		setOnClickListener(v -> {
			// A tap on the video toggles the bar, and only hiding it calls onHideControls.
			boolean hide = bar.getVisibility() == VISIBLE;
			bar.setVisibility(hide ? GONE : VISIBLE);
			if (hide) listener.onHideControls();
		});
	}

	/**
	 * Called from the constructor and overridable: a subclass's own field initializers have not
	 * run yet when its override executes.
	 */
	void addButtons() {
		addButton("重播", v -> control.restartPlayback(true));
		addButton("下一集", v -> control.playEpisode(playIndex + 1));
		addButton("音轨", v -> control.showAudioDialog());
		addButton("设置", v -> control.showSettingsDialog());
		addButton("悬浮窗", v -> control.setupFlowController());
	}

	Button addButton(String text, OnClickListener onClick) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(onClick);
		bar.addView(button);
		return button;
	}

	public void onPrepared() {
		// Removing the pending run first stops a repeated prepare from starting a second update
		// loop.
		handler.removeCallbacks(updateRunnable);
		updateRunnable.run();
		listener.checkAdAndSkip();
	}

	public void onError() { listener.onPlayError(); }
	public void setTitle(String text) { title.setText(text); }
	public void setListener(ControlListener listener) { this.listener = control = listener; }
}
