/*
 * Keeps app settings, purchase flags, ad pacing values and cached prices in one private
 * SharedPreferences file named after the app_name string. The preferences handle lives in the
 * companion, so every AppPrefs instance reads and writes the same file. getOrCreate must have run
 * once before any getter or setter is called, because each of them dereferences that handle with
 * !!. Setters use apply(), so getters see a new value at once while the disk write finishes in the
 * background. Each getter supplies its own default for a key that was never written.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import billing.SubscriptionHelper
import com.ss.logo.creator.esports.gaming.logo.maker.app.R

class AppPrefs private constructor(context: Context) {

    /**
     * Only the first construction opens the file. Later instances reuse the shared handle, so the
     * context passed to them is ignored here.
     */
    init {

        if (preferences == null) {

            preferences = context.getSharedPreferences(context.getString(R.string.app_name) , Context.MODE_PRIVATE)

        }

    }

    companion object {

        private var instance: AppPrefs? = null

        private var preferences: SharedPreferences? = null

        fun getInstance() : AppPrefs? {

            return instance

        }

        /**
         * Builds the singleton when there is none or the handle was never set; otherwise the given
         * context is not used. Clearing the instance with setInstance(null) makes the next call
         * build a new one, and that new instance still keeps the existing handle.
         */
        @JvmStatic
        fun getOrCreate(context: Context): AppPrefs {
            if (getInstance() == null || preferences == null) {
                setInstance(AppPrefs(context))
            }
            return getInstance()!!
        }

        fun setInstance(instance: AppPrefs?) {

            this.instance = instance

        }

    }


    fun getLangLocale(): String?{
        return preferences!!.getString("lang_locale", "en")
    }

    fun setLangLocale(langLocale: String?) {
        preferences!!.edit().putString("lang_locale", langLocale).apply()
    }

    /**
     * The list position and the locale string are stored under separate keys, and nothing in this
     * class keeps the two in step.
     */
    fun getLanguagePosition(): Int {

        return preferences!!.getInt("language_position", 0)

    }

    fun setLanguagePosition(position: Int) {

        preferences!!.edit().putInt("language_position", position).apply()

    }

    fun setLangSelected(langSelected: Boolean) {

        preferences!!.edit().putBoolean("lang_selected", langSelected).apply()

    }

    fun getTemplateName(): String? {

        return preferences!!.getString("template_name", "3D")

    }

    fun getNotifAppear(): Boolean {

        return preferences!!.getBoolean("notif_appear", false)

    }

    /**
     * Returns 1 when no remote value was ever stored, which is the ad-or-Pro mode described at
     * setAdsProType.
     */
    fun getAdsProType(): Int {
        return preferences!!.getInt("ads_pro_type", 1)
    }

    /**
     * The stored purchase state: a lifetime purchase or an active subscription.
     */
    val isPro: Boolean
        get() = isPurchased() || isSubscribed()

    fun setNotifAppear(isAppear: Boolean) {

        preferences!!.edit().putBoolean("notif_appear", isAppear).apply()

    }

    fun isLanguageSelected(): Boolean = preferences!!.getBoolean("lang_selected", false)

    /**
     * Writes the same template_name key that getTemplateName reads, and that getter falls back to
     * 3D when the key is absent.
     */
    fun setTemplateNameForDialog(name: String?) = preferences!!.edit().putString("template_name", name).apply()

    /**
     * Unlock mode for free users (remote appAdsPremiumType): 1 = items past the first few need an
     * ad or Pro, 2 = only the free items are open and the rest need Pro, 3 = everything is open.
     */
    fun setAdsProType(type: Int) = preferences!!.edit().putInt("ads_pro_type", type).apply()

    fun isPurchased(): Boolean = preferences!!.getBoolean("purchased", false)

    fun setPurchased(purchased: Boolean) = preferences!!.edit().putBoolean("purchased", purchased).apply()

    fun isSubscribed(): Boolean = preferences!!.getBoolean("subscribed", false)

    fun setSubscribed(subscribed: Boolean) = preferences!!.edit().putBoolean("subscribed", subscribed).apply()

    /** The plan the premium screen opens on (remote lm_pro_screen_type). */
    fun getProScreenType(): String = preferences!!.getString("pro_screen_type", null) ?: getMonthlyProductId()

    /**
     * SharedPreferences treats a null string as a removal, so passing null deletes the key and
     * getProScreenType falls back to the monthly product id again.
     */
    fun setProScreenType(type: String?) = preferences!!.edit().putString("pro_screen_type", type).apply()

    /**
     * Both product ids come from SubscriptionHelper constants rather than from storage, so every
     * read returns the same value.
     */
    fun getMonthlyProductId(): String = SubscriptionHelper.MONTHLY_PRODUCT_ID

    fun getYearlyProductId(): String = SubscriptionHelper.YEARLY_PRODUCT_ID

    fun getMainScreenPremiumText(): String? = preferences!!.getString("main_screen_premium_text", null)

    fun setMainScreenPremiumText(text: String?) = preferences!!.edit().putString("main_screen_premium_text", text).apply()

    /** True until the rating dialog has been offered once. */
    fun isRatingPending(): Boolean = preferences!!.getBoolean("rating_pending", true)

    /**
     * Because the getter defaults to true, a fresh install counts as pending until false is
     * written here.
     */
    fun setRatingPending(pending: Boolean) = preferences!!.edit().putBoolean("rating_pending", pending).apply()

    /** Actions counted since the last interstitial. */
    fun getAdCounter(): Int = preferences!!.getInt("ad_counter", 0)

    /**
     * The count is stored exactly as given; nothing in this class resets it or compares it with
     * getUserActionCounter.
     */
    fun setAdCounter(count: Int) = preferences!!.edit().putInt("ad_counter", count).apply()

    /** Actions between two interstitials (remote lm_setUserActionCounter). */
    fun getUserActionCounter(): Int = preferences!!.getInt("user_action_counter", 3)

    fun setUserActionCounter(count: Int) = preferences!!.edit().putInt("user_action_counter", count).apply()

    fun setNumberOfAds(count: Int) = preferences!!.edit().putInt("number_of_ads", count).apply()

    fun setConsecutiveAdCounter(count: Int) = preferences!!.edit().putInt("consecutive_ad_counter", count).apply()

    /**
     * Both ad switches default to true, so ads stay on until a false value is written.
     */
    fun isShowAds(): Boolean = preferences!!.getBoolean("show_ads", true)

    fun setShowAds(show: Boolean) = preferences!!.edit().putBoolean("show_ads", show).apply()

    fun isBannerShow(): Boolean = preferences!!.getBoolean("banner_show", true)

    fun setBannerShow(show: Boolean) = preferences!!.edit().putBoolean("banner_show", show).apply()

    /** App-open ad requests allowed per session (remote lm_numberOfOpenAppAds). */
    fun getNumberOfOpenAppAds(): Int = preferences!!.getInt("number_of_open_app_ads", 3)

    fun setNumberOfOpenAppAds(count: Int) = preferences!!.edit().putInt("number_of_open_app_ads", count).apply()

    /**
     * Defaults to true, like the other ad switches.
     */
    fun isOpenAppAdShow(): Boolean = preferences!!.getBoolean("open_app_ad_show", true)

    fun setOpenAppAdShow(show: Boolean) = preferences!!.edit().putBoolean("open_app_ad_show", show).apply()

    fun setLogoDataJson(json: String?) = preferences!!.edit().putString("logo_data_json", json).apply()

    fun setPremiumInterstitialDismiss(dismiss: Boolean) = preferences!!.edit().putBoolean("premium_interstitial_dismiss", dismiss).apply()

    fun setEditorScreenPropertiesIntersEnable(enable: Boolean) = preferences!!.edit().putBoolean("editor_screen_properties_inters_enable", enable).apply()

    fun setFirstPro(plan: Int) = preferences!!.edit().putInt("first_pro", plan).apply()

    fun setSecondPro(plan: Int) = preferences!!.edit().putInt("second_pro", plan).apply()

    fun setPrice(price: String?) = preferences!!.edit().putString("price", price).apply()

    /**
     * Each cached price is null until its setter has stored a value, so callers get null before
     * prices have been saved.
     */
    fun getWeeklyPrice(): String? = preferences!!.getString("weekly_price", null)

    fun setWeeklyPrice(price: String?) = preferences!!.edit().putString("weekly_price", price).apply()

    fun getMonthlyPrice(): String? = preferences!!.getString("monthly_price", null)

    fun setMonthlyPrice(price: String?) = preferences!!.edit().putString("monthly_price", price).apply()

    fun getYearlyPrice(): String? = preferences!!.getString("yearly_price", null)

    fun setYearlyPrice(price: String?) = preferences!!.edit().putString("yearly_price", price).apply()

    fun getLifetimePrice(): String? = preferences!!.getString("lifetime_price", null)

    fun setLifetimePrice(price: String?) = preferences!!.edit().putString("lifetime_price", price).apply()
}
