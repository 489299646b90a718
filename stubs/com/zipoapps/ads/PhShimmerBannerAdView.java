/*
 * Stand-in for the PremiumHelper library's banner view (com.zipoapps.ads.PhShimmerBannerAdView),
 * which no registry serves. It is a plain FrameLayout that shows no ad, so layouts that hold it
 * inflate and bind.
 */
package com.zipoapps.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PhShimmerBannerAdView extends FrameLayout {
    public PhShimmerBannerAdView(Context context) {
        super(context);
    }

    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
