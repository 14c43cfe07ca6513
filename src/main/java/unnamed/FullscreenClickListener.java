/*
 * Brings the app's own task back to the foreground when the floating window's fullscreen control
 * is clicked; the float itself is not closed here.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;

import java.util.List;

public final class FullscreenClickListener implements View.OnClickListener {
    public final FlowViewSetup parent;

    @Override
    public final void onClick(View view) {
        Context context = this.parent.flowListener.activity;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList;
        if (activityManager != null) {
            // Asks for at most 100 running tasks. A null ActivityManager gives a null list, and
            // the click then does nothing.
            runningTaskInfoList = activityManager.getRunningTasks(100);
        } else {
            runningTaskInfoList = null;
        }
        if (runningTaskInfoList != null) {
            // 把本应用的任务切回前台
            for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfoList) {
                // Tasks with no top activity are skipped, and only the first task whose top
                // activity belongs to this package is moved to the front before the loop stops.
                if (runningTaskInfo.topActivity != null && runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                    break;
                }
            }
        }
    }

    // Constructor
    public FullscreenClickListener(FlowViewSetup parent) {
        this.parent = parent;
    }
}
