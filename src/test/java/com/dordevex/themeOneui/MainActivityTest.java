/*
 * Launches MainActivity under Robolectric from the package's launcher intent, then drives it with
 * button clicks, drawer rows, the home item, back presses and permission results fed in directly.
 * It checks the dialogs, toasts, started intents and copied files that follow. Each test gets a
 * fresh activity from the @Before method. The helpers read the latest alert dialog, click its
 * buttons and drain the main looper, so work posted by a click has run before any assertion.
 * Installed themes are compared byte for byte with the app asset of the same name.
 */
package com.dordevex.themeOneui;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The one permission the activity is expected to request, also passed as the permissions array
     * when results are fed in directly.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE};
    /**
     * Web store page of this app: the share text must end with it, and the rate row falls back to
     * it.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.dordevex.themeOneui";
    private final Application application = RuntimeEnvironment.getApplication();
    private Intent launch;
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void launch() {
        // Resolved through the package manager rather than built by hand, so the manifest's
        // launcher entry is exercised too; the first test checks that it names MainActivity.
        launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // real launch would.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int button) {
        // AlertDialog buttons route the click and the dismissal through a handler message, so the
        // looper is idled before the caller asserts on the result.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File theme(String folder, String name) {
        // The folder is relative to external storage, so theme("HwThemes", "oneui_emui9.hwt")
        // names <external storage>/HwThemes/oneui_emui9.hwt.
        return new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
    }

    private void assertInstalled(String folder, String asset) throws Exception {
        assertArrayEquals(activity.getAssets().open(asset).readAllBytes(), Files.readAllBytes(theme(folder, asset).toPath()));
    }

    private void assertThemeManagerDialog() {
        assertEquals("Note !", shadowOf(dialog()).getTitle());
        assertEquals(activity.getString(R.string.instructions), shadowOf(dialog()).getMessage());
    }

    private void pressBack() {
        // Calls onBackPressed directly; idle() runs only tasks already due, so it never moves the
        // clock past an exit timeout.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensMainScreen() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("Apply Permission", ((Button) activity.findViewById(R.id.apply_permission)).getText());
        assertEquals("Apply Theme", ((Button) activity.findViewById(R.id.apply_theme)).getText());
        assertEquals("More Themes", ((Button) activity.findViewById(R.id.more_themes)).getText());
        // isShown is true only if the view and every ancestor are visible and the view is attached
        // to a window, so both ad slots must be on screen.
        assertTrue(activity.findViewById(R.id.adView).isShown() && activity.findViewById(R.id.adView2).isShown());
        assertFalse(drawer.g(GravityCompat.START));
    }

    @Test
    public void applyPermissionAsksOnlyWhenNotGranted() {
        activity.findViewById(R.id.apply_permission).performClick();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Code 1 matches the request code that later tests pass back through
        // onRequestPermissionsResult.
        assertEquals(1, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        shadowOf(application).grantPermissions(WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.apply_permission).performClick();
        // Once the permission is granted, the click must not request again: the last recorded
        // request is still the same object as before.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void deniedPermissionOffersToAskAgain() {
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("We need Permission to be allowed to install the theme", shadowOf(dialog()).getMessage());
        press(dialog(), BUTTON_POSITIVE);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void grantedAnswerShowsNothingAndEmptyAnswerCountsAsDenied() {
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(dialog());
        // An empty results array holds no grant, so it is expected to show the same dialog as a
        // denial.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(dialog().isShowing());
    }

    @Test
    public void applyThemeInstallsTheTheme() throws Exception {
        activity.findViewById(R.id.apply_theme).performClick();
        assertInstalled("Huawei/Themes", "oneui_emui9.hwt");
        assertEquals("Theme Installed Successfully !", ShadowToast.getTextOfLatestToast());
        assertThemeManagerDialog();
    }

    @Test
    public void applyThemeBelowOreoUsesHwThemesAndReportsAFailedCopy() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // Lowering SDK_INT to N_MR1 (API 25) selects the other install folder for this one click.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            activity.findViewById(R.id.apply_theme).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertInstalled("HwThemes", "oneui_emui9.hwt");

        // A plain file with the name of the top install folder stops the folders beneath it from
        // being created, so the second click's copy must fail. createNewFile returning true shows
        // that nothing was there before.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Huawei").createNewFile());
        activity.findViewById(R.id.apply_theme).performClick();
        assertEquals("Apply Permission First !", ShadowToast.getTextOfLatestToast());
        assertThemeManagerDialog();
    }

    @Test
    public void moreThemesWarnsThenInstallsOrCancels() throws Exception {
        activity.findViewById(R.id.more_themes).performClick();
        AlertDialog warning = dialog();
        // With setCancelable(false), back or a touch outside does not dismiss the dialog; only its
        // buttons close it.
        assertFalse(shadowOf(warning).isCancelable());
        press(warning, BUTTON_NEGATIVE);
        assertFalse(warning.isShowing());
        assertFalse(theme("Huawei/Themes", "oneui_emui91.hwt").exists());

        activity.findViewById(R.id.more_themes).performClick();
        press(dialog(), BUTTON_POSITIVE);
        assertInstalled("Huawei/Themes", "oneui_emui91.hwt");
        assertThemeManagerDialog();
    }

    @Test
    public void themeManagerDialogOpensTheInstalledThemeManager() {
        ComponentName manager = new ComponentName("com.huawei.android.thememanager", "com.huawei.android.thememanager.Home");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers an activity of the theme manager package with a main/launcher filter, so that
        // package has a launchable entry for the activity to find.
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(manager);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(manager, launcher);

        activity.showThemeManagerDialog();
        press(dialog(), BUTTON_POSITIVE);
        // getNextStartedActivity returns the oldest started intent not yet read; it must target
        // the registered component.
        assertEquals(manager, shadowOf(activity).getNextStartedActivity().getComponent());
        press(dialog(), BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void themeManagerButtonDoesNothingWithoutThemeManager() {
        activity.showThemeManagerDialog();
        press(dialog(), BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void homeButtonTogglesDrawerAndIcon() {
        Object icon = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "drawerToggle"), "icon");
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(drawer.g(GravityCompat.START));
        // The icon's field k is expected to follow the drawer's slide offset, 1 after opening and
        // 0 after closing, with zero tolerance.
        assertEquals(1f, (float) ReflectionHelpers.getField(icon, "k"), 0f);
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertFalse(drawer.g(GravityCompat.START));
        assertEquals(0f, (float) ReflectionHelpers.getField(icon, "k"), 0f);
        assertFalse(activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.nav_store)));
    }

    @Test
    public void drawerMenuOpensStoreShareAndRate() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        ViewGroup menu = activity.findViewById(R.id.navigation_menu);
        assertEquals(3, menu.getChildCount());
        menu.getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer",
                shadowOf(activity).getNextStartedActivity().getDataString());
        menu.getChildAt(1).performClick();
        // The share row starts a chooser; its wrapped intent carries plain text made of the app
        // name, a blank line and the store page.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share to Friends!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", share.getType());
        assertEquals("Theme Installer\n\n" + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        menu.getChildAt(2).performClick();
        assertEquals("market://details?id=com.dordevex.themeOneui", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToStorePageWithoutMarketApp() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for any intent
        // that nothing resolves, so the market link fails and the row must fall back to the web
        // page.
        shadowOf(application).checkActivities(true);
        ((ViewGroup) activity.findViewById(R.id.navigation_menu)).getChildAt(2).performClick();
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesDrawerThenExitsOnSecondPress() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // With the drawer open, the first back press only closes the drawer and shows no toast.
        pressBack();
        assertFalse(drawer.g(GravityCompat.START));
        assertNull(ShadowToast.getTextOfLatestToast());
        pressBack();
        assertEquals("Press Back Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterOneAndAHalfSecondsWarnsAgain() {
        pressBack();
        // Advancing the main looper clock by 1500 ms is expected to end the exit window, so the
        // next press counts as a fresh first press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        pressBack();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }
}
