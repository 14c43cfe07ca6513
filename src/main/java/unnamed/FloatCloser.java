package unnamed;

import android.view.View;
import com.lzf.easyfloat.data.FloatConfig;

public final class FloatCloser {
	public static void close(String tag, boolean force) {
		FloatConfig config = FloatManager.FLOATS.remove(tag);
		FloatManager.windowManager(com.github.tvbox.osc.base.App.instance).removeViewImmediate(config.layoutView);
		config.layoutView.setVisibility(View.VISIBLE);
		config.callbacks.dismiss();
	}
}
