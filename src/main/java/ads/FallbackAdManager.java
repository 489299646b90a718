/*
 * A lazily created singleton whose showAd makes a fresh interstitial request on each call and
 * keeps no ad between calls. Once the ad loads, it sets AdShowStatus to 1 and shows the ad. The
 * dismiss callback or the show-failure callback resets AdShowStatus to 0 before reporting.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

/**
 * Used when a rewarded ad could not be shown: loads an interstitial and shows it at once, whatever
 * the action count, then reports whether it was shown. The caller goes on either way.
 */
public class FallbackAdManager {
    /**
     * Gets true only after the ad was shown and then dismissed, and false when loading or showing
     * fails.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    private static FallbackAdManager instance;

    public static synchronized FallbackAdManager getInstance() {
        if (instance == null) {
            instance = new FallbackAdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, ResultCallback callback) {
        // Unlike InterstitialAdManager, this path has no pro or ads-switch check, so the ad is
        // requested for any caller.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AdShowStatus.INSTANCE.setState(0);
                                callback.onResult(true);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                AdShowStatus.INSTANCE.setState(0);
                                callback.onResult(false);
                            }
                        });
                        // Set before show, so the app-open manager holds back while this ad is on
                        // screen.
                        AdShowStatus.INSTANCE.setState(1);
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed load never set AdShowStatus, so only the callback runs.
                        callback.onResult(false);
                    }
                });
    }
}
