/*
 * Removes a floating window by tag from the registry and from the window manager, makes it visible
 * again and reports dismissal. The tag must be registered.
 */
package unnamed;

import android.view.*;
import com.github.tvbox.osc.base.App;
import com.lzf.easyfloat.data.FloatConfig;

public class FloatCloser {
	public static void close(String tag, boolean force) {
		FloatConfig config = FloatManager.FLOATS.remove(tag);
		App.instance.getSystemService(WindowManager.class).removeViewImmediate(config.layoutView);
		config.layoutView.setVisibility(View.VISIBLE);
		config.callbacks.dismiss();
	}
}
