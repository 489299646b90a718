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

import app.data.AppPrefs;

/**
 * The app's interstitial: one ad is kept loaded, and it is shown once every
 * {@link AppPrefs#getUserActionCounter()} actions to users who have not paid, while the remote
 * switch lm_isShowAds is on. Every call reports back, shown or not.
 */
public class InterstitialAdManager {
    public interface Callback {
        void onResult(boolean shown);
    }

    private static InterstitialAdManager instance;
    InterstitialAd interstitialAd;
    /**
     * Blocks a second request while one is in flight. Both load callbacks and initialize clear it.
     */
    private boolean isLoading;

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /** Starts a new session: no ad is held and no load is pending. */
    public void initialize() {
        interstitialAd = null;
        isLoading = false;
    }

    /** Reports true once an ad is ready, false when none loads or ads are off for this user. */
    public void loadAd(Activity activity, Callback callback) {
        AppPrefs prefs = AppPrefs.getOrCreate(activity);
        // An in-flight load reports false at once rather than waiting. Paying users get false even
        // if an ad is held.
        if (prefs.isPro() || !prefs.isShowAds() || isLoading) {
            callback.onResult(false);
            return;
        }
        // Reached only when ads are allowed and no load is pending.
        if (interstitialAd != null) {
            callback.onResult(true);
            return;
        }
        isLoading = true;
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        isLoading = false;
                        interstitialAd = ad;
                        callback.onResult(true);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        isLoading = false;
                        callback.onResult(false);
                    }
                });
    }

    /**
     * Counts one action. When the count reaches the limit and an ad is loaded, the ad is shown and
     * the count starts again from 0; the callback then runs when the ad closes.
     */
    public void showAd(Activity activity, Callback callback) {
        AppPrefs prefs = AppPrefs.getOrCreate(activity);
        if (prefs.isPro() || !prefs.isShowAds()) {
            callback.onResult(false);
            return;
        }
        // Example: with a limit of 3 and a stored count of 1, count is 2 and nothing shows. The
        // next call reaches 3 and shows if an ad is held.
        int count = prefs.getAdCounter() + 1;
        InterstitialAd ad = interstitialAd;
        // Without an ad the count keeps rising past the limit, so the first call after a load
        // succeeds shows.
        if (count < prefs.getUserActionCounter() || ad == null) {
            prefs.setAdCounter(count);
            if (ad == null) {
                loadAd(activity, loaded -> { });
            }
            callback.onResult(false);
            return;
        }
        // Cleared before show so no later call can show this ad again.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdShowStatus.INSTANCE.setState(0);
                // Reset only after a completed show. On show failure the stored count stays, so
                // the next call tries again.
                prefs.setAdCounter(0);
                callback.onResult(true);
                // Reloads after the callback, so the next round has an ad ready.
                loadAd(activity, loaded -> { });
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdShowStatus.INSTANCE.setState(0);
                callback.onResult(false);
                loadAd(activity, loaded -> { });
            }
        });
        AdShowStatus.INSTANCE.setState(1);
        ad.show(activity);
    }
}
