package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stands in for the support library's action bar: hands on to the framework's action bar.
 */
public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
