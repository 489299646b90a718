package app.data

import android.content.Context
import android.content.SharedPreferences
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.billing.BillingHelper

/**
 * Singleton over one SharedPreferences file named after the app_name string. The preferences
 * object is stored in the companion, so every instance shares it.
 */
class AppPrefs private constructor(context: Context) {

    init {

        if (preferences == null) {

            preferences = context.getSharedPreferences(context.getString(R.string.app_name) , Context.MODE_PRIVATE)

        }

    }

    companion object {

        private var instance: AppPrefs? = null

        private var preferences: SharedPreferences? = null

        /**
         * Returns null until getOrCreate has been called at least once.
         */
        fun getInstance() : AppPrefs? {

            return instance

        }

        fun getOrCreate(context: Context): AppPrefs? {
            // Also rebuilds the instance when preferences is null, which happens when the instance
            // was set externally through setInstance.
            if (getInstance() == null || preferences == null) {
                setInstance(AppPrefs(context))
            }
            return getInstance()
        }

        fun setInstance(instance: AppPrefs?) {

            this.instance = instance

        }

    }


    /**
     * Every accessor dereferences preferences with !!, so each one throws if called before
     * getOrCreate.
     */
    fun getLangLocale(): String?{
        return preferences!!.getString("lang_locale", "en")
    }

    fun setLangLocale(langLocale: String?) {
        preferences!!.edit().putString("lang_locale", langLocale).apply()
    }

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

    fun getAdsProType(): Int {
        return preferences!!.getInt("ads_pro_type", 1)
    }

    /**
     * Read from BillingHelper rather than stored preferences.
     */
    val isPro: Boolean
        get() = BillingHelper.isProUser()

    fun setNotifAppear(isAppear: Boolean) {

        preferences!!.edit().putBoolean("notif_appear", isAppear).apply()

    }
}
