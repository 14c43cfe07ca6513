package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.*;
import android.view.*;
import com.github.tvbox.osc.bean.VodInfo;
import java.util.*;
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
		media(100, "a b", "a b", "c", "a%20b");
		media(30, "b");
		VodInfo v = new VodInfo();
		v.name = "V";
		v.playerCfg = "{\"st\":5}";
		v.seriesMap.put(null, List.of(new VodInfo.VodSeries("A", "a b"), new VodInfo.VodSeries("B", "b"), new VodInfo.VodSeries("C", "c")));
		a = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("vodInfo", v)).setup().get();
	}

	static void media(int seconds, String... urls) {
		MediaFormat f = MediaFormat.createAudioFormat("audio/aac", 8000, 1);
		f.setLong(MediaFormat.KEY_DURATION, seconds * 1000000L);
		for (String url : urls) ShadowMediaExtractor.addTrack(DataSource.toDataSource(url), f, null);
	}

	AlertDialog click(String text) throws Exception {
		ArrayList<View> views = new ArrayList<>();
		a.videoView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		views.get(0).performClick();
		TaskExecutor.get().submit(() -> {}).get();
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void controls() throws Exception {
		click("V : A");
		click("解析");
		assertEquals(1, a.videoView.getMediaPlayer().extractor.getTrackCount());
		List<Integer> events = new ArrayList<>();
		EventDispatcher.register(new Handler(Looper.getMainLooper(), m -> events.add(m.what)));
		click("下一集");
		assertEquals("疑似广告", a.tip.getText());
		assertEquals(List.of(20), events);
		a.autoSkip = true;
		click("重试");
		assertEquals("c", a.currentUrl);
		click("下一集");
		assertEquals("选集出错", ShadowToast.getTextOfLatestToast());
		click("重播");
		assertEquals(5000, a.videoView.getMediaPlayer().position);
		a.vodInfo.seriesMap.get(null).get(2).url = "none";
		a.startPlay(false);
		assertEquals("视频播放出错", a.tip.getText());
		assertEquals(2, a.retryCount);
		a.vodController.performClick();
		assertNotEquals(0, a.getWindow().getDecorView().getSystemUiVisibility());
	}

	@Test
	public void dialogs() throws Exception {
		shadowOf(click("音轨")).clickOnItem(1);
		assertEquals(1, a.videoView.getMediaPlayer().audioTrack);
		AlertDialog d = click("设置");
		assertEquals(1, d.getListView().getCheckedItemPosition());
		shadowOf(d).clickOnItem(2);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		click("V : A");
		assertTrue(a.videoView.getMediaPlayer() instanceof ExtTrackPlayer && a.autoSkip && !a.adCheckEnabled);
		assertEquals("{\"st\":5,\"pl\":2}", a.getSharedPreferences("playerConfig", 0).getString("0", ""));
		d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		click("V : A");
		assertEquals("{}", a.vodInfo.playerCfg);
		a.releasePlayer();
		click("音轨");
		assertEquals("没有音轨", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void floatWindow() throws Exception {
		View v = a.videoView;
		int w = v.getWidth() * 7 / 10;
		click("悬浮窗");
		assertEquals(w * 9 / 16, v.getLayoutParams().height);
		assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertEquals(View.INVISIBLE, v.getVisibility());
		ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertTrue(v.getVisibility() == View.VISIBLE && a.videoView.isPlaying());
		View drag = v.findViewById(com.github.tvbox.osc.bhhnp.R.id.flow_drag);
		drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 0, 0));
		assertEquals(w + 20, v.getLayoutParams().width);
		drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 9999, 0, 0));
		assertEquals(w * 10 / 7, v.getLayoutParams().width);
		click("全屏");
		a.onRestart();
		assertEquals(-1, v.getLayoutParams().width);
		click("悬浮窗");
		click("关闭");
		assertNull(v.getParent());
		assertTrue(a.isFinishing());
	}
}
