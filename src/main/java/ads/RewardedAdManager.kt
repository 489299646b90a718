/*
 * A process-wide object holding at most one loaded rewarded ad. load reuses a held ad, answers
 * false during a pending request or for pro users, and otherwise requests one. showRewardedAd
 * takes the held ad out of the slot before showing, so it is shown once. It then reports the
 * reward flag on dismissal and starts loading the next ad.
 */
package ads

import android.app.Activity
import app.data.AppPrefs
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ss.logo.creator.esports.gaming.logo.maker.app.R

/**
 * The app's rewarded ad. showRewardedAd reports true only when the user earned the reward; when no
 * ad loads or it fails to show, it reports false and the caller falls back.
 */
object RewardedAdManager {
    internal var rewardedAd: RewardedAd? = null
    /**
     * Blocks a second request while one is pending; both load callbacks clear it.
     */
    private var isLoading = false

    fun load(activity: Activity, onLoaded: (Boolean) -> Unit = {}) {
        if (rewardedAd != null) {
            onLoaded(true)
            return
        }
        // A pending load answers false at once, so a show call made during preloading reports
        // false rather than waiting.
        if (isLoading || AppPrefs.getOrCreate(activity).isPro) {
            onLoaded(false)
            return
        }
        isLoading = true
        RewardedAd.load(activity, activity.getString(R.string.rewarded_ad), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    isLoading = false
                    rewardedAd = ad
                    onLoaded(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    onLoaded(false)
                }
            })
    }

    fun showRewardedAd(activity: Activity, onResult: (Boolean) -> Unit) {
        load(activity) { loaded ->
            val ad = rewardedAd
            if (!loaded || ad == null) {
                onResult(false)
                return@load
            }
            rewardedAd = null
            // Set by the reward callback passed to show, and read only when the ad is dismissed.
            var earned = false
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdShowStatus.state = 0
                    onResult(earned)
                    load(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdShowStatus.state = 0
                    // Unlike dismissal, this does not reload; the next load call requests a new
                    // ad.
                    onResult(false)
                }
            })
            AdShowStatus.state = 1
            ad.show(activity) { earned = true }
        }
    }
}
