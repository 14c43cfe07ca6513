/*
 * Controller for the floating window. It replaces the button row with full-screen and close
 * buttons and a drag handle, each identified by a resource id. Its setListener overload takes only
 * the flow callbacks and leaves control unset.
 */
package com.github.tvbox.osc.player.controller;

import android.content.Context;
import com.github.tvbox.osc.bhhnp.R;
import com.github.tvbox.osc.widget.ScaleImage;
import org.json.JSONObject;

public class VodFlowController extends VodController {
	public interface FlowListener {
		void onRetry();
		void onPlayError();
		void onToggleChanged(boolean play);
		void checkAdAndSkip();
		void onHideControls();
	}

	JSONObject playerConfig;

	public VodFlowController(Context context) { super(context); }

	@Override
	void addButtons() {
		// These buttons get null click handlers, so only their ids identify them.
		addButton("全屏", null).setId(R.id.flow_fullscreen);
		addButton("关闭", null).setId(R.id.flow_close);
		ScaleImage drag = new ScaleImage(getContext());
		drag.setId(R.id.flow_drag);
		drag.setImageResource(R.drawable.flow_drag);
		bar.addView(drag);
	}

	public void setPlayerConfig(JSONObject playerConfig) { this.playerConfig = playerConfig; }

	public void setListener(FlowListener listener) { this.listener = listener; }
}
