package android.support.v4.app;

import android.app.Activity;

/**
 * Stands in for the support library's activity helpers: the permission rationale and request.
 */
public class a {

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
