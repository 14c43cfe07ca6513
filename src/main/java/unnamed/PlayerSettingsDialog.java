package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import com.github.tvbox.osc.ui.activity.PlayActivity;

final class PlayerSettingsDialog {
	final Context context;
	SettingsSelectListener selectListener;
	SettingsChangeListener changeListener;
	SettingsResetListener resetListener;

	PlayerSettingsDialog(Context context) { this.context = context; }

	void show() {
		PlayActivity activity = selectListener.activity;
		new AlertDialog.Builder(context).setTitle("播放设置")
				.setSingleChoiceItems(new String[]{"Basic", "Track", "Ext"}, activity.playerConfig.optInt("pl", 1), selectListener)
				.setPositiveButton(activity.adCheckEnabled ? "关闭广告检测" : "开启广告检测", changeListener)
				.setNegativeButton(activity.autoSkip ? "关闭自动跳过" : "开启自动跳过", changeListener)
				.setNeutralButton("重置", resetListener).show();
	}
}
