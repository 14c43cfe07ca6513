package unnamed;

import android.content.DialogInterface;
import com.github.tvbox.osc.ui.activity.PlayActivity;

final class SettingsResetListener implements DialogInterface.OnClickListener {
	public final PlayActivity activity;

	SettingsResetListener(PlayActivity activity) { this.activity = activity; }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.playerConfig = new org.json.JSONObject();
		activity.vodController.control.savePlayerConfig();
		activity.vodController.control.restartPlayback(false);
	}
}
