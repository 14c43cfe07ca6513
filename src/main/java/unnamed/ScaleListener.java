/*
 * Resizes the floating window as its drag handle is scaled, keeping it 16:9 and between half and
 * all of the ScreenUtil width.
 */
package unnamed;

import android.view.View;

import com.github.tvbox.osc.widget.ScaleImage;

public final class ScaleListener implements ScaleImage.OnScaledListener {
    public final FlowViewSetup parent;
    public final View view;

    @Override
    public final void onScale(float dx) {
        int maxWid = ScreenUtil.widthByRatio(this.parent.flowListener.activity, 1.0f);
        int minWid = ScreenUtil.widthByRatio(this.parent.flowListener.activity, 0.5f);
        // Clamps width plus dx into the range min to max. With a max of 1080 and a min of 540, 756
        // + 400 = 1156 becomes 1080 with a height of 607, and 756 - 300 = 456 becomes 540.
        int width = this.view.getLayoutParams().width + (int) dx;
        if (width <= maxWid) {
            maxWid = width;
        }
        if (maxWid < minWid) {
            maxWid = minWid;
        }
        this.view.getLayoutParams().width = maxWid;
        this.view.getLayoutParams().height = maxWid * 9 / 16;
        FloatManager.updateFloat(this.parent.flowListener.activity.floatTag, this.view.getLayoutParams().width, this.view.getLayoutParams().height);
    }

    // Constructor
    public ScaleListener(FlowViewSetup parent, View view) {
        this.parent = parent;
        this.view = view;
    }
}
