/*
 * One background thread shared by queued work. SaveConfigTask writes a config's JSON to the
 * "playerConfig" preferences, keyed by its slot number.
 */
package unnamed;

import com.github.tvbox.osc.base.App;
import java.util.concurrent.*;
import org.json.JSONObject;

public class TaskExecutor {
	static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	public static ExecutorService get() { return EXECUTOR; }
}

class SaveConfigTask implements Runnable {
	int slot;
	JSONObject config;

	SaveConfigTask(int slot, JSONObject config) {
		this.slot = slot;
		this.config = config;
	}

	public void run() {
		// apply writes asynchronously; slot 0 is stored under the key "0".
		App.instance.getSharedPreferences("playerConfig", 0).edit().putString("" + slot, config.toString()).apply();
	}
}
