package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.*;
import android.view.*;
import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.bhhnp.R;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    ActivityController<PlayActivity> controller;
    PlayActivity a;

    static void media(String url, int seconds, int tracks) {
        for (int i = 0; i < tracks; i++) {
            MediaFormat f = MediaFormat.createAudioFormat("audio/aac", 8000, 1);
            f.setLong(MediaFormat.KEY_DURATION, seconds * 1000000L);
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(url), f, new byte[0]);
        }
    }

    void start(int seconds, String cfg) {
        media("a b", seconds, 2);
        media("b", seconds, 1);
        VodInfo v = new VodInfo();
        v.name = "V";
        v.playerCfg = cfg;
        v.seriesMap.put(null, List.of(new VodInfo.VodSeries("A", "a b"), new VodInfo.VodSeries("B", "b")));
        controller = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("vodInfo", v)).setup();
        a = controller.get();
    }

    void click(String text) {
        ArrayList<View> views = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    void drain() throws Exception {
        TaskExecutor.get().submit(() -> {}).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void controls() throws Exception {
        start(100, "{\"st\":5}");
        click("V : A");
        assertTrue(a.videoView.getMediaPlayer() instanceof TrackPlayer);
        media("a%20b", 200, 1);
        click("解析");
        drain();
        click("重试");
        assertEquals(200000, a.videoView.getDuration());
        assertEquals(1, a.retryCount);
        click("重播");
        assertEquals(5000, a.videoView.getMediaPlayer().position);
        click("下一集");
        click("下一集");
        assertEquals("b", a.currentUrl);
        assertEquals("选集出错", ShadowToast.getTextOfLatestToast());
        a.vodController.performClick();
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void errorRetriesTwiceThenTips() {
        start(100, null);
        a.vodInfo.seriesMap.put(null, List.of(new VodInfo.VodSeries("X", "none")));
        a.startPlay(false);
        assertEquals(2, a.retryCount);
        assertEquals("视频播放出错", a.tip.getText());
    }

    @Test
    public void settings() throws Exception {
        start(100, null);
        click("设置");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, d.getListView().getCheckedItemPosition());
        shadowOf(d).clickOnItem(2);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        drain();
        assertTrue(a.videoView.getMediaPlayer() instanceof ExtTrackPlayer);
        assertEquals("{\"pl\":2}", App.instance.getSharedPreferences("playerConfig", 0).getString("0", null));
        assertFalse(a.adCheckEnabled);
        assertTrue(a.autoSkip);
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        drain();
        assertEquals("{}", a.vodInfo.playerCfg);
    }

    @Test
    public void audioTracks() {
        start(100, null);
        click("音轨");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, d.getListView().getCheckedItemPosition());
        shadowOf(d).clickOnItem(1);
        assertEquals(1, a.videoView.getMediaPlayer().audioTrack);
        a.releasePlayer();
        click("音轨");
        assertEquals("没有音轨", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adCheck() throws Exception {
        ArrayList<Integer> events = new ArrayList<>();
        EventDispatcher.register(new Handler(Looper.getMainLooper(), m -> events.add(m.what)));
        start(30, null);
        assertEquals("疑似广告", a.tip.getText());
        assertFalse(a.videoView.isPlaying());
        drain();
        assertEquals(List.of(20), events);
        a.autoSkip = true;
        click("重试");
        assertEquals("b", a.currentUrl);
    }

    @Test
    public void floatWindow() {
        start(100, null);
        click("悬浮窗");
        View v = a.videoView;
        int w = (int) (a.getResources().getDisplayMetrics().widthPixels * 0.7f);
        assertEquals(w * 9 / 16, v.getLayoutParams().height);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) v.getLayoutParams()).type);
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(View.INVISIBLE, v.getVisibility());
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, v.getVisibility());
        assertTrue(a.videoView.isPlaying());
        View drag = v.findViewById(R.id.flow_drag);
        drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 0, 0));
        assertEquals(w + 20, v.getLayoutParams().width);
        drag.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 9999, 0, 0));
        assertEquals(w / 7 * 10, v.getLayoutParams().width);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = a.getComponentName();
        shadowOf((ActivityManager) a.getSystemService(Activity.ACTIVITY_SERVICE)).setTasks(List.of(task));
        v.findViewById(R.id.flow_fullscreen).performClick();
        controller.pause().stop().restart();
        assertSame(a.playerContainer, v.getParent());
        assertEquals(-1, v.getLayoutParams().width);
        click("悬浮窗");
        v.findViewById(R.id.flow_close).performClick();
        assertNull(v.getParent());
        assertNull(a.videoView.getMediaPlayer());
        assertTrue(a.isFinishing());
    }
}
