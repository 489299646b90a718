/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which this machine
 * cannot reach: the members the app calls, under their real names. No ad ever loads, so the
 * app's own no-ad and fallback paths run.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
