/*
 * Keeps at most one loaded native ad in a shared static slot; load returns early while the slot is
 * filled or the user is pro, otherwise it requests one with the unit id from resources and fills
 * the slot when it arrives.
 */
package ads

import android.app.Activity
import app.data.AppPrefs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.ss.logo.creator.esports.gaming.logo.maker.app.R

/**
 * Preloads one native ad at start, so a later screen has one ready.
 */
class AdPreloader {
    companion object {
        /**
         * Readable from anywhere; only the forNativeAd callback below writes it.
         */
        var nativeAd: NativeAd? = null
            private set

        @JvmStatic
        fun load(activity: Activity) {
            if (nativeAd != null || AppPrefs.getOrCreate(activity).isPro) {
                return
            }
            AdLoader.Builder(activity, activity.getString(R.string.native_ad))
                .forNativeAd { nativeAd = it }
                .withAdListener(object : AdListener() {})
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
