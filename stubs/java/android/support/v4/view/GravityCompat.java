package android.support.v4.view;

import android.view.Gravity;

/**
 * Stands in for the support library's gravity constants.
 */
public class GravityCompat {
    public static final int START = Gravity.START;
}
