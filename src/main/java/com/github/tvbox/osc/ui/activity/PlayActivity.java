/*
 * Player screen. It reads a VodInfo from the intent and parses the info's player config JSON,
 * using an empty config when the text is null or invalid. It then builds the video view with its
 * controller and starts the selected episode. startPlay resolves the episode URL, converts it when
 * the parse toggle is on and hands it to play, which sets engine type "pl" (default 1) and
 * replays. The retry, next-episode and option methods all go back through startPlay.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.*;
import android.view.View;
import android.widget.*;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.player.controller.*;
import org.json.JSONObject;
import unnamed.*;

public class PlayActivity extends Activity {
	public android.content.Context mContext = this;
	public VodInfo vodInfo;
	public JSONObject playerConfig;
	public FrameLayout playerContainer;
	public MyVideoView videoView;
	public VodController vodController;
	public VodFlowController flowController;
	public String currentUrl, floatTag = "play";
	public boolean movedToBack, adCheckEnabled = true, autoSkip;
	public int retryCount;
	/**
	 * Registered with EventDispatcher, so any dispatched message of type 0 plays its String URL on
	 * the main thread; other types are consumed and ignored.
	 */
	public Handler mainHandler = new Handler(Looper.getMainLooper(), msg -> {
		if (msg.what == 0) play((String) msg.obj);
		return true;
	});
	TextView tip;
	boolean parsing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		vodInfo = (VodInfo) getIntent().getSerializableExtra("vodInfo");
		try {
			playerConfig = new JSONObject(vodInfo.playerCfg);
		} catch (Exception e) {
			playerConfig = new JSONObject();
		}
		setContentView(playerContainer = new FrameLayout(this));
		playerContainer.addView(videoView = new MyVideoView(this));
		playerContainer.addView(tip = new TextView(this));
		videoView.setVideoController(vodController = new VodController(this));
		vodController.setListener(new FlowPlayerListener(this));
		EventDispatcher.register(mainHandler);
		startPlay(false);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Runs only when movedToBack is set: it closes the floating window and puts the video view
		// back at index 0, under the tip, at full size.
		if (movedToBack) {
			movedToBack = false;
			FloatCloser.close(floatTag, true);
			videoView.setVideoController(vodController);
			playerContainer.addView(videoView, 0, new FrameLayout.LayoutParams(-1, -1));
		}
	}

	public static void setToggleState(PlayActivity a, boolean on) { a.parsing = on; }

	public static void hideControls(PlayActivity a) {
		a.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	public static void checkPlayState(PlayActivity a) {
		if (a.videoView.isPlaying()) a.tip.setVisibility(View.GONE);
	}

	public void startPlay(boolean skipIntro) {
		// playFlag must key an existing list and playIndex must lie within that list, or this line
		// throws.
		VodInfo.VodSeries series = vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex);
		currentUrl = series.url;
		vodController.playIndex = vodInfo.playIndex;
		vodController.setTitle(vodInfo.name + " : " + series.name);
		showTip("加载中", true, false);
		play(parsing ? UrlConverter.convert(currentUrl) : currentUrl);
		// The seek comes after play because play creates a fresh player at position 0. "st" is in
		// seconds, so 5 gives 5000 ms.
		if (skipIntro) videoView.seekTo(playerConfig.optInt("st") * 1000L);
	}

	void play(String url) {
		videoView.setUrl(url, playerConfig.optInt("pl", 1));
		videoView.replay();
	}

	public void retryPlay() {
		retryCount++;
		startPlay(false);
	}

	public void errorWithRetry(String msg) {
		// retryCount is never reset here, so over the activity's life failures with counts 0 and 1
		// retry, and later ones show the message.
		if (retryCount < 2) retryPlay();
		else showTip(msg, false, true);
	}

	public void showTip(String text, boolean loading, boolean error) {
		tip.setText(text);
		tip.setVisibility(View.VISIBLE);
	}

	public void stopParse() { mainHandler.removeMessages(0); }
	public void resetPlayer() { videoView.release(); }

	public void playNext() {
		// On the last episode nothing happens.
		if (vodInfo.playIndex + 1 < vodInfo.seriesMap.get(vodInfo.playFlag).size()) {
			vodInfo.playIndex++;
			startPlay(false);
		}
	}

	public void applyPlayerOption(PlayerOption option) {
		try {
			// put fails only for a null key. The error is logged and playback restarts anyway.
			playerConfig.put(option.key, option.value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		startPlay(false);
	}

	public void releasePlayer() { videoView.release(); }
}
