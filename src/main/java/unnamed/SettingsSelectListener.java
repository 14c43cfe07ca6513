package unnamed;

import android.content.DialogInterface;
import com.github.tvbox.osc.ui.activity.PlayActivity;

final class SettingsSelectListener implements DialogInterface.OnClickListener {
	public final PlayActivity activity;

	SettingsSelectListener(PlayActivity activity) { this.activity = activity; }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.vodController.control.applyPlayerConfig(new PlayerOption("pl", which));
		activity.vodController.control.savePlayerConfig();
		dialog.dismiss();
	}
}
