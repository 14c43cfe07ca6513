/*
 * Robolectric tests that drive PlayActivity through its on-screen text. start registers one
 * 30-second audio format with the shadow extractor for each source URL. It then builds a
 * two-episode VodInfo with "st" 5 and launches the activity. click taps the first view with the
 * given text, drains the shared executor, runs the main looper and returns the latest dialog.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.view.*;
import com.github.tvbox.osc.bean.VodInfo;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
	PlayActivity a;

	@Before
	public void start() {
		MediaFormat f = MediaFormat.createAudioFormat("audio/aac", 8000, 1);
		// KEY_DURATION is in microseconds, so 30000000 is 30 s, which the engine stores as 30000
		// ms.
		f.setLong(MediaFormat.KEY_DURATION, 30000000);
		for (String url : new String[]{"a", "b c", "b c", "b%20c"}) ShadowMediaExtractor.addTrack(DataSource.toDataSource(url), f, null);
		VodInfo v = new VodInfo();
		v.name = "V";
		v.playerCfg = "{\"st\":5}";
		// The null key matches playFlag, which is never set and so stays null.
		v.seriesMap.put(null, List.of(new VodInfo.VodSeries("A", "a"), new VodInfo.VodSeries("B", "b c")));
		a = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("vodInfo", v)).setup().get();
	}

	AlertDialog click(String text) {
		var views = new ArrayList<View>();
		a.videoView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		views.get(0).performClick();
		// An empty task on the single-thread executor finishes only after earlier queued tasks, so
		// their messages are posted before the looper idles.
		CompletableFuture.runAsync(() -> {}, TaskExecutor.get()).join();
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void controls() {
		assertEquals("疑似广告", a.tip.getText());
		a.autoSkip = true;
		click("重试");
		assertEquals("b c", a.currentUrl);
		a.adCheckEnabled = false;
		click("下一集");
		assertEquals("选集出错", ShadowToast.getTextOfLatestToast());
		click("重播");
		// Expects the 5-second "st" seek: 5 × 1000 = 5000 ms.
		assertEquals(5000, a.videoView.getMediaPlayer().position);
		click("解析");
		// With parsing on, "b c" converts to "b%20c", which is registered with one track.
		assertEquals(1, a.videoView.getMediaPlayer().extractor.getTrackCount());
		a.vodInfo.seriesMap.get(null).get(1).url = "none";
		a.startPlay(false);
		// Expects two retries on the URL "none" before the error message shows.
		assertEquals("视频播放出错", a.tip.getText());
		assertEquals(2, a.retryCount);
		a.vodController.performClick();
		// A tap hides the bar, and hiding it sets the fullscreen flags.
		assertNotEquals(0, a.getWindow().getDecorView().getSystemUiVisibility());
	}

	@Test
	public void dialogs() {
		click("下一集");
		shadowOf(click("音轨")).clickOnItem(1);
		assertEquals(1, a.videoView.getMediaPlayer().audioTrack);
		var d = click("设置");
		// Engine index 1 is preselected because the config has no "pl".
		assertEquals(1, d.getListView().getCheckedItemPosition());
		// Index 2 selects Ext, which is applied as "pl" 2.
		shadowOf(d).clickOnItem(2);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		click("V : B");
		assertTrue(a.videoView.getMediaPlayer() instanceof ExtTrackPlayer && a.autoSkip && !a.adCheckEnabled);
		d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		click("V : B");
		a.releasePlayer();
		click("音轨");
		assertEquals("没有音轨", ShadowToast.getTextOfLatestToast());
		// Expects the reset to have saved "{}" under the key "0".
		assertEquals("{}", a.getSharedPreferences("playerConfig", 0).getString("0", ""));
	}

	@Test
	public void floatWindow() {
		var v = a.videoView;
		int w = v.getWidth();
		click("悬浮窗");
		// Expects the height to be 70% of the width at 16:9: a width of 1000 gives 700, then 700 ×
		// 9 / 16 = 393.
		assertEquals(w * 7 / 10 * 9 / 16, v.getLayoutParams().height);
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertTrue(v.isShown() && v.isPlaying());
		// lastX starts at 0, so a move to raw x = w reports dx = w.
		v.findViewById(com.github.tvbox.osc.bhhnp.R.id.flow_drag).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, w, 0, 0));
		assertEquals(w, v.getLayoutParams().width);
		click("全屏");
		a.onRestart();
		// After full screen, onRestart must return the video view to the activity's container.
		assertSame(a.playerContainer, v.getParent());
		click("悬浮窗");
		click("关闭");
		assertTrue(a.isFinishing());
	}
}
