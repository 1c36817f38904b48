package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the ads SDK's interstitial ad: with no ad network none ever loads, so it is
 * never shown.
 */
public class g {

    public g(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
