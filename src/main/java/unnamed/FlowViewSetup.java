/*
 * Binds the floating window's view when the float library supplies it. The float is first resized
 * to the width and height chosen in setupFlowController. Then the fullscreen, close and drag-scale
 * controls get listeners that reach the activity through flowListener.
 */
package unnamed;

import android.view.View;

import com.github.tvbox.osc.bhhnp.R;
import com.github.tvbox.osc.widget.ScaleImage;

public final class FlowViewSetup implements FloatViewBinder {
    public final FlowPlayerListener flowListener;
    public final int width;
    public final int height;

    // Override callback method
    @Override
    public final void bindFlowView(View view) {
        FloatManager.updateFloat(this.flowListener.activity.floatTag, this.width, this.height);
        view.findViewById(R.id.flow_fullscreen).setOnClickListener(new FullscreenClickListener(this));
        view.findViewById(R.id.flow_close).setOnClickListener(new CloseClickListener(this));
        ((ScaleImage) view.findViewById(R.id.flow_drag)).setOnScaledListener(new ScaleListener(this, view));
    }

    // Constructor
    public FlowViewSetup(FlowPlayerListener listener, int width, int height) {
        this.flowListener = listener;
        this.width = width;
        this.height = height;
    }
}
