/*
 * Player settings dialog. It offers a single choice of engine: Basic, Track and Ext at indices 0
 * to 2, preselected from "pl" (default 1), which matches MyVideoView's type mapping. It also has
 * buttons that toggle ad checking and auto skip, and a reset button. Choosing an engine applies
 * "pl" through the controller's control and saves the config. The toggles only flip flags on the
 * activity, without restarting playback. Reset replaces the config with an empty one, saves it and
 * restarts playback without skipping the intro. All three listeners must be set before show, which
 * takes the activity from selectListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.*;
import com.github.tvbox.osc.ui.activity.PlayActivity;
import org.json.JSONObject;

class PlayerSettingsDialog {
	Context context;
	SettingsSelectListener selectListener;
	SettingsChangeListener changeListener;
	SettingsResetListener resetListener;

	PlayerSettingsDialog(Context context) { this.context = context; }

	void show() {
		PlayActivity activity = selectListener.activity;
		new AlertDialog.Builder(context).setTitle("播放设置")
				.setSingleChoiceItems(new String[]{"Basic", "Track", "Ext"}, activity.playerConfig.optInt("pl", 1), selectListener)
				.setPositiveButton((activity.adCheckEnabled ? "关闭" : "开启") + "广告检测", changeListener)
				.setNegativeButton((activity.autoSkip ? "关闭" : "开启") + "自动跳过", changeListener)
				.setNeutralButton("重置", resetListener).show();
	}
}

class SettingsSelectListener implements DialogInterface.OnClickListener {
	PlayActivity activity;

	SettingsSelectListener(PlayActivity activity) { this.activity = activity; }

	public void onClick(DialogInterface dialog, int which) {
		activity.vodController.control.applyPlayerConfig(new PlayerOption("pl", which));
		activity.vodController.control.savePlayerConfig();
		dialog.dismiss();
	}
}

class SettingsChangeListener implements DialogInterface.OnClickListener {
	PlayActivity activity;

	SettingsChangeListener(PlayActivity activity) { this.activity = activity; }

	public void onClick(DialogInterface dialog, int which) {
		// Positive flips ad checking, and any other button flips auto skip.
		if (which == DialogInterface.BUTTON_POSITIVE) activity.adCheckEnabled = !activity.adCheckEnabled;
		else activity.autoSkip = !activity.autoSkip;
	}
}

class SettingsResetListener implements DialogInterface.OnClickListener {
	PlayActivity activity;

	SettingsResetListener(PlayActivity activity) { this.activity = activity; }

	public void onClick(DialogInterface dialog, int which) {
		activity.playerConfig = new JSONObject();
		activity.vodController.control.savePlayerConfig();
		activity.vodController.control.restartPlayback(false);
	}
}
