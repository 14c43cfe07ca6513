package unnamed;

import com.lzf.easyfloat.data.FloatConfig;

public final class FloatShowRunnable implements Runnable {
    public final FloatCallbacks callbacks;

    public FloatShowRunnable(FloatCallbacks callbacks) { this.callbacks = callbacks; }

    @Override
    public void run() {
        for (FloatConfig config : FloatManager.FLOATS.values()) {
            if (config.callbacks == callbacks) config.layoutView.setVisibility(android.view.View.VISIBLE);
        }
    }
}
