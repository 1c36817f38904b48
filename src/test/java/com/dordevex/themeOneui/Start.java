package com.dordevex.themeOneui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, through create, start, post-create, resume and visible,
 * and prints what its main screen shows. Run it with {@code mvn -q test -Dtest=Start}; it asserts
 * nothing and is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the class from the launch intent, so it prints whatever the manifest launches
        // rather than a fixed activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Action bar: " + activity.getActionBar().getTitle()
                + ((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0 ? " (drawer toggle at home)" : ""));
        for (int id : new int[]{R.id.apply_permission, R.id.apply_theme, R.id.more_themes}) {
            System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
        }
        ViewGroup drawer = activity.findViewById(R.id.navigation_menu);
        // The drawer layout here marks a closed drawer GONE, so visibility tells open from closed;
        // rows are listed either way.
        System.out.println("Drawer (" + (drawer.getVisibility() == View.VISIBLE ? "open" : "closed") + "):");
        for (int index = 0; index < drawer.getChildCount(); index++) {
            // Each row is a TextView, as the navigation view here builds them.
            System.out.println("  " + ((TextView) drawer.getChildAt(index)).getText());
        }
    }
}
