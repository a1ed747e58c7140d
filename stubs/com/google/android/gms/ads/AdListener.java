// Stand-in for the ad service (not the real ad library): only what dichos calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
