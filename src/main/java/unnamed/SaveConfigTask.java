package unnamed;

import com.github.tvbox.osc.base.App;
import org.json.JSONObject;

final class SaveConfigTask implements Runnable {
	final int slot;
	final JSONObject config;

	SaveConfigTask(int slot, JSONObject config) {
		this.slot = slot;
		this.config = config;
	}

	@Override
	public void run() {
		App.instance.getSharedPreferences("playerConfig", 0).edit().putString("" + slot, config.toString()).apply();
	}
}
