// Stand-in for the support library's pre-API-23 permission request: reports the current grant
// states to the activity.
package androidx.core.app;

import android.app.Activity;
import android.os.Process;

public class PermissionsResultRunnable implements Runnable {
    public String[] permissions;
    public Activity activity;
    public int requestCode;

    public PermissionsResultRunnable(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // Checked by pid and uid here; the support library asks the package manager instead.
            results[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
