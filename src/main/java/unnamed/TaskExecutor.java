package unnamed;

import com.github.tvbox.osc.base.App;
import java.util.concurrent.*;
import org.json.JSONObject;

public final class TaskExecutor {
	static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	public static ExecutorService get() { return EXECUTOR; }
}

final class SaveConfigTask implements Runnable {
	final int slot;
	final JSONObject config;

	SaveConfigTask(int slot, JSONObject config) {
		this.slot = slot;
		this.config = config;
	}

	public void run() {
		App.instance.getSharedPreferences("playerConfig", 0).edit().putString("" + slot, config.toString()).apply();
	}
}
