// Stand-in for the floating-window library's settings, which cannot be had here: it holds them.
package com.lzf.easyfloat.data;

import android.view.View;
import unnamed.*;

public class FloatConfig {
	public String floatTag;
	public FloatShowPattern showPattern;
	public View layoutView;
	public FloatViewBinder invokeView;
	public FloatCallbacks callbacks;

	public void setFloatTag(String floatTag) { this.floatTag = floatTag; }
	public void setShowPattern(FloatShowPattern showPattern) { this.showPattern = showPattern; }
	public void setLayoutView(View layoutView) { this.layoutView = layoutView; }
	public void setInvokeView(FloatViewBinder invokeView) { this.invokeView = invokeView; }
	public void setCallbacks(FloatCallbacks callbacks) { this.callbacks = callbacks; }
}
