package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import com.github.tvbox.osc.ui.activity.PlayActivity;

public final class PlayerSettingsDialog {
    public final Context context;
    public SettingsSelectListener selectListener;
    public SettingsChangeListener changeListener;
    public SettingsResetListener resetListener;

    public PlayerSettingsDialog(Context context) { this.context = context; }

    public void show() {
        PlayActivity activity = selectListener.activity;
        new AlertDialog.Builder(context).setTitle("播放设置")
                .setSingleChoiceItems(new String[]{"BasicTrackPlayer", "TrackPlayer", "ExtTrackPlayer"}, activity.playerConfig.optInt("pl", 1), selectListener)
                .setPositiveButton(activity.adCheckEnabled ? "关闭广告检测" : "开启广告检测", changeListener)
                .setNegativeButton(activity.autoSkip ? "关闭自动跳过" : "开启自动跳过", changeListener)
                .setNeutralButton("重置", resetListener).show();
    }
}
