/*
 * Forwards player controller events to PlayActivity, either from the in-activity controller or,
 * after setupFlowController, from a floating-window controller. Most callbacks call straight into
 * the activity, while playEpisode and showAudioDialog check state first. setupFlowController
 * detaches the activity's videoView, wraps it in a VodFlowController and hands it to FloatManager
 * as a floating window. That window's invoke view is a FlowViewSetup, whose listeners reach back
 * through this object's activity field.
 */
package unnamed;

import android.content.Intent;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.bhhnp.R;
import com.github.tvbox.osc.player.controller.VodController;
import com.github.tvbox.osc.player.controller.VodFlowController;
import com.github.tvbox.osc.ui.activity.PlayActivity;
import com.lzf.easyfloat.data.FloatConfig;

import java.util.ArrayList;

import org.json.JSONException;

public final class FlowPlayerListener implements VodController.ControlListener {
    /**
     * Every callback acts on this activity, and FlowViewSetup and its listeners read it through
     * flowListener.activity, so it is state shared by the whole floating window.
     */
    public final PlayActivity activity;

    @Override
    public final void onToggleChanged(boolean play) {
        // The URL is read before setToggleState runs. Only a switch to play with a known URL sends
        // the converted URL to UrlDispatcher; any other case only updates the toggle state.
        String originalUrl = this.activity.currentUrl;
        PlayActivity.setToggleState(this.activity, play);
        if (play && originalUrl != null) {
            String convertedUrl = UrlConverter.convert(originalUrl);
            UrlDispatcher.dispatch(0, convertedUrl);
        }
    }

    @Override
    public final void onPlayError() {
        this.activity.errorWithRetry("视频播放出错");
    }

    @Override
    public final void onHideControls() {
        PlayActivity.hideControls(this.activity);
    }

    @Override
    public final void onRetry() {
        this.activity.retryPlay();
    }

    @Override
    public final void showSettingsDialog() {
        // Any exception while building or showing the dialog is printed and swallowed, so a
        // failing dialog leaves playback untouched.
        try {
            PlayerSettingsDialog dialog = new PlayerSettingsDialog(this.activity.mContext);
            dialog.selectListener = new SettingsSelectListener(this.activity);
            dialog.changeListener = new SettingsChangeListener(this.activity);
            dialog.resetListener = new SettingsResetListener(this.activity);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void playEpisode(int targetEpisode) {
        // Starts as out of range and is cleared only when vodInfo exists, the series list for the
        // current playFlag exists and targetEpisode is below its size. With 12 episodes, 11 plays
        // and 12 shows the toast.
        boolean outOfRange = true;
        VodInfo vodInfo = this.activity.vodInfo;
        if (!(vodInfo == null || vodInfo.seriesMap.get(vodInfo.playFlag) == null || vodInfo.seriesMap.get(vodInfo.playFlag).size() <= targetEpisode)) {
            outOfRange = false;
        }
        if (outOfRange) {
            ToastHelper.show("选集出错");
            return;
        }
        this.activity.vodInfo.playIndex = targetEpisode;
        this.activity.startPlay(false);
    }

    @Override
    public final void showAudioDialog() {
        xyz.doikki.videoplayer.player.u4f20u8bf4TVu5b8cu5168u514du8d39 mediaPlayer = this.activity.videoView.getMediaPlayer();
        TrackInfo trackInfo = null;
        // Track info is only read when the media player is a TrackPlayer; any other player, or a
        // null track info, ends in the no-audio toast.
        if (mediaPlayer instanceof TrackPlayer) {
            trackInfo = ((TrackPlayer) mediaPlayer).getTrackInfo();
        }
        if (trackInfo == null) {
            ToastHelper.show(this.activity.getString(R.string.vod_no_audio));
            return;
        }
        ArrayList<TrackInfo.Track> audioTracks = trackInfo.audioTracks;
        // An empty audio track list returns without any toast. Otherwise the dialog preselects the
        // index that TrackInfo.selectedIndex reports.
        if (!audioTracks.isEmpty()) {
            SelectDialog selectDialog = new SelectDialog(this.activity);
            selectDialog.setTip(this.activity.getString(R.string.vod_audio));
            selectDialog.selectable = true;
            selectDialog.setAdapter(new AudioTrackSelectCallback(audioTracks, mediaPlayer, selectDialog), new AudioTrackDiff(), audioTracks, TrackInfo.selectedIndex(audioTracks, false));
            selectDialog.show();
        }
    }

    @Override
    public final void setupFlowController() {
        // Stays 1 when playerConfig has no usable "pl" entry, because the JSONException is
        // ignored; the value later chooses resume or replay when the float shows.
        int type = 1;
        try {
            type = this.activity.playerConfig.getInt("pl");
        } catch (JSONException e) {
            // 不做任何处理
        }

        // The videoView must leave its current parent before it becomes the float's layout view,
        // because an Android View can have only one parent at a time.
        this.activity.playerContainer.removeView(this.activity.videoView);
        VodController vodController = this.activity.vodController;
        // Stops the in-activity controller's update runnable so it no longer runs once the flow
        // controller drives the video view.
        vodController.handler.removeCallbacks(vodController.updateRunnable);
        this.activity.flowController = new VodFlowController(this.activity);
        this.activity.flowController.setPlayerConfig(this.activity.playerConfig);
        // Relies on the series list for playFlag existing and holding playIndex; the title is the
        // video name, " : " and that episode's name.
        VodInfo.VodSeries series = this.activity.vodInfo.seriesMap.get(this.activity.vodInfo.playFlag).get(this.activity.vodInfo.playIndex);
        this.activity.flowController.setTitle(this.activity.vodInfo.name + " : " + series.name);

        // Mirrors the outer class's matching callbacks, so the floating controller reacts the same
        // way as the in-activity one.
        this.activity.flowController.setListener(new VodFlowController.FlowListener() {
            @Override
            public final void onRetry() {
                activity.retryPlay();
            }

            @Override
            public final void onPlayError() {
                activity.errorWithRetry("视频播放出错");
            }

            @Override
            public final void onToggleChanged(boolean play) {
                String originalUrl = activity.currentUrl;
                PlayActivity.setToggleState(activity, play);
                if (!play || originalUrl == null) {
                    return;
                }

                String convertedUrl = UrlConverter.convert(originalUrl);
                UrlDispatcher.dispatch(0, convertedUrl);
            }

            @Override
            public final void checkAdAndSkip() {
                PlayActivity.checkPlayState(activity);
                if (activity.adCheckEnabled && activity.videoView.getDuration() < 90000) {
                    // 90秒
                    activity.videoView.pausePlayback();
                    activity.showTip("疑似广告", false, true);
                    if (activity.autoSkip) {
                        activity.stopParse();
                        activity.resetPlayer();
                        activity.playNext();
                    } else {
                        EventDispatcher.dispatch(20, null, TaskExecutor.get());
                    }

                }
            }

            @Override
            public final void onHideControls() {
                PlayActivity.hideControls(activity);
            }
        });

        // The float is 70% of the ScreenUtil width at 16:9; a width of 756 gives a height of
        // 756*9/16 = 425 after integer division.
        int width = ScreenUtil.widthByRatio(this.activity, 0.7f);
        int height = width * 9 / 16;
        this.activity.videoView.setVideoController(this.activity.flowController);
        this.activity.videoView.getLayoutParams().width = width;
        this.activity.videoView.getLayoutParams().height = height;

        FloatManager.Builder builder = FloatManager.with(App.instance);
        FloatConfig config = builder.config;
        config.setFloatTag(this.activity.floatTag);
        config.setShowPattern(FloatShowPattern.ALL_TIME);
        config.setLayoutView(this.activity.videoView);
        config.setInvokeView(new FlowViewSetup(this, width, height));
        // Copied into a variable assigned once, because the anonymous callbacks can only capture
        // effectively final locals and type is reassigned inside the try.
        int playerType = type;
        config.setCallbacks(new FloatCallbacks() {
            @Override
            public final void show() {
                // Type 1 calls resumePlay(false), any other type calls replay; either way
                // FloatShowRunnable runs 500 ms later on the main handler.
                if (playerType == 1) {
                    activity.videoView.resumePlay(false);
                } else {
                    activity.videoView.replay();
                }

                activity.mainHandler.postDelayed(new FloatShowRunnable(this), 500L);
            }

            @Override
            public final void onCreateResult(boolean created) {
                if (!created) {
                    return;
                }

                // 悬浮窗创建成功后回到桌面
                activity.movedToBack = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                activity.startActivity(intent);
                // For type 1 the video is paused after going to the home screen, which matches
                // show() resuming rather than replaying for that type.
                if (playerType == 1) {
                    activity.videoView.pausePlayback();
                }
            }

            @Override
            public final void dismiss() {

            }

            @Override
            public final void hide() {

            }

            @Override
            public final void onTouch() {

            }

            @Override
            public final void onDrag() {

            }

            @Override
            public final void onDragEnd() {

            }
        });
        builder.show();
    }

    @Override
    public final void checkAdAndSkip() {
        // When adCheckEnabled is set and the duration is under 90 000 ms, the video is paused and
        // flagged. With autoSkip, parsing stops, the player resets and the next item plays;
        // otherwise event 20 is dispatched on TaskExecutor.
        PlayActivity.checkPlayState(this.activity);
        if (this.activity.adCheckEnabled && this.activity.videoView.getDuration() < 90000) {
            //90秒
            this.activity.videoView.pausePlayback();
            this.activity.showTip("疑似广告", false, true);
            if (this.activity.autoSkip) {
                this.activity.stopParse();
                this.activity.resetPlayer();
                this.activity.playNext();
            } else {
                EventDispatcher.dispatch(20, null, TaskExecutor.get());
            }

        }
    }

    @Override
    public final void restartPlayback(boolean skipIntro) {
        // Resets retryCount before startPlay so the restarted playback begins with a zero count,
        // the same reset applyPlayerConfig does.
        this.activity.retryCount = 0;
        this.activity.startPlay(skipIntro);
    }

    @Override
    public final void savePlayerConfig() {
        // The JSON string is stored on vodInfo at once, while saving playerConfig is submitted to
        // TaskExecutor.
        this.activity.vodInfo.playerCfg = this.activity.playerConfig.toString();
        TaskExecutor.get().submit(new SaveConfigTask(0, this.activity.playerConfig));
    }

    @Override
    public final void applyPlayerConfig(PlayerOption newConfig) {
        this.activity.retryCount = 0;
        this.activity.applyPlayerOption(newConfig);
    }

    public FlowPlayerListener(PlayActivity activity) {
        this.activity = activity;
    }
}
