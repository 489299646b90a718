package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.data.AppPrefs;

/**
 * Loads the bottom banner into its container. The whole ad area stays hidden unless an ad loads;
 * it is never requested for users who paid or while the remote banner switch is off.
 */
public class BannerAdLoader {
    /**
     * @param attempts    how many requests to make before giving up
     * @param showLoading keeps the ad area visible while the request runs
     * @param collapsible whether the ad unit is a collapsible banner anchored at {@code position};
     *                    the request is the same either way
     */
    public void loadBanner(Activity activity, LinearLayout bannerContainer, LinearLayout mainAdLayout,
                           String adUnitId, int attempts, boolean showLoading, boolean collapsible,
                           BannerPosition position, BannerAdListener listener) {
        AppPrefs prefs = AppPrefs.getOrCreate(activity);
        // Only the flags are checked here, before any AdView is made. The listener still hears a
        // failure, so callers treat off and failed alike.
        if (prefs.isPro() || !prefs.isShowAds() || !prefs.isBannerShow()) {
            mainAdLayout.setVisibility(View.GONE);
            listener.onAdFailedToLoad("Banner ads are off for this user");
            return;
        }
        // With showLoading false, the area stays hidden until onAdLoaded shows it.
        mainAdLayout.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            // Counts failures of this one AdView. With attempts 3 there are up to three requests;
            // with 0 or 1 there is one.
            private int failures;

            @Override
            public void onAdLoaded() {
                mainAdLayout.setVisibility(View.VISIBLE);
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (++failures < attempts) {
                    // Retries at once, with no delay, on the same AdView.
                    adView.loadAd(new AdRequest.Builder().build());
                    return;
                }
                mainAdLayout.setVisibility(View.GONE);
                listener.onAdFailedToLoad(error.getMessage());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdImpression() {
                listener.onAdImpression();
            }
        });
        // Drops a banner from an earlier call, so only the new AdView sits in the container.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        // The listener is attached before this first request, so its result is counted.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
