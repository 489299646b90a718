/*
 * Reads the stored language code, falling back to "en", and makes that locale both the JVM default
 * and the locale of the activity's resources, so later string lookups on that activity use it.
 */
package base

import android.app.Activity
import android.content.res.Configuration
import app.data.AppPrefs
import java.util.Locale

/** Applies the language the user chose (AppPrefs lang_locale) to a screen's resources. */
class ActivityHelper {
    companion object {
        fun update(activity: Activity) {
            val locale = Locale(AppPrefs.getOrCreate(activity).getLangLocale() ?: "en")
            Locale.setDefault(locale)
            val resources = activity.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
