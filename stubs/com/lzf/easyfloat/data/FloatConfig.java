// Stand-in for the floating-window library's settings, not to be had here: it holds them; windows always show.
package com.lzf.easyfloat.data;

import android.view.View;
import unnamed.*;

public class FloatConfig {
	public String floatTag;
	public View layoutView;
	public FloatViewBinder invokeView;
	public FloatCallbacks callbacks;

	public void setFloatTag(String floatTag) { this.floatTag = floatTag; }
	/**
	 * Discards the pattern; EasyFloat's FloatConfig stores showPattern.
	 */
	public void setShowPattern(FloatShowPattern showPattern) {}
	public void setLayoutView(View layoutView) { this.layoutView = layoutView; }
	public void setInvokeView(FloatViewBinder invokeView) { this.invokeView = invokeView; }
	public void setCallbacks(FloatCallbacks callbacks) { this.callbacks = callbacks; }
}
