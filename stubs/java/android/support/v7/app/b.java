package android.support.v7.app;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.c.a.d;
import android.view.MenuItem;

/**
 * Stands in for the support library's drawer toggle: shows the drawer arrow as the action bar's
 * home-as-up indicator, morphs it with the drawer and opens or closes the drawer from the home
 * button.
 */
public class b implements DrawerLayout.Listener {
    private final DrawerLayout drawer;
    private final d icon;

    /**
     * Both description ids go unused; the library uses them for accessibility.
     */
    public b(Activity activity, DrawerLayout drawer, int openDescription, int closeDescription) {
        this.drawer = drawer;
        icon = new d(activity);
        activity.getActionBar().setHomeAsUpIndicator(icon);
    }

    @Override
    public void onDrawerSlide(float offset) {
        icon.c(offset);
    }

    public void a() {
        icon.c(drawer.g(GravityCompat.START) ? 1.0f : 0.0f);
    }

    public boolean a(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        if (drawer.g(GravityCompat.START)) {
            drawer.f(GravityCompat.START);
        } else {
            drawer.open(GravityCompat.START);
        }
        return true;
    }
}
