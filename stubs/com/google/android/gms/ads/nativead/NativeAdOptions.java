/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which this machine
 * cannot reach: the members the app calls, under their real names. No ad ever loads, so the
 * app's own no-ad and fallback paths run.
 */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
