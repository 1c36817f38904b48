package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

/**
 * Stands in for the support library's drawable helpers: the layout direction.
 */
public class a {

    public static int h(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}
