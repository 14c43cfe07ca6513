package unnamed;

import com.github.tvbox.osc.base.App;
import org.json.JSONObject;

public final class SaveConfigTask implements Runnable {
    public final int slot;
    public final JSONObject config;

    public SaveConfigTask(int slot, JSONObject config) {
        this.slot = slot;
        this.config = config;
    }

    @Override
    public void run() {
        App.instance.getSharedPreferences("playerConfig", 0).edit().putString("" + slot, config.toString()).apply();
    }
}
