/*
 * Closes the floating player window, releases the player and finishes the activity when the
 * float's close control is clicked, reaching the activity through FlowViewSetup.
 */
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final FlowViewSetup parent;

    @Override
    public final void onClick(View view) {
        FloatCloser.close(this.parent.flowListener.activity.floatTag, false);
        this.parent.flowListener.activity.releasePlayer();
        this.parent.flowListener.activity.finish();
    }

    // Constructor
    public CloseClickListener(FlowViewSetup parent) {
        this.parent = parent;
    }
}
