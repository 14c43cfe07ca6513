/*
 * Registry and builder for overlay windows, keyed by tag. Builder.show adds the config's view to
 * the window manager, registers it, binds it and reports success. FloatShowRunnable later reveals
 * every window that belongs to a given callbacks object. updateFloat resizes a registered window
 * in place.
 */
package unnamed;

import static android.view.WindowManager.LayoutParams.*;

import android.content.Context;
import android.view.*;
import com.github.tvbox.osc.base.App;
import com.lzf.easyfloat.data.FloatConfig;
import java.util.HashMap;

class FloatManager {
	static final HashMap<String, FloatConfig> FLOATS = new HashMap<>();

	static Builder with(Context context) { return new Builder(context); }

	static void updateFloat(String tag, int width, int height) {
		// The tag must already be registered through Builder.show.
		View view = FLOATS.get(tag).layoutView;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = width;
		params.height = height;
		App.instance.getSystemService(WindowManager.class).updateViewLayout(view, params);
	}

	static class Builder {
		FloatConfig config = new FloatConfig();
		Context context;

		Builder(Context context) { this.context = context; }

		void show() {
			View view = config.layoutView;
			// The view is added invisible, and it stays hidden until FloatShowRunnable runs.
			view.setVisibility(View.INVISIBLE);
			try {
				context.getSystemService(WindowManager.class).addView(view, new WindowManager.LayoutParams(TYPE_APPLICATION_OVERLAY, FLAG_NOT_FOCUSABLE));
			} catch (RuntimeException e) {
				config.callbacks.onCreateResult(false);
				return;
			}
			FLOATS.put(config.floatTag, config);
			config.invokeView.bindFlowView(view);
			config.callbacks.onCreateResult(true);
			config.callbacks.show();
		}
	}
}

class FloatShowRunnable implements Runnable {
	FloatCallbacks callbacks;

	FloatShowRunnable(FloatCallbacks callbacks) { this.callbacks = callbacks; }

	public void run() {
		for (FloatConfig config : FloatManager.FLOATS.values()) {
			// Windows are matched by callbacks identity, not by tag.
			if (config.callbacks == callbacks) config.layoutView.setVisibility(View.VISIBLE);
		}
	}
}
