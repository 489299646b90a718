/*
 * Stand-in for com.android.facebook.ads.UiModAds, a hook that a repackaged build of the app
 * called on resume; no library serves it. It does nothing.
 */
package com.android.facebook.ads;

import android.app.Activity;

public final class UiModAds {
    public static void Mod(Activity activity) {
    }
}
