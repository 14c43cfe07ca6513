package unnamed;

import com.lzf.easyfloat.data.FloatConfig;

final class FloatShowRunnable implements Runnable {
	final FloatCallbacks callbacks;

	FloatShowRunnable(FloatCallbacks callbacks) { this.callbacks = callbacks; }

	@Override
	public void run() {
		for (FloatConfig config : FloatManager.FLOATS.values()) {
			if (config.callbacks == callbacks) config.layoutView.setVisibility(android.view.View.VISIBLE);
		}
	}
}
