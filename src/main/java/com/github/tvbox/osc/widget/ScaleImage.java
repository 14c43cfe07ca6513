/*
 * Drag handle that reports horizontal movement since the previous touch event to its listener and
 * consumes every touch.
 */
package com.github.tvbox.osc.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ScaleImage extends ImageView {
	public interface OnScaledListener {
		void onScale(float dx);
	}

	OnScaledListener listener;
	float lastX;

	public ScaleImage(Context context) { super(context); }
	public void setOnScaledListener(OnScaledListener listener) { this.listener = listener; }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) listener.onScale(event.getRawX() - lastX);
		// lastX is updated on every event, so a move after a down reports the distance from that
		// down.
		lastX = event.getRawX();
		return true;
	}
}
