/*
 * Manages a single app-open ad. The constructor registers it for activity lifecycle callbacks and
 * for process start events. Each return to the foreground may show a black loading dialog, then
 * after one second tries to show the cached ad. Showing goes onMoveToForeground → showAdIfAllowed
 * → showAdIfAvailable, and each step re-checks the purchase, subscription and AdShowStatus gates.
 * The dismiss and failure callbacks clear the ad, close the dialog and start the next load through
 * loadAd, which keeps at most one request in flight under a request cap read from AppPrefs.
 */
package com.example.logoiconmaker.admob;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.logoiconmaker.activities.AllBackgroundImagesActivity;
import com.example.logoiconmaker.activities.SplashActivity;
import com.ss.logo.creator.esports.gaming.logo.maker.app.R;

import app.data.AppPrefs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ads.AdShowStatus;

/**
 * Each constructed instance registers itself with both event sources, so every instance reacts to
 * every activity start and process start.
 */
public class ApplicationOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Non-null only between showLoadingDialog and one of the dismissal paths, which all null it
     * after dismiss so the same dialog is never closed twice.
     */
    public Dialog loadingDialog;
    public AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    /**
     * Wall-clock milliseconds of the last successful load. It stays 0 until then, which makes
     * wasLoadedWithin false, though appOpenAd is also still null at that point.
     */
    public long loadTime = 0;
    /**
     * Holds the last activity started while no ad was showing. The delayed runnable reads it when
     * it runs, not when it is posted.
     */
    public Activity currentActivity;
    /**
     * Counts loads started since the last resetRequestCount, including loads that later fail.
     */
    public int requestCount = 0;
    public ApplicationClass application;
    public Handler handler;
    public Runnable showRunnable;
    public AppPrefs appSettings;

    public ApplicationOpenManager(ApplicationClass application) {
        this.application = application;
        appSettings = AppPrefs.getOrCreate(application);
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public interface DismissCallback {
        void onComplete();
    }
    /**
     * An ad counts as usable only for four hours after loading; past that, loadAd is allowed to
     * replace it.
     */
    public final boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4L);
    }

    /**
     * The early returns keep a single request in flight and keep a valid cached ad from being
     * replaced. The cap then stops loads once requestCount reaches the stored limit; with a limit
     * of 3, the fourth call returns until the count is reset, and a limit of 0 blocks every load.
     */
    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable() || !appSettings.isOpenAppAdShow()) {
            return;
        }
        if (requestCount >= AppPrefs.getOrCreate(context).getNumberOfOpenAppAds()) {
            Log.d("AppOpenAdManager", "Req. counter ended.");
            return;
        } else
            Log.d("AppOpenAdManager", "new Req. gone.");
        isLoadingAd = true;
        // The counter rises before the result is known, so a failed load still uses up one of the
        // allowed requests.
        requestCount++;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, context.getResources().getString(R.string.open_app), request,
                1,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        // Clearing the flag in both callbacks is what lets a later loadAd call
                        // start another request.
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();

                        Log.d("AppOpenAdManager", "ad loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.d("AppOpenAdManager", "ad failed: " + loadAdError.getMessage());
                    }
                }
        );
    }

    /**
     * Also drops any cached ad, so the next loadAd is not stopped by isAdAvailable.
     */
    public void resetRequestCount() {
        requestCount = 0;
        if (appOpenAd != null) {
            appOpenAd = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Skipped for premium or ad-free users and while the full-screen ad flag is non-zero,
        // so another ad never overlaps this one.
        if (appSettings.isPurchased() || appSettings.isSubscribed() || AdShowStatus.INSTANCE.getState() != 0)
            return;
        // Besides the preference, the splash screen and the background-images screen are excluded
        // as the current activity.
        if (currentActivity instanceof SplashActivity || currentActivity instanceof AllBackgroundImagesActivity || !appSettings.isOpenAppAdShow())
            return;
        try {
            // The dialog is shown only when an ad is ready. Otherwise the runnable still runs, and
            // showAdIfAvailable just triggers a load.
            if (isAdAvailable() && this.loadingDialog == null) {
                showLoadingDialog(this.currentActivity);
            }
            // The no-argument Handler posts to the looper of the thread that delivers the start
            // event.
            handler = new Handler();
            showRunnable = () -> {
                try {
                    showAdIfAllowed(this.currentActivity);
                    // The ad counter is reset after every show attempt that does not throw,
                    // whether or not an ad actually appeared.
                    appSettings.setAdCounter(0);
                } catch (Exception e) {
                    try {
                        if (this.loadingDialog != null) {
                            this.loadingDialog.dismiss();
                            this.loadingDialog = null;
                        }
                    } catch (IllegalArgumentException e2) {
                        e2.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    showAdIfAllowed(this.currentActivity);
                }
            };

            // The one-second delay leaves the loading dialog on screen before the ad appears.
            handler.postDelayed(showRunnable, 1000);
        } catch (Exception e) {
            try {
                if (this.loadingDialog != null) {
                    this.loadingDialog.dismiss();
                    this.loadingDialog = null;
                }
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            showAdIfAllowed(this.currentActivity);
        }
    }

    /**
     * Repeats the foreground checks, then shows with a callback whose only job is removing the
     * loading dialog; when a check fails, that callback runs at once.
     */
    public final void showAdIfAllowed(final Activity activity) {
        DismissCallback dismissLoading = new DismissCallback() {
            @Override
            public void onComplete() {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (appSettings.isPurchased() || appSettings.isSubscribed() || AdShowStatus.INSTANCE.getState() != 0) {
            dismissLoading.onComplete();
            return;
        }
        // Unlike onMoveToForeground, this check does not exclude AllBackgroundImagesActivity.
        if (activity instanceof SplashActivity || !appSettings.isOpenAppAdShow()) {
            dismissLoading.onComplete();
            return;
        }
        showAdIfAvailable(activity, dismissLoading);
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final DismissCallback dismissCallback
    ) {
        // isShowingAd is cleared only in the dismissed and failed-to-show callbacks, so a second
        // call while an ad is on screen does nothing.
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (appSettings.isPurchased() || appSettings.isSubscribed() || AdShowStatus.INSTANCE.getState() == 1)
            return;
        // With no usable ad, such as on the first foreground after launch, the loading dialog is
        // closed and a load is started for next time.
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            dismissCallback.onComplete();
            loadAd(activity);
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        // The callback is attached before show, so every outcome releases the dialog and clears
        // state.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Nulling the ad makes isAdAvailable false, which otherwise would make the
                        // loadAd call below return early.
                        appOpenAd = null;
                        isShowingAd = false;
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d("AppOpenAdManager", "ad dismissed.");
                        dismissCallback.onComplete();
                        // The reload is still subject to the request cap in loadAd.
                        loadAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d("AppOpenAdManager", "ad failed to show: " + adError.getMessage());
                        dismissCallback.onComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("AppOpenAdManager", "ad showed on full screen.");
                    }
                });
        // Set before show, so activities started while the ad is up are not recorded as
        // currentActivity.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    /**
     * Builds a full-screen, black, untitled dialog with an animated image and keeps it in
     * loadingDialog, where the dismissal paths look for it.
     */
    public final void showLoadingDialog(Activity activity) {
        this.loadingDialog = new Dialog(activity);
        try {
            this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        } catch (Exception e) {
        }
        this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.loadingDialog.setContentView(R.layout.open_app_ad_view);
        try {
            this.loadingDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        } catch (Exception e2) {
        }
        ImageView hurtleImage = this.loadingDialog.findViewById(R.id.ic_oaa);
        hurtleImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.incoming_hurtle));
        // Back presses and outside touches cannot close it, so only the code paths that dismiss it
        // can remove it.
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.show();
    }

    /**
     * Compares elapsed wall-clock milliseconds with numHours × 3,600,000. For 4 hours the limit is
     * 14,400,000 ms: an elapsed 14,399,999 gives true, and exactly 14,400,000 gives false.
     */
    public final boolean wasLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is on screen the stored activity is kept, so the dismiss flow still refers
        // to the activity the ad was shown over.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
