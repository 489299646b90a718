package app.ads

import ads.AdUnitIdProvider
import com.zipoapps.premiumhelper.PremiumHelper
import config.AdKey

/**
 * Returns ad unit ID of the ad that should be displayed on this ad unit given the format
 */
class AdUnitIds : AdUnitIdProvider() {

    /**
     * Returns Banner Ad Unit ID
     */
    public override fun getBannerId(isTestAd: Boolean): String? =
        if (isTestAd) "ca-app-pub-3940256099942544/6300978111" else PremiumHelper.getInstance().configuration.getString(
            AdKey.BANNER)

    /**
     * Returns ID of Adaptive Banner Ad
     */
    public override fun getAdaptiveBannerId(isTestAd: Boolean): String? =
        if (isTestAd) "ca-app-pub-3940256099942544/6300978111" else PremiumHelper.getInstance().configuration.getString(
            AdKey.ADAPTIVE_BANNER)

    /**
     * Returns ID of Native Ad
     */
    public override fun getNativeId(isTestAd: Boolean): String? =
        if (isTestAd) "ca-app-pub-3940256099942544/2247696110" else PremiumHelper.getInstance().configuration.getString(
            AdKey.NATIVE)

    /**
     * Returns ID of Native (Advanced) Ad
     */
    public override fun getNativeAdvancedId(isTestAd: Boolean): String? =
        if (isTestAd) "ca-app-pub-3940256099942544/8691691433" else PremiumHelper.getInstance().configuration.getString(
            AdKey.NATIVE_ADVANCED)

    /**
     * Returns ID of Banner Ad, same as [getBannerId]
     */
    public override fun getBannerDefaultId(isTestAd: Boolean): String? = getBannerId(isTestAd)

    /**
     * Returns ID of Rewarded Interstitial Ad
     */
    public override fun getRewardedInterstitialId(isTestAd: Boolean): String? =
        if (isTestAd) "ca-app-pub-3940256099942544/5354046379" else PremiumHelper.getInstance().configuration.getString(
            AdKey.REWARDED_INTERSTITIAL)

    /**
     * Returns ID of Rewarded Ad
     */
    public override fun getRewardedId(isTestAd: Boolean): String? =
        if (isTestAd) "ca-app-pub-3940256099942544/5224354917" else PremiumHelper.getInstance().configuration.getString(
            AdKey.REWARDED)

    /**
     * The companion object declares no members. It still gives the class a companion that other
     * code can reference, such as extension functions declared on AdUnitIds.Companion, so removing
     * it breaks any such use even though nothing here relies on it.
     */
    companion object
}
