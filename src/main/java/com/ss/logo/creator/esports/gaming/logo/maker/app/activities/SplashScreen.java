/*
 * Runs the launch screen. It loads stored settings, refreshes them from Firebase Remote Config,
 * learns purchase and subscription state from two billing helpers, gathers ad consent, warms up
 * ads, and then reveals a start button leading to MainActivity or LanguageScreen. Progress is
 * gated by one delayed runnable on a main-looper handler; when it fires, DataViewModel checks or
 * fetches data and a callback swaps the loading view for the start button. The billing, consent,
 * offline and failed-config paths post that runnable, onStop removes it and onRestart reposts it.
 * onCreate must run first because it creates the handler, runnable and settings all of these use.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities;

import ads.AdPreloader;
import ads.AdRequestManager;
import ads.GoogleMobileAdsConsentManager;
import ads.InterstitialAdManager;

import app.data.AppPrefs;
import app.viewmodels.DataViewModel;

import base.ActivityHelper;
import base.BaseActivity;
import base.ConnectionCheckTask;

import billing.PurchaseHelper;
import billing.SubscriptionHelper;

import databinding.ActivitySplashScreenBinding;

import e5.AppUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.example.logoiconmaker.activities.MainActivity;
import com.example.logoiconmaker.admob.ApplicationClass;
import com.example.logoiconmaker.admob.ApplicationOpenManager;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashScreen extends BaseActivity implements PurchaseHelper.Listener, SubscriptionHelper.Listener
{
    /**
     * Filled in onCreate. Most methods guard it with Intrinsics.checkNotNull, which throws if it
     * is null. The start-button path instead treats null as not purchased, not subscribed and no
     * language chosen.
     */
    public 			AppPrefs 						adSettings;
    /**
     * Assigned in startConsentCheck and read again in onConsentInfoUpdated; both throw an
     * uninitialized-property exception if it is null.
     */
    public 			GoogleMobileAdsConsentManager 	consentManager;
    /**
     * The handler and runnable are both created in onCreate. scheduleTimeout and cancelTimeout
     * throw if either is still null, and the runnable calls requestInitialData.
     */
    public 			Handler 						handler;
    public 			Runnable 						timeoutRunnable;
    /**
     * onSubscriptionInactive sets isAppOpenReady and onPurchaseInactive sets isInterstitialReady.
     * Whichever callback arrives second starts the consent check, so consent waits until both
     * helpers report nothing active.
     */
    public 			boolean 						isAppOpenReady;
    public			boolean 						isInterstitialReady;
    /**
     * These hold the PurchaseHelper and SubscriptionHelper built in onCreate, each reporting back
     * through this activity's listener methods.
     */
    public 			PurchaseHelper 					interstitialManager;
    public 			SubscriptionHelper 				appOpenManager;
    /**
     * Resolved on first access only; SYNCHRONIZED means concurrent first calls still produce a
     * single DataViewModel.
     */
    public final 	Lazy          					dataViewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DataViewModelProvider(this, null, null));
    /**
     * Delay for each timeout post, 8000 ms by default. The offline branch of onCreate and a failed
     * remote-config fetch set it to 5000 ms before scheduling. It is read at every scheduleTimeout
     * call, so later posts use the last value set.
     */
    public 			long            				delayMillis = 8000L;
    /**
     * Passed to the Play flexible update flow and matched in onActivityResult to recognize that
     * flow's result.
     */
    public final 	int 							requestCode;
    /**
     * Inflation is deferred to the first getBinding call, which onCreate makes before
     * setContentView. The default Kotlin lazy is synchronized, so only one binding is inflated.
     */
    public final 	Lazy 							bindingDelegate;

   public SplashScreen() {
      this.requestCode = 100;

      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public final ActivitySplashScreenBinding invoke() {
            return ActivitySplashScreenBinding.inflate(SplashScreen.this.getLayoutInflater());
         }

         public BindingInitializer() {
            super(0);
         }
      }

      this.bindingDelegate = LazyKt.lazy(new BindingInitializer());
   }

   /**
    * Static accessor the callback classes use to reach the binding's loading view and start
    * button.
    */
   public static final ActivitySplashScreenBinding bindingOf(SplashScreen screen) {
      return screen.getBinding();
   }

   public final ActivitySplashScreenBinding getBinding() {
      return (ActivitySplashScreenBinding)this.bindingDelegate.getValue();
   }

   /**
    * The first call runs the Koin lookup in DataViewModelProvider; later calls return the same
    * instance.
    */
   private final DataViewModel getDataViewModel() {
      return (DataViewModel)this.dataViewModelDelegate.getValue();
   }

   public final void setupStartButton() {
      this.getBinding().startButton.setOnClickListener(view -> onStartButtonClicked(this, view));
   }

   public static final void onStartButtonClicked(SplashScreen screen, View view) {
      // Disabling the button first blocks further taps while the ad or the switch to the next
      // screen is pending.
      screen.getBinding().startButton.setEnabled(false);
      AppUtils.logEvent(screen, "splash_screen", "startedbutton_clicked");
      AppPrefs settings = screen.adSettings;
      // Only users with neither a purchase nor a subscription see an interstitial, and a null
      // settings store counts as neither. Everyone else goes straight to the next screen.
      if (settings == null || !settings.isPurchased()) {
         settings = screen.adSettings;
         if (settings == null || !settings.isSubscribed()) {
            // Show an interstitial first; navigation continues in the callback
            InterstitialAdManager.getInstance().showAd(screen, shown -> onStartAdFinished(screen, shown));
            return;
         }
      }

      settings = screen.adSettings;
      Intent intent;
      // If a language is already chosen, the next screen is MainActivity. Otherwise LanguageScreen
      // opens with coming_splash set to true. finish takes the splash off the back stack.
      if (settings != null && settings.isLanguageSelected()) {
         intent = new Intent(screen, MainActivity.class);
      } else {
         intent = new Intent(screen, LanguageScreen.class);
         intent.putExtra("coming_splash", true);
      }

      screen.startActivity(intent);
      screen.finish();
   }

   public static final void onStartAdFinished(SplashScreen screen, boolean shown) {
      // Navigation happens whether or not the ad was shown. Only a shown ad resets the ad counter,
      // to the current user-action counter value.
      if (shown) {
         AppPrefs settings = screen.adSettings;
         if (settings != null) {
            settings.setAdCounter(settings.getUserActionCounter());
         }
      }

      AppPrefs settings = screen.adSettings;
      Intent intent;
      if (settings != null && settings.isLanguageSelected()) {
         intent = new Intent(screen, MainActivity.class);
      } else {
         intent = new Intent(screen, LanguageScreen.class);
         intent.putExtra("coming_splash", true);
      }

      screen.startActivity(intent);
      screen.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().getRoot());
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         // Let the layout extend into the display cutout area
         this.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      }

      // Both helpers call back into this activity. Their inactive callbacks lead on to consent and
      // ads, and their active callbacks go straight to the timeout.
      this.interstitialManager = new PurchaseHelper(this, this);
      this.appOpenManager = new SubscriptionHelper(this, this);
      this.adSettings = AppPrefs.getOrCreate(this);
      this.setupStartButton();
      // onBooleanIgnored discards the connectivity task's result; the branch below decides with
      // AppUtils.isNetworkAvailable instead.
      this.checkConnectivity();
      // Both must be assigned before any scheduleTimeout call, including the offline one a few
      // steps below.
      this.handler = new Handler(Looper.getMainLooper());
      this.timeoutRunnable = () -> requestInitialData(this);
      // Online, the remote-config result drives the next step. Offline, data is requested at once,
      // so the start button can appear as soon as checkOrFetch reports. The 5000 ms timeout then
      // asks again five seconds later unless onStop removes it.
      if (AppUtils.isNetworkAvailable(this)) {
         this.initRemoteConfig();
      } else {
         this.delayMillis = 5000L;
         this.scheduleTimeout();

         // Has the same effect as ShowContentCallback, written as a local class: it ignores the
         // product list and swaps the loading view for the start button on the UI thread.
         final class ContentLoadedCallback extends Lambda implements Function1 {
            private static final void showStartButton(SplashScreen splashScreen) {
               SplashScreen.bindingOf(splashScreen).loadingView.setVisibility(View.GONE);
               SplashScreen.bindingOf(splashScreen).startButton.setVisibility(View.VISIBLE);
            }

            public final void onProductsLoaded(ArrayList products) {
               SplashScreen splashScreen = SplashScreen.this;
               splashScreen.runOnUiThread(() -> showStartButton(splashScreen));
            }

            @Override
            public Object invoke(Object o) {
               onProductsLoaded((ArrayList) o);
               return Unit.INSTANCE;
            }

            public ContentLoadedCallback() {
               super(1);
            }
         }

         this.getDataViewModel().checkOrFetch(new ContentLoadedCallback());
      }

   }

   public final int getRequestCode() {
      return this.requestCode;
   }

   public final void checkConnectivity() {
      ConnectionCheckTask task = new ConnectionCheckTask(this);
      task.setListener(connected -> onBooleanIgnored(connected));
      task.execute();
   }

   public static final void onBooleanIgnored(boolean it) {
   }

   public final void initRemoteConfig() {
      FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
      // A minimum fetch interval of 0 lets every launch fetch from the server instead of reusing
      // cached values.
      FirebaseRemoteConfigSettings configSettings = (new FirebaseRemoteConfigSettings.Builder()).setMinimumFetchIntervalInSeconds(0L).build();
      remoteConfig.setConfigSettingsAsync(configSettings);
      // The listener runs once fetch and activation finish, whether or not they succeed.
      remoteConfig.fetchAndActivate().addOnCompleteListener(task -> applyRemoteConfig(this, remoteConfig, task));
   }

   /**
    * On success, copies each remote value into the settings store; on failure, falls back to the timeout
    * plus product load. The success branch schedules no timeout itself.
    */
   public static final void applyRemoteConfig(SplashScreen screen, FirebaseRemoteConfig remoteConfig, Task<?> task) {
      if (task.isSuccessful()) {
         AppPrefs settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         // Long values are narrowed to int with a plain cast, so values outside the int range wrap
         // around. Keys missing on the server come back as Firebase's static defaults of 0 or
         // false.
         settings.setNumberOfAds((int)remoteConfig.getLong("lm_numberOfAds"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setShowAds(remoteConfig.getBoolean("lm_isShowAds"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setBannerShow(remoteConfig.getBoolean("lm_isBannerShow"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setLogoDataJson(remoteConfig.getString("logodata_json"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setUserActionCounter((int)remoteConfig.getLong("lm_setUserActionCounter"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setConsecutiveAdCounter((int)remoteConfig.getLong("lm_setConsecutiveAdCounter"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setNumberOfOpenAppAds((int)remoteConfig.getLong("lm_numberOfOpenAppAds"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setOpenAppAdShow(remoteConfig.getBoolean("lm_isOpenAppAdShow"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setPremiumInterstitialDismiss(remoteConfig.getBoolean("premium_interstitial_dismiss"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setEditorScreenPropertiesIntersEnable(remoteConfig.getBoolean("editor_screen_properties_inters_enable"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setProScreenType(remoteConfig.getString("lm_pro_screen_type"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setFirstPro((int)remoteConfig.getLong("lm_firstPro"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setSecondPro((int)remoteConfig.getLong("lm_secondPro"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setMainScreenPremiumText(remoteConfig.getString("main_screen_premium_text"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setTemplateNameForDialog(remoteConfig.getString("template_name_for_dialog"));
         settings = screen.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setAdsProType((int)remoteConfig.getLong("appAdsPremiumType"));
      } else {
         // This branch does the same as the offline branch of onCreate: a 5000 ms timeout plus an
         // immediate data request.
         screen.delayMillis = 5000L;
         screen.scheduleTimeout();
         screen.getDataViewModel().checkOrFetch(new ShowContentAfterLoadCallback(screen));
      }

   }

   /**
    * Each call adds another pending post. If several callers schedule, for example both billing
    * helpers reporting active, requestInitialData can run more than once.
    */
   public final void scheduleTimeout() {
      Handler currentHandler = this.handler;
      if (currentHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("handler");
      }

      Runnable runnable = this.timeoutRunnable;
      if (runnable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("runnable");
      }

      currentHandler.postDelayed(runnable, this.delayMillis);
   }

   /**
    * removeCallbacks drops every pending post of the runnable, however many scheduleTimeout has
    * queued.
    */
   public final void cancelTimeout() {
      Handler currentHandler = this.handler;
      if (currentHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("handler");
      }

      Runnable runnable = this.timeoutRunnable;
      if (runnable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("runnable");
      }

      currentHandler.removeCallbacks(runnable);
   }

   /**
    * Runs on every onResume, and again from onActivityResult when the update flow ends without
    * RESULT_OK. On success, UpdateFlowCallback may start a flexible update, then
    * NoOpUpdateCallback runs; both listeners sit on the same update-info task.
    */
   public final void checkForAppUpdate() {
      AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
      Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
      Function1 updateFlowCallback = new UpdateFlowCallback(appUpdateManager, this);
      Task<AppUpdateInfo> callbackTask = appUpdateInfoTask
            .addOnSuccessListener(info -> updateFlowCallback.invoke(info))
            .addOnFailureListener(error -> {
               Looper looper = Looper.myLooper();
               Intrinsics.checkNotNull(looper);
               new Handler(looper).postDelayed(() -> { }, 700L);
            });
      callbackTask.addOnSuccessListener(info -> NoOpUpdateCallback.INSTANCE.invoke(info));
   }

   @Override
   public void onResume() {
      super.onResume();
      this.checkForAppUpdate();
      ActivityHelper.Companion.update(this);
   }

   @Override
   public void onStop() {
      // Removes any pending timeout so requestInitialData does not fire while the activity is
      // stopped.
      this.cancelTimeout();
      super.onStop();
   }

   @Override
   public void onRestart() {
      super.onRestart();
      // The load stopped in onStop is posted again while the start button is still hidden.
      if (this.getBinding().startButton.getVisibility() != View.VISIBLE) {
         this.scheduleTimeout();
      }
   }

   /**
    * Reached once both billing helpers report inactive. If consent already allows ad requests, ads
    * start at once; otherwise the consent flow runs and onConsentInfoUpdated decides.
    */
   public final void startConsentCheck() {
      GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.Companion.getInstance(this);
      this.consentManager = manager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
      }

      if (manager.canRequestAds()) {
         this.initAdsAndNavigate();
         return;
      }

      GoogleMobileAdsConsentManager current = this.consentManager;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
      }

      current.gatherConsent(this, formError -> onConsentInfoUpdated(this, formError));
   }

   public static final void onConsentInfoUpdated(SplashScreen screen, FormError formError) {
      // A form error is only logged. The decision still rests on canRequestAds after gathering.
      if (formError != null) {
         Log.w("ConsentLog", formError.getErrorCode() + ": " + formError.getMessage());
      }

      GoogleMobileAdsConsentManager manager = screen.consentManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
      }

      if (manager.canRequestAds()) {
         screen.initAdsAndNavigate();
      } else {
         // Without ads, the timeout alone loads the products and shows the start button.
         screen.scheduleTimeout();
      }

      GoogleMobileAdsConsentManager current = screen.consentManager;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
      }

      if (current.isPrivacyOptionsRequired()) {
         screen.invalidateOptionsMenu();
      }

   }

   /**
    * The timeout is posted first, so the start button still appears after delayMillis however long
    * ad loading takes. The interstitial manager is initialized and an app-open ad is loaded for
    * every user who reaches here.
    */
   public final void initAdsAndNavigate() {
      this.scheduleTimeout();
      InterstitialAdManager.getInstance().initialize();
      ApplicationClass application = ApplicationClass.getInstance();
      if (application != null) {
         ApplicationOpenManager appOpenAdManager = application.appOpenManager;
         if (appOpenAdManager != null) {
            appOpenAdManager.loadAd(this);
         }
      }

      AppPrefs settings = this.adSettings;
      Intrinsics.checkNotNull(settings);
      // The ad counter is set to 5 on each call, before the premium checks.
      settings.setAdCounter(5);
      settings = this.adSettings;
      Intrinsics.checkNotNull(settings);
      // Interstitial loading is skipped for purchased or subscribed users. onAdLoadResult discards
      // the load result.
      if (!settings.isPurchased()) {
         settings = this.adSettings;
         Intrinsics.checkNotNull(settings);
         if (!settings.isSubscribed()) {
            InterstitialAdManager.getInstance().loadAd(this, loaded -> onAdLoadResult(loaded));
         }
      }

      settings = this.adSettings;
      Intrinsics.checkNotNull(settings);
      // Showing the app-open ad and preloading further ads need the remote lm_isShowAds flag and
      // no purchase or subscription.
      if (settings.isShowAds()) {
         settings = this.adSettings;
         Intrinsics.checkNotNull(settings);
         if (!settings.isPurchased()) {
            settings = this.adSettings;
            Intrinsics.checkNotNull(settings);
            if (!settings.isSubscribed()) {
               ApplicationClass currentApplication = ApplicationClass.getInstance();
               if (currentApplication != null) {
                  ApplicationOpenManager appOpenAdManager = currentApplication.appOpenManager;
                  if (appOpenAdManager != null) {
                     appOpenAdManager.showAdIfAllowed(this);
                  }
               }
               AdPreloader.Companion.load(this);
               AdRequestManager.getInstance().load(this);
            }
         }
      }

   }

   public static final void onAdLoadResult(boolean result) {
   }

   @Override
   public void onPurchaseInactive() {
      AppPrefs settings = this.adSettings;
      Intrinsics.checkNotNull(settings);
      settings.setPurchased(false);
      this.isInterstitialReady = true;
      if (this.isAppOpenReady) {
         this.startConsentCheck();
      }

   }

   /**
    * An active purchase skips consent and ad loading. Only the timeout is posted, so the start
    * button appears after delayMillis and a tap navigates without an ad.
    */
   @Override
   public void onPurchaseActive() {
      AppPrefs settings = this.adSettings;
      Intrinsics.checkNotNull(settings);
      settings.setPurchased(true);
      this.scheduleTimeout();
   }

   @Override
   public void onSubscriptionInactive() {
      AppPrefs settings = this.adSettings;
      Intrinsics.checkNotNull(settings);
      settings.setSubscribed(false);
      this.isAppOpenReady = true;
      if (this.isInterstitialReady) {
         this.startConsentCheck();
      }

   }

   /**
    * Same as an active purchase: no consent or ad loading, only the timeout.
    */
   @Override
   public void onSubscriptionActive() {
      AppPrefs settings = this.adSettings;
      Intrinsics.checkNotNull(settings);
      settings.setSubscribed(true);
      this.scheduleTimeout();
   }

   /**
    * The trim loop advances start past leading characters at or below space, then moves end back
    * past trailing ones. For " 4.99 ", start stops at 1 and end at 5, the slice "4.99" is
    * non-empty, and the original " 4.99 " is what gets stored. For "  ", start ends at 2, past end
    * 1, the slice is empty and nothing is stored.
    */
   @Override
   public void onPriceLoaded(SkuDetails mainSku) {
      CharSequence price = mainSku.getPrice();
      int end = price.length() - 1;
      int start = 0;
      boolean startFound = false;

      // Trim characters up to and including the space from both ends
      while (start <= end) {
         boolean isBlank = price.charAt(!startFound ? start : end) <= ' ';
         if (!startFound) {
            if (!isBlank) {
               startFound = true;
               continue;
            }
            start++;
            continue;
         }
         if (!isBlank) {
            break;
         }
         end--;
      }

      if (price.subSequence(start, end + 1).toString().length() != 0) {
         AppPrefs settings = this.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setPrice(mainSku.getPrice());
      }

   }

   /**
    * Uses the same trimming test as onPriceLoaded; a price with any non-blank character is saved
    * untrimmed as the yearly price.
    */
   @Override
   public void onYearlySkuDetails(SkuDetails mainSku) {
      CharSequence price = mainSku.getPrice();
      int end = price.length() - 1;
      int start = 0;
      boolean startFound = false;

      // Trim characters up to and including the space from both ends
      while (start <= end) {
         boolean isBlank = price.charAt(!startFound ? start : end) <= ' ';
         if (!startFound) {
            if (!isBlank) {
               startFound = true;
               continue;
            }
            start++;
            continue;
         }
         if (!isBlank) {
            break;
         }
         end--;
      }

      if (price.subSequence(start, end + 1).toString().length() != 0) {
         AppPrefs settings = this.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setYearlyPrice(mainSku.getPrice());
      }

   }

   /**
    * Uses the same trimming test as onPriceLoaded; a non-blank price is saved untrimmed as the
    * weekly price.
    */
   @Override
   public void onWeeklySkuDetails(SkuDetails mainSku) {
      CharSequence price = mainSku.getPrice();
      int end = price.length() - 1;
      int start = 0;
      boolean startFound = false;

      // Trim characters up to and including the space from both ends
      while (start <= end) {
         boolean isBlank = price.charAt(!startFound ? start : end) <= ' ';
         if (!startFound) {
            if (!isBlank) {
               startFound = true;
               continue;
            }
            start++;
            continue;
         }
         if (!isBlank) {
            break;
         }
         end--;
      }

      if (price.subSequence(start, end + 1).toString().length() != 0) {
         AppPrefs settings = this.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setWeeklyPrice(mainSku.getPrice());
      }

   }

   /**
    * Uses the same trimming test as onPriceLoaded; a non-blank price is saved untrimmed as the
    * monthly price.
    */
   @Override
   public void onMonthlySkuDetails(SkuDetails mainSku) {
      CharSequence price = mainSku.getPrice();
      int end = price.length() - 1;
      int start = 0;
      boolean startFound = false;

      // Trim characters up to and including the space from both ends
      while (start <= end) {
         boolean isBlank = price.charAt(!startFound ? start : end) <= ' ';
         if (!startFound) {
            if (!isBlank) {
               startFound = true;
               continue;
            }
            start++;
            continue;
         }
         if (!isBlank) {
            break;
         }
         end--;
      }

      if (price.subSequence(start, end + 1).toString().length() != 0) {
         AppPrefs settings = this.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setMonthlyPrice(mainSku.getPrice());
      }

   }

   @Override
   public void onLifetimeSkuDetails(SkuDetails mainSku) {
      CharSequence price = mainSku.getPrice();
      // Unlike the other price callbacks, only an empty string is rejected here, so a
      // whitespace-only price is stored.
      if (price.length() != 0) {
         AppPrefs settings = this.adSettings;
         Intrinsics.checkNotNull(settings);
         settings.setLifetimePrice(mainSku.getPrice());
      }

   }

   /**
    * Body of timeoutRunnable. Each firing asks DataViewModel to check or fetch again, and
    * ShowContentCallback reveals the start button when it reports back.
    */
   public static final void requestInitialData(SplashScreen screen) {
      screen.getDataViewModel().checkOrFetch(new ShowContentCallback(screen));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Any result other than RESULT_OK from the update flow request triggers a new update check.
      if (requestCode == this.requestCode && resultCode != RESULT_OK) {
         this.checkForAppUpdate();
      }
   }

}
