package com.google.android.gms.ads;

/**
 * Plain stand-in for the ads SDK's ad request; no ads are served here.
 */
public class AdRequest {

    public static class a {

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
