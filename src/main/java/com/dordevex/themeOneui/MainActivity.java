/*
 * Runs the single screen of a theme installer, whose buttons copy a bundled asset into a theme
 * folder on external storage and then point the user to a theme manager app. installTheme() does
 * the copying through copyStream(), and each install is followed by showThemeManagerDialog(); the
 * second asset is installed only after a warning dialog. Storage permission is requested from a
 * button and asked again through a dialog whenever the result comes back without a grant.
 * onCreate() also loads banner and interstitial ads and wires a navigation drawer with store,
 * share and rate entries, and onBackPressed() needs two presses within 1.5 seconds to leave.
 */
package com.dordevex.themeOneui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.a.a_2;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.d;
import android.support.v7.app.e;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.g;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends e {
    Button applyPermissionButton, applyThemeButton, moreThemesButton;

    private g interstitialAd;
    private android.support.v7.app.b drawerToggle;
    NavigationView navigationView;

    /**
     * Stays true for 1500 ms after the first back press, and onBackPressed() exits only while it
     * is set.
     */
    boolean exitPending = false;


    /**
     * Copies in chunks of up to 1024 bytes until read() returns -1, writing only the count
     * actually read. It closes neither stream, so the caller owns both, and an empty input writes
     * nothing.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    /**
     * The asset name doubles as the file name in the target folder, and an existing file of that
     * name is overwritten.
     */
    private void installTheme(String themeName) {
        String themePath;
        // Devices on API 26 or later get one folder and older devices another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            themePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Huawei/Themes";
        } else {
            themePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HwThemes";
        }
        File themeDirectory = new File(themePath);
        // If mkdirs() cannot create the folder, opening the output stream below throws and is
        // handled by the catch.
        if (!themeDirectory.exists()) {
            themeDirectory.mkdirs();
        }
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = assetManager.open(themeName);
            File file = new File(themePath, themeName);
            outputStream = new FileOutputStream(file);
            copyStream(inputStream, outputStream);
            Toast.makeText(MainActivity.this, "Theme Installed Successfully !", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "Apply Permission First !", Toast.LENGTH_SHORT).show();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException es) {
                    es.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException es) {
                    es.printStackTrace();
                }
            }
        }
    }

    /**
     * Install copies the second theme asset and then shows the same instructions dialog as the
     * main apply button, while Cancel only closes this dialog.
     */
    private void showEmui91Warning() {
        d.a builder = new d.a(this);
        builder.a("Note !");
        builder.b("This theme is only for Emui 9.1, don't install it on lower Emui versions");
        builder.a(false);
        builder.a("Install", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                installTheme("oneui_emui91.hwt");
                dialog.cancel();
                showThemeManagerDialog();
            }
        });

        builder.b("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });

        builder.c();
    }

    /**
     * Its only button goes back through requestStoragePermission(), so after a denial, Allow
     * Permission repeats the request.
     */
    private void showPermissionDialog() {
        d.a builder = new d.a(this);
        builder.a("Note !");
        builder.b("We need Permission to be allowed to install the theme");
        builder.a(true);
        builder.a("Allow Permission", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestStoragePermission();
            }
        });

        builder.c();
    }

    private void requestStoragePermission() {
        // The calls below run only when a_2.a does not report PERMISSION_GRANTED for write access.
        // The request code 1 passed below is the one onRequestPermissionsResult() handles.
        if (a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            android.support.v4.app.a.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            android.support.v4.app.a.a(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public void showThemeManagerDialog() {
        d.a builder = new d.a(this);
        builder.a("Note !");
        builder.a(R.string.instructions);
        builder.a(true);
        builder.a("Open Theme Manager", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // getLaunchIntentForPackage returns null when that package is absent or has no
                // launcher entry, and in that case the button starts nothing.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
                if (launchIntent != null) {
                    startActivity(launchIntent);
                }
            }
        });

        builder.b("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.c();
    }

    @Override
    public void onBackPressed() {
        // A first check on the start-edge drawer takes priority: when it holds, the press goes to
        // the drawer and the exit logic is skipped.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.g(GravityCompat.START)) {
            drawer.f(GravityCompat.START);
        } else if (exitPending) {
            super.onBackPressed();// close
        } else {
            Toast.makeText(this, "Press Back Again to Exit", Toast.LENGTH_SHORT).show();
            exitPending = true;
            // Example: a press at 0 s shows the toast and a press at 1 s exits. If the second
            // press comes at 2 s, the flag has already been reset, so the toast shows again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 1500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since every findViewById below looks in it.
        setContentView(R.layout.activity_main);


        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.a().a();
        adView.a(adRequest);


        AdView adView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.a().a();
        adView2.a(adRequest2);


        // The button handlers below show this ad only when interstitialAd.a() returns true at the
        // moment of the click.
        interstitialAd = new g(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest interstitialAdRequest = new AdRequest.a().a();
        interstitialAd.a(interstitialAdRequest);


        applyPermissionButton = findViewById(R.id.apply_permission);
        applyPermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }
            }
        });

        applyThemeButton = findViewById(R.id.apply_theme);
        applyThemeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instructions dialog opens whether or not the copy succeeded, and only the
                // toast differs.
                installTheme("oneui_emui9.hwt");
                showThemeManagerDialog();
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }
            }
        });


        moreThemesButton = findViewById(R.id.more_themes);
        moreThemesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmui91Warning();
            }
        });


        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle is kept in a field because onOptionsItemSelected() passes menu items to it.
        drawerToggle = new android.support.v7.app.b(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.a(drawerToggle);
        drawerToggle.a();

        g().a(true);

        navigationView = findViewById(R.id.navigation_menu);
        navigationView.setNavigationItemSelectedListener(new NavigationView.a() {
            @Override
            public boolean a(MenuItem item) {

                // Unmatched ids fall through, and the listener returns false for every item.
                switch (item.getItemId()) {
                    case R.id.nav_store:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
                        break;

                    case R.id.action_share:
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        // The shared text is the app name, a blank line, and then a store web link
                        // built from this package name.
                        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n\n" + "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());

                        startActivity(Intent.createChooser(intent, "Share to Friends!"));
                        break;

                    case R.id.action_rate:
                        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // These flags open the store outside this task's back stack and keep it
                        // out of the history.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items the toggle reports as handled stop here, and all others go to the default
        // handling.
        if (drawerToggle.a(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty result array, as happens when the request is interrupted, counts as a
                // denial and brings back the permission dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    showPermissionDialog();
                }
                break;
            }
        }
    }

}
