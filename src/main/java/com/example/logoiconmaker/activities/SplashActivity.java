/*
 * Launcher screen that gathers ad and pricing settings, starts ad loading, and then lets the user
 * move on to MainActivity. When the device is online, onCreate starts a connectivity task and a
 * Firebase Remote Config fetch whose values are copied into AppPrefs; offline, it instead
 * schedules the Start button to appear after 3 seconds. The two billing helpers report back
 * through the Listener callbacks. An active purchase or subscription schedules the reveal, while
 * consent and ad loading begin only once both inactive callbacks have arrived. Tapping Start shows
 * an interstitial before opening the main screen.
 */
package com.example.logoiconmaker.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.SkuDetails;
import com.example.logoiconmaker.admob.ApplicationClass;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

import ads.AdPreloader;
import ads.GoogleMobileAdsConsentManager;
import ads.InterstitialAdManager;

import app.data.AppPrefs;

import base.ActivityHelper;
import base.ConnectionCheckTask;

import billing.PurchaseHelper;
import billing.SubscriptionHelper;

import databinding.ActivitySplashScreenBinding;

import e5.AppUtils;

/**
 * Launcher activity that loads ad settings and ads,
 * and then allows the user to enter the main/home screen.
 */
public final class SplashActivity extends AppCompatActivity
        implements SubscriptionHelper.Listener, PurchaseHelper.Listener {

    /**
     * Every view access goes through getSplashBinding, so this must be assigned in onCreate before
     * any other method touches the layout.
     */
    public ActivitySplashScreenBinding splashBinding;

    /**
     * Despite its name, this holds the SubscriptionHelper, which reports to this activity through
     * the SubscriptionHelper.Listener methods below.
     */
    public SubscriptionHelper appOpenAdManager;
    /**
     * Despite its name, this holds the PurchaseHelper, which reports through the
     * PurchaseHelper.Listener methods below.
     */
    public PurchaseHelper interstitialAdManager;
    /**
     * Shared store written by the remote config callback, the billing callbacks and the price
     * callbacks, and read when deciding which ads to load.
     */
    public AppPrefs adSettings;

    /**
     * Assigned only in requestConsent, which runs before gatherConsent, so it is set whenever
     * onConsentUpdated reads it.
     */
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    /**
     * Uses the main looper, so the posted reveal always runs on the UI thread.
     */
    public Handler handler;
    /**
     * One Runnable instance is reused for every post, so removeCallbacks in cancelTimeout drops
     * all pending reveals at once.
     */
    public Runnable runnable;

    /**
     * Set by onSubscriptionInactive; adFailedFlag is set by onPurchaseInactive.
     */
    public boolean adLoadedFlag;
    public boolean adFailedFlag;
    /**
     * Delay in milliseconds read by scheduleTimeout at each post. It is 8000 by default and
     * lowered to 3000 in onCreate when there is no network.
     */
    public long timeoutMillis = 8000;

    // --------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display cutouts are only described from API 28, and short-edges mode lets the splash
        // layout extend into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Inflate layout and keep a reference.
        splashBinding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setSplashBinding(splashBinding);
        setContentView(getSplashBinding().getRoot());

        // Ad managers and settings.
        appOpenAdManager = new SubscriptionHelper(this, this);
        // Both helpers receive this activity as context and as listener, so their results arrive
        // in the callbacks further down.
        interstitialAdManager = new PurchaseHelper(this, this);
        adSettings = AppPrefs.getOrCreate(this);

        // Run the startup task.
        ConnectionCheckTask loader = new ConnectionCheckTask(this);
        // The task's result is passed to onPreloadResult, which is empty, so the outcome does not
        // affect the flow.
        loader.setListener(SplashActivity::onPreloadResult);
        loader.execute();

        // These must exist before the offline branch below calls scheduleTimeout.
        handler = new Handler(Looper.getMainLooper());
        runnable = () -> revealStartButton(SplashActivity.this);

        // When online, no reveal is scheduled here. It comes later from showSplashAd or from an
        // active purchase or subscription.
        if (AppUtils.isNetworkAvailable(this)) {
            fetchRemoteConfig();
        } else {
            // Offline, there is no remote config to wait for, so the Start button appears after 3
            // seconds, and the server link falls back to the bundled offline URL.
            timeoutMillis = 3000;
            scheduleTimeout();
            ApplicationClass.serverLink = getString(R.string.app_url_offline);
        }

        getSplashBinding().startButton
                .setOnClickListener(v -> onStartClicked(SplashActivity.this, v));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHelper.Companion.update(this);
    }

    @Override
    public void onStop() {
        // Drops the pending reveal so it does not fire while the activity is stopped.
        cancelTimeout();
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The reveal cancelled in onStop is posted again while the Start button is still hidden.
        if (getSplashBinding().startButton.getVisibility() != View.VISIBLE) {
            scheduleTimeout();
        }
    }

    // --------------------------------------------------------------------
    // UI wiring
    // --------------------------------------------------------------------

    public static final void onStartClicked(SplashActivity activity, View v) {
        Log.d("serverlink", ApplicationClass.serverLink);
        // Disabling the button before the ad request means a second tap cannot start another ad or
        // a second MainActivity.
        activity.getSplashBinding().startButton.setEnabled(false);

        // The callback's boolean tells whether an interstitial was actually shown.
        InterstitialAdManager.getInstance().showAd(activity, shown ->
                openMainScreen(activity, shown));
    }

    public static final void openMainScreen(SplashActivity activity, boolean showedInterstitial) {
        // The ad counter is set to the user action counter from remote config only when an ad was
        // shown.
        if (showedInterstitial) {
            AppPrefs settings = activity.adSettings;
            settings.setAdCounter(settings.getUserActionCounter());
        }
        AppUtils.logEvent(activity, "splash_to_main");
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        activity.finish();
    }

    public static final void revealStartButton(SplashActivity activity) {
        // Running this again just sets the same visibilities, so repeated posts of the runnable
        // leave the same state.
        activity.getSplashBinding().loadingView.setVisibility(View.GONE);
        activity.getSplashBinding().startButton.setVisibility(View.VISIBLE);
    }

    // --------------------------------------------------------------------
    // Remote config bootstrap
    // --------------------------------------------------------------------

    public final void fetchRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of zero lets every launch fetch from the server instead of
        // reusing cached values.
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        // The listener runs on both success and failure, and applyRemoteConfig chooses the branch.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task ->
                applyRemoteConfig(this, remoteConfig, task));
    }

    public static final void applyRemoteConfig(SplashActivity activity,
                                               FirebaseRemoteConfig remoteConfig,
                                               Task<Boolean> task) {
        // Long values are cast to int, so a value outside the int range wraps rather than failing.
        if (task.isSuccessful()) {
            AppPrefs settings = activity.adSettings;
            settings.setNumberOfAds((int) remoteConfig.getLong("lm_numberOfAds"));
            settings.setShowAds(remoteConfig.getBoolean("lm_isShowAds"));
            settings.setBannerShow(remoteConfig.getBoolean("lm_isBannerShow"));
            settings.setUserActionCounter((int) remoteConfig.getLong("lm_setUserActionCounter"));
            settings.setConsecutiveAdCounter((int) remoteConfig.getLong("lm_setConsecutiveAdCounter"));
            settings.setNumberOfOpenAppAds((int) remoteConfig.getLong("lm_numberOfOpenAppAds"));
            settings.setOpenAppAdShow(remoteConfig.getBoolean("lm_isOpenAppAdShow"));
            settings.setProScreenType(remoteConfig.getString("lm_pro_screen_type"));
            settings.setFirstPro((int) remoteConfig.getLong("lm_firstPro"));
            settings.setSecondPro((int) remoteConfig.getLong("lm_secondPro"));
            settings.setMainScreenPremiumText(remoteConfig.getString("main_screen_premium_text"));
            settings.setAdsProType((int) remoteConfig.getLong("appAdsPremiumType"));
            ApplicationClass.serverLink = remoteConfig.getString("lm_LoadServerTesting");
        } else {
            // On failure, AppPrefs keeps its earlier values, and only the server link is reset to
            // the offline URL.
            ApplicationClass.serverLink = activity.getString(R.string.app_url_offline);
        }
    }

    // --------------------------------------------------------------------
    // Consent + ads
    // --------------------------------------------------------------------

    public final void requestConsent() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.Companion.getInstance(this);
        // If ads can already be requested, the form is skipped and ads start at once; otherwise
        // onConsentUpdated decides after gatherConsent finishes.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            showSplashAd();
        } else {
            googleMobileAdsConsentManager.gatherConsent(this, formError ->
                    onConsentUpdated(SplashActivity.this, formError));
        }
    }

    public static final void onConsentUpdated(SplashActivity activity, FormError formError) {
        // A form error is only logged, and the flow continues with whatever consent state is now
        // in place.
        if (formError != null) {
            Log.w("ConsentLog", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // showSplashAd runs here only if consent now allows ad requests.
        if (activity.googleMobileAdsConsentManager.canRequestAds()) {
            activity.showSplashAd();
        }
        if (activity.googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
            activity.invalidateOptionsMenu();
        }
    }

    public final void showSplashAd() {
        // The reveal is scheduled first, so Start appears after timeoutMillis whether or not any
        // ad loads.
        scheduleTimeout();

        AppPrefs adSettings;

        InterstitialAdManager.getInstance().initialize();

        ApplicationClass.getInstance()
                .appOpenManager
                .loadAd(this);

        adSettings = this.adSettings;

        // Resets the ad counter to 5 on every call.
        adSettings.setAdCounter(5);

        // The interstitial is loaded only when the billing callbacks have marked the user as
        // neither subscribed nor purchased.
        if (!adSettings.isSubscribed()) {
            if (!adSettings.isPurchased()) {
                InterstitialAdManager.getInstance().loadAd(this, SplashActivity::onInterstitialResult);
            }
        }

        // The app-open ad and the preload run only when remote config enables app-open ads and the
        // user has no subscription or purchase.
        if (adSettings.isOpenAppAdShow() && !adSettings.isSubscribed() && !adSettings.isPurchased()) {
            ApplicationClass.getInstance().appOpenManager.showAdIfAllowed(this);
            AdPreloader.Companion.load(this);
        }
    }

    /**
     * Empty, so the result of the connectivity task is ignored.
     */
    public static final void onPreloadResult(boolean ok) {
    }

    /**
     * Empty, so the interstitial load result never changes when Start appears.
     */
    public static final void onInterstitialResult(boolean ok) {
    }

    // --------------------------------------------------------------------
    // Timeouts and state
    // --------------------------------------------------------------------

    public final void scheduleTimeout() {
        // Each call posts one more copy. For example, an active purchase plus an active
        // subscription post two reveals, and the second simply repeats the first.
        handler.postDelayed(runnable, timeoutMillis);
    }

    public final void cancelTimeout() {
        handler.removeCallbacks(runnable);
    }

    // --------------------------------------------------------------------
    // Callbacks from ad managers/billing
    // --------------------------------------------------------------------

    @Override
    public void onPurchaseInactive() {
        // Consent is requested only after both this callback and onSubscriptionInactive have fired, in either
        // order. Neither flag is ever cleared, so once both are set, each later call of either
        // callback requests consent again.
        AppPrefs adSettings = this.adSettings;
        adSettings.setPurchased(false);
        adFailedFlag = true;
        if (adLoadedFlag) {
            requestConsent();
        }
    }

    @Override
    public void onSubscriptionInactive() {
        // This is the counterpart of onPurchaseInactive. It sets its own flag and proceeds to consent only
        // when the other flag is already set.
        AppPrefs adSettings = this.adSettings;
        adSettings.setSubscribed(false);
        adLoadedFlag = true;
        if (adFailedFlag) {
            requestConsent();
        }
    }

    @Override
    public void onPurchaseActive() {
        AppPrefs adSettings = this.adSettings;
        // An active purchase skips consent and ads and only schedules the reveal, which takes 8000
        // ms online.
        adSettings.setPurchased(true);
        scheduleTimeout();
    }

    @Override
    public void onSubscriptionActive() {
        AppPrefs adSettings = this.adSettings;
        adSettings.setSubscribed(true);
        scheduleTimeout();
    }

    @Override
    public void onMonthlySkuDetails(SkuDetails sku) {

        // The loop finds the first and last characters above a space, to check whether the price
        // holds anything besides blanks.
        CharSequence cs = sku.getPrice();
        int i = 0;
        int j = cs.length() - 1;
        boolean status = false;

        while (i <= j) {

            // status false scans from the left with i, and status true scans from the right with
            // j; any character at or below a space counts as blank.
            boolean n = cs.charAt(!status ? i : j) <= ' ';

            if (!status) {

                if (!n) {
                    status = true;
                } else
                    i++;

            } else {
                if (!n)
                    break;
                j--;
            }

        }

        // The untrimmed price is stored only if the trimmed part is non-empty. For "  $4.99 ", i
        // is 2 and j is 6, so "$4.99" is kept and the original string is saved. For "   ", i
        // reaches 3, the part is empty, and nothing is saved. For an empty price, j is -1, the
        // loop never runs, and nothing is saved.
        if ((cs.subSequence(i, j + 1).toString().length() != 0 ? 0 : 1) == 0) {
            this.adSettings.setMonthlyPrice(sku.getPrice());
        }
    }

    @Override
    public void onYearlySkuDetails(SkuDetails sku) {

        CharSequence cs = sku.getPrice();

        // Unlike the other prices, there is no trim here, so a price made only of spaces is still
        // stored.
        if ((cs.length() == 0 ? 1 : 0) == 0) {
            this.adSettings.setYearlyPrice(sku.getPrice());
        }
    }

    @Override
    public void onWeeklySkuDetails(SkuDetails sku) {

        // This uses the same two-ended trim as onMonthlySkuDetails.
        CharSequence cs = sku.getPrice();

        int i = 0;
        int j = cs.length() - 1;
        boolean status = false;

        while (i <= j) {

            boolean n = cs.charAt(!status ? i : j) <= ' ';

            if (!status) {

                if (!n) {
                    status = true;
                } else
                    i++;

            } else {
                if (!n)
                    break;
                j--;
            }

        }

        if ((cs.subSequence(i, j + 1).toString().length() != 0 ? 0 : 1) == 0) {
            // The saved weekly price is the original string, including any surrounding blanks.
            this.adSettings.setWeeklyPrice(sku.getPrice());
        }
    }

    @Override
    public void onLifetimeSkuDetails(SkuDetails sku) {

        // This uses the same two-ended trim as onMonthlySkuDetails.
        CharSequence cs = sku.getPrice();
        int i = 0;
        int j = cs.length() - 1;
        boolean status = false;

        while (i <= j) {

            boolean n = cs.charAt(!status ? i : j) <= ' ';

            if (!status) {

                if (!n) {
                    status = true;
                } else
                    i++;

            } else {
                if (!n)
                    break;
                j--;
            }

        }

        if ((cs.subSequence(i, j + 1).toString().length() != 0 ? 0 : 1) == 0) {
            // The saved lifetime price is the original string, including any surrounding blanks.
            this.adSettings.setLifetimePrice(sku.getPrice());
        }
    }

    // --------------------------------------------------------------------
    // Getters/setters
    // --------------------------------------------------------------------

    public final ActivitySplashScreenBinding getSplashBinding() {
        // Returns null until onCreate has inflated the layout.
        return splashBinding;
    }

    public final void setSplashBinding(ActivitySplashScreenBinding binding) {
        splashBinding = binding;
    }
}
