package unnamed;

import android.content.DialogInterface;
import com.github.tvbox.osc.ui.activity.PlayActivity;

final class SettingsChangeListener implements DialogInterface.OnClickListener {
	public final PlayActivity activity;

	SettingsChangeListener(PlayActivity activity) { this.activity = activity; }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) activity.adCheckEnabled = !activity.adCheckEnabled;
		else activity.autoSkip = !activity.autoSkip;
	}
}
