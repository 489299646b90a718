/*
 * Shows an exit ad overlay on the main activity: a dimming shadow plus a bottom panel holding an
 * ad, shown when the user tries to leave. updateLifecycleCallbacks registers a resume listener.
 * Once ads are initialized and an eligible activity resumes, that listener unregisters itself and
 * calls loadExitAd, which inflates the overlay into the content root and preloads an ad into
 * pendingAd. showExitAd then attaches pendingAd, or loads a banner in the background if none is
 * ready, and animates the overlay in. The exitInProgress flag blocks overlapping shows; dismissing
 * the overlay clears it and preloads the next ad, and the confirm button clears it and finishes
 * the activity.
 */
package minenor

import V.B0_2
import V.a0_2
import admob.NativeAdViewBinder
import ads.AdManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import applovin.AppLovinNativeAd
import banner.BannerSize
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.isMainActivity
import configuration.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.TimberLoggerProperty
import m0.b_2
import res.R
import util.ActivityLifecycleCallbacksAdapter
import util.LoadResult
import util.ScreenUtils
import util.errorOrNull
import kotlin.coroutines.resume

/**
 * Keeps the state shared by the preload and show paths: the registered resume listener, the
 * in-progress flag and the preloaded ad.
 */
class MineNor(
    private val adManager: AdManager,
    private val application: Application
) {
    companion object {
        /**
         * Alpha is set to 0 before the view becomes visible, so it never flashes at full opacity.
         * It then fades in over 250 ms. The null listener drops the end listener left by
         * dismissBanner, which would otherwise set the shadow GONE again when this fade ends.
         */
        private fun fadeIn(container: ViewGroup) {
            container.alpha = 0f
            container.visibility = View.VISIBLE
            container.animate().apply {
                alpha(1f)
                duration = 250
                setListener(null)
                start()
            }
        }

        private fun slideInFromBottom(panel: ViewGroup, shadow: ViewGroup) {
            // The panel starts one shadow height below its resting position. For example, a 1920
            // px shadow puts it 1920 px down, and translationY(0f) slides it back up.
            panel.translationY = shadow.height.toFloat()
            panel.visibility = View.VISIBLE
            panel.animate().apply {
                translationY(0f)
                startDelay = 200
                duration = 250
                interpolator = b_2()
                // Clearing the listener matters here: dismissBanner's end listener on this
                // animator hides the panel and starts a new preload, so it would fire again at the
                // end of this slide.
                setListener(null)
                start()
            }
        }

        /**
         * Handles the confirm button by emptying the ad slot, clearing the flag so later calls are
         * not blocked, and finishing the activity.
         */
        private fun closeExitAd(
            activity: Activity,
            mineNor: MineNor,
            view: View
        ) {
            val adContainer =
                activity.findViewById<ViewGroup>(R.id.exit_ad_container)
            adContainer.removeAllViews()
            mineNor.exitInProgress = false
            activity.finish()
        }

        /**
         * Reverses the show animation when the shadow is tapped. The shadow fades out over 500 ms,
         * and 200 ms later the panel slides down by the shadow's height, mirroring
         * slideInFromBottom. Each view is set GONE only in its end listener, so it stays visible
         * until its animation completes.
         */
        private fun dismissBanner(
            container: ViewGroup,
            mineNor: MineNor,
            adContainer: ViewGroup,
            activity: Activity,
            showNative: Boolean,
            view: View
        ) {
            container.animate().apply {
                alpha(0f)
                duration = 500
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        container.visibility = View.GONE
                    }
                })
                start()
            }
            adContainer.animate().apply {
                translationY(container.height.toFloat())
                startDelay = 200
                duration = 500
                interpolator = b_2()
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        adContainer.visibility = View.GONE
                        // Cleared once the panel is hidden, so the next showExitAd animates it in.
                        mineNor.exitInProgress = false
                        // Once the panel is hidden, the shown ad is removed and the next one is
                        // preloaded so a later exit has one ready.
                        activity.findViewById<ViewGroup>(R.id.exit_ad_container)?.removeAllViews()
                        mineNor.loadExitAd(activity, showNative)
                    }
                })
                start()
            }
        }

        // Once insets are known, lift the confirm button above them and stop listening
        private fun applyWindowInsets(container: View, insets: B0_2): B0_2 {
            if (insets.n()) {
                a0_2.H0(container, null)
                val confirmButton = container.findViewById<View>(R.id.confirm_exit_text)
                // The cast requires the confirm button's parent in the inflated layout to be a
                // LinearLayout; any other parent throws ClassCastException.
                val layoutParams = confirmButton.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = insets.f(B0_2.m_2.f()).d
                confirmButton.layoutParams = layoutParams
            }
            return insets
        }
    }

    private val log by TimberLoggerProperty("PremiumHelper")

    /**
     * Non-null only while the resume listener is registered. updateLifecycleCallbacks checks it so
     * the listener is never registered twice.
     */
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    /**
     * Set by showExitAd and cleared when the overlay is dismissed or closed. While it is true,
     * showExitAd returns early.
     */
    private var exitInProgress: Boolean = false
    /**
     * Filled by loadExitAd and consumed, then set back to null, by showExitAd. It is either null
     * or a container whose exitView is non-null.
     */
    private var pendingAd: ExitViewContainer? = null

    /**
     * isNative decides which ad type trackExitAdShown reports; banners and AppLovin or AdMob
     * native views share this wrapper.
     */
    data class ExitViewContainer(
        val exitView: View?,
        val isNative: Boolean
    )

    fun isExitInProgress(): Boolean = exitInProgress

    fun resetExitInProgress() {
        exitInProgress = false
    }

    fun shouldNotShowMineNor(): Boolean {
        return !shouldShowMineNor()
    }

    /**
     * True only when the user has no active purchase and EXIT_ADS_ENABLED is on. It is re-read on
     * every call, so a new purchase stops later shows.
     */
    private fun shouldShowMineNor(): Boolean {
        val phInstance = PremiumHelper.getInstance()
        return !phInstance.hasActivePurchase() && phInstance.configuration.get(Configuration.EXIT_ADS_ENABLED)
    }

    fun Activity.isActivityEligible(): Boolean {
        return isMainActivity()
    }

    private fun isPortrait(activity: Activity): Boolean {
        return activity.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Idempotent. While exit ads are allowed it registers the resume listener once; otherwise it
     * unregisters and forgets the listener. Repeated calls in the same state change nothing.
     */
    fun updateLifecycleCallbacks() {
        if (shouldShowMineNor()) {
            if (lifecycleCallbacks == null) {
                val callbacks = object : ActivityLifecycleCallbacksAdapter() {
                    override fun onActivityResumed(activity: Activity) {
                        onActivityResumedCallback(activity)
                    }
                }
                lifecycleCallbacks = callbacks
                application.registerActivityLifecycleCallbacks(callbacks)
            }
        } else {
            lifecycleCallbacks?.let {
                application.unregisterActivityLifecycleCallbacks(it)
            }
            lifecycleCallbacks = null
        }
    }

    /**
     * Returns null only when banners are disabled. When they are enabled it always returns a
     * container, but its view is null if loading threw or produced no view, so callers filter on
     * exitView.
     */
    private suspend fun getBannerView(activity: Activity): ExitViewContainer? {
        val shouldPutAdHere =
            adManager.isAdEnabled(AdManager.AdType.BANNER, true)
        return if (shouldPutAdHere) {
            val bannerSize = BannerSize.Adaptive(
                ScreenUtils.getScreenWidth(activity),
                250
            )
            val exitBannerAd = try {
                adManager.loadBanner(bannerSize, true)
            } catch (e: Exception) {
                null
            }
            val exitView = exitBannerAd?.getView()
            ExitViewContainer(exitView, isNative = false)
        } else {
            null
        }
    }

    private suspend fun fetchAdViewInActivity(
        activity: Activity,
        showNative: Boolean
    ): ExitViewContainer? {
        // The !! throws if the slot is missing. loadExitAd calls this only after setUpContainer
        // has put the overlay in place.
        val adContainer = activity.findViewById<ViewGroup>(R.id.exit_ad_container)!!
        return getNativeAdView(activity, adContainer, showNative)
    }

    /**
     * Takes the AppLovin path when that is the configured provider. Otherwise it loads an AdMob
     * native ad and binds it to an inflated exit_native_ad view. The early return inside try makes
     * the whole function return null when native ads are disabled.
     */
    private suspend fun getNativeAdView(
        context: Context,
        adContainer: ViewGroup,
        showNative: Boolean
    ): ExitViewContainer? {
        return try {
            val shouldPutAdHere = adManager.isAdEnabled(AdManager.AdType.NATIVE, true)
            if (!shouldPutAdHere) {
                return null
            }
            if (adManager.adsProvider == Configuration.AdsProvider.APPLOVIN) {
                ExitViewContainer(
                    loadNativeAppLovinExitAd(context, showNative),
                    isNative = true
                )
            } else {
                when (val nativeResult = adManager.loadNativeAd(true)) {
                    is LoadResult.Success -> {
                        // Passing adContainer as parent without attaching gives the view layout
                        // params generated by that container. loadExitAd later casts these to
                        // FrameLayout.LayoutParams.
                        val nativeAdView = LayoutInflater
                            .from(context)
                            .inflate(R.layout.exit_native_ad, adContainer, false) as NativeAdView
                        // Any failure here, including a failed cast, is caught below and yields
                        // null.
                        val nativeAd = nativeResult.value as NativeAd
                        NativeAdViewBinder.bind(nativeAd, nativeAdView)
                        ExitViewContainer(nativeAdView, isNative = true)
                    }

                    else -> {
                        log.error("Failed to get native ad for ExitAd view. Error: ${nativeResult.errorOrNull()}")
                        null
                    }
                }
            }
        } catch (e: Exception) {
            log.error("Failed to get native ad for ExitAd view. Error: ${e.message}")
            null
        }
    }

    /**
     * Turns a load running in GlobalScope into this suspend call. The continuation resumes with
     * null when loading fails, or with the rendered MaxNativeAdView on success.
     */
    private suspend fun loadNativeAppLovinExitAd(
        context: Context,
        showNative: Boolean
    ): View? {
        // Cancelling the caller throws CancellationException out of the suspension; this catch
        // logs it and returns null.
        try {
            return suspendCancellableCoroutine { continuation ->
                GlobalScope.launch {
                    val adResult = adManager.loadAppLovinNativeAd(true)
                    if (adResult !is LoadResult.Success) {
                        log.error("AppLovin exit ad failed to load. Error: ${adResult.errorOrNull()}")
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                        return@launch
                    }
                    // If the caller has stopped waiting, no view is built or rendered.
                    if (!continuation.isActive) {
                        return@launch
                    }
                    // Only view construction is switched to Dispatchers.Main; the rest of the
                    // launched block runs on GlobalScope's default dispatcher.
                    val maxNativeAdView = withContext(Dispatchers.Main) {
                        buildMaxNativeAdView(context)
                    }
                    val appLovinAd = adResult.value as AppLovinNativeAd
                    appLovinAd.loader.render(maxNativeAdView, appLovinAd.ad)
                    continuation.resume(maxNativeAdView)
                }
            }
        } catch (e: Exception) {
            log.exception(e)
            return null
        }
    }


    /**
     * Maps the view ids in exit_applovin_native_ad to the title, body, advertiser, icon, media,
     * options and call-to-action slots that render fills.
     */
    private fun buildMaxNativeAdView(context: Context): MaxNativeAdView {
        val maxNativeAdViewBinder = MaxNativeAdViewBinder
            .Builder(R.layout.exit_applovin_native_ad)
            .setTitleTextViewId(R.id.native_ad_title)
            .setBodyTextViewId(R.id.native_ad_body)
            .setAdvertiserTextViewId(R.id.native_ad_advertiser)
            .setIconImageViewId(R.id.native_ad_icon)
            .setMediaContentViewGroupId(R.id.native_ad_media)
            .setOptionsContentViewGroupId(R.id.native_ad_options)
            .setCallToActionButtonId(R.id.native_ad_call_to_action)
            .build()
        return MaxNativeAdView(maxNativeAdViewBinder, context)
    }

    /**
     * Fallback when nothing is preloaded at show time. It loads on Dispatchers.IO, attaches the
     * view on the main thread, then records the impression. Nothing happens if banners are
     * disabled or no view came back.
     */
    private fun loadAndShowBannerAsync(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            getBannerView(activity)?.takeIf { it.exitView != null }?.let { bannerContainer ->
                withContext(Dispatchers.Main) {
                    addAdToContainer(activity, bannerContainer)
                }
                trackExitAdShown(bannerContainer)
            }
        }
    }

    /**
     * Preloads an ad into pendingAd without showing it. Activities that are not LifecycleOwners
     * are skipped because the work runs in lifecycleScope. setUpContainer returns false when the
     * slot already has a child, so an ad already on screen is never replaced.
     */
    private fun loadExitAd(
        activity: Activity,
        showNative: Boolean
    ) {
        if (activity !is LifecycleOwner) {
            return
        }
        activity.lifecycleScope.d {
            if (!setUpContainer(activity)) {
                return@d
            }
            val exitViewContainer = fetchAdViewInActivity(activity, showNative)
                ?.takeIf { it.exitView != null }
            // Overwrites any earlier pending ad. It becomes null when the fetch gave no view, so
            // showExitAd will fall back to a banner.
            pendingAd = exitViewContainer
            val adContainer = activity.findViewById<ViewGroup>(R.id.exit_ad_container)
            (exitViewContainer?.exitView?.layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.CENTER
            // A freshly inflated view has not been laid out, so this runs at its first layout
            // after showExitAd adds it. The slot then keeps at least the ad's height, e.g. a 300
            // px ad keeps the slot at least 300 px tall.
            exitViewContainer?.exitView?.doOnLayout {
                adContainer?.minimumHeight = it.height
            }
        }
    }

    /**
     * Waits for ad initialization on Main before deciding. An eligible activity unregisters the
     * listener before preloading, so each registration preloads at most once. If exit ads were
     * disallowed in the meantime, it only unregisters. Other activities leave the listener in
     * place for a later resume.
     */
    private fun onActivityResumedCallback(activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            adManager.awaitInitialization()
            if (shouldShowMineNor()) {
                if (activity.isActivityEligible()) {
                    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                    lifecycleCallbacks = null
                    loadExitAd(activity, false)
                }
            } else {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                lifecycleCallbacks = null
            }
        }
    }

    private fun trackExitAdShown(showingStatus: ExitViewContainer) {
        // Native views are reported as NATIVE and all others as BANNER_MEDIUM_RECT, both under the
        // exit_ad placement.
        val adtype = if (showingStatus.isNative) AdManager.AdType.NATIVE else AdManager.AdType.BANNER_MEDIUM_RECT
        PremiumHelper.getInstance().analytics.onAdShown(adtype, "exit_ad")
    }

    /**
     * Sets exitInProgress before any other work, so a repeated call returns early. The ad is
     * attached even when the overlay is not animated; animation happens only in portrait, when
     * exit_layout exists and is not already visible.
     */
    fun showExitAd(
        activity: Activity,
        showNative: Boolean
    ) {
        if (shouldNotShowMineNor()) {
            return
        }

        if (exitInProgress) {
            return
        }

        exitInProgress = true

        // Show the preloaded ad, or fall back to loading a banner in the background
        pendingAd?.let {
            addAdToContainer(activity, it)
            pendingAd = null
            trackExitAdShown(it)
        } ?: loadAndShowBannerAsync(activity)

        val adContainer = activity.findViewById<ViewGroup>(R.id.exit_layout)
        if (!isPortrait(activity) || adContainer == null || adContainer.visibility == View.VISIBLE) {
            return
        }
        val container =
            activity.findViewById<ViewGroup>(R.id.exit_shadow)
        // post runs the animations on a later main-loop pass, so slideInFromBottom reads the
        // shadow's height at that point rather than during this call.
        container.post { fadeIn(container) }
        adContainer.post { slideInFromBottom(adContainer, container) }
        val closeButton = activity.findViewById<TextView>(R.id.confirm_exit_text)
        // setOnClickListener replaces the previous listener, so repeated shows never stack
        // handlers.
        closeButton.setOnClickListener {
            closeExitAd(activity, this, it)
        }
        // Passes the same showNative value along, so the preload that follows dismissal uses it
        // too.
        container.setOnClickListener {
            dismissBanner(
                container,
                this,
                adContainer,
                activity,
                showNative,
                it
            )
        }
    }

    /**
     * On the first call it inflates the shadow and the panel into the content root and returns
     * true. The shadow is added first so the panel draws above it. On later calls it returns true
     * only if the ad slot is empty.
     */
    private fun setUpContainer(activity: Activity): Boolean {
        val coreView = activity
            .findViewById<ViewGroup>(android.R.id.content)
        val adContainer = coreView.findViewById<View>(R.id.exit_layout)
        var needToLoadAd: Boolean
        if (adContainer == null) {
            val exitAdContainerLayout =
                LayoutInflater.from(activity).inflate(
                    R.layout.exit_ad_layout,
                    coreView,
                    false
                )
            val exitShadowLayout = LayoutInflater.from(activity).inflate(
                R.layout.exit_shadow_layout,
                coreView,
                false
            )
            coreView.addView(exitShadowLayout)
            coreView.addView(exitAdContainerLayout)
            needToLoadAd = true
            // The insets callback is registered only when the panel is first added, never on later
            // calls.
            a0_2.H0(
                exitAdContainerLayout
            ) { _, insets -> applyWindowInsets(exitAdContainerLayout, insets) }
        } else {
            val adContainerView = coreView.findViewById<ViewGroup>(R.id.exit_ad_container)
            needToLoadAd = adContainerView.childCount == 0
        }
        return needToLoadAd
    }

    private fun addAdToContainer(activity: Activity, adViewContainer: ExitViewContainer) {
        val adContainer = activity.findViewById<ViewGroup>(R.id.exit_ad_container)
        adContainer?.let { container ->
            val adViewParent = adViewContainer.exitView?.parent
            // A view that already has a parent is not added again, since addView would throw
            // IllegalStateException. This covers an ad left in the slot from an earlier show.
            if (adViewParent == null) {
                container.addView(adViewContainer.exitView)
            }
            // The progress indicator is hidden whenever the slot exists, whether or not the view
            // was added just now.
            activity.findViewById<View>(R.id.exit_ad_progress).visibility = View.GONE
        }
    }


}
