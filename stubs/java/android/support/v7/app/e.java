package android.support.v7.app;

import android.app.Activity;

/**
 * Stands in for the support library's base activity: a framework activity whose action bar is
 * handed out as {@link a}.
 */
public class e extends Activity {

    /**
     * Wraps even a missing action bar; the library returns null instead.
     */
    public a g() {
        return new a(getActionBar());
    }
}
