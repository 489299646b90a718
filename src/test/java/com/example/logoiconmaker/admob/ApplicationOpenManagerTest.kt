/*
 * Checks when the app-open ad manager shows an ad on return to the app and how it limits load
 * requests. Each test takes the manager from the application instance and gives it the preferences
 * store that AppState.reset() has just cleared and rebuilt. returnTo() opens a screen, gives the
 * manager a freshly loaded ad and moves the app to the foreground. It then advances the main
 * looper's clock and reads how often that ad was shown.
 */
package com.example.logoiconmaker.admob

import ads.AdShowStatus
import android.app.Activity
import app.data.AppPrefs
import com.example.logoiconmaker.activities.AllBackgroundImagesActivity
import com.example.logoiconmaker.activities.SplashActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testutil.AppState

@RunWith(RobolectricTestRunner::class)
class ApplicationOpenManagerTest {
    private lateinit var manager: ApplicationOpenManager
    private lateinit var prefs: AppPrefs

    /** A loaded app-open ad that closes as soon as it is shown. */
    private class ReadyAd : AppOpenAd() {
        /**
         * Captured so that show() can close the ad at once, the way a user dismissing it would.
         */
        var callback: FullScreenContentCallback? = null
        var shown = 0
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
            this.callback = callback
        }

        /**
         * The callback is dereferenced with !!, so the manager must register its full-screen
         * callback before it calls show(); otherwise the test fails with a NullPointerException.
         */
        override fun show(activity: Activity) {
            shown++
            callback!!.onAdDismissedFullScreenContent()
        }
    }

    @Before
    fun setUp() {
        AppState.reset()
        // The manager lives on the application, but its settings are reassigned below, so it reads
        // the same preferences the test edits.
        manager = ApplicationClass.getInstance().appOpenManager!!
        prefs = AppPrefs.getOrCreate(ApplicationClass.getInstance())
        manager.appSettings = prefs
    }

    /** Returns to the app on the given screen with a fresh ad loaded; returns that ad's show count. */
    private fun <A : Activity> returnTo(screen: Class<A>): Int {
        Robolectric.buildActivity(screen).setup()
        val ad = ReadyAd()
        manager.appOpenAd = ad
        // Stamping the load time with the current time makes the ad count as fresh, so the manager
        // has no reason to discard or reload it.
        manager.loadTime = Date().time
        manager.onMoveToForeground()
        // Advances the paused main looper by two seconds, so any work the manager posted with a
        // delay up to that long runs before the show count is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return ad.shown
    }

    @Test
    fun anAdShowsOnReturnOnlyWhereAndWhenItMay() {
        assertEquals(1, returnTo(Activity::class.java))
        // After one return on a plain activity, the test expects one show, and the used ad to be
        // cleared so it cannot be shown twice.
        assertNull("a shown ad is used up", manager.appOpenAd)

        // Each blocking condition is set, checked with a fresh ad and then undone, so that only
        // one condition applies to each case.
        prefs.setSubscribed(true)
        assertEquals(0, returnTo(Activity::class.java))
        prefs.setSubscribed(false)

        AdShowStatus.state = 1
        assertEquals(0, returnTo(Activity::class.java))
        AdShowStatus.state = 0

        // These two screens never get an ad on return, even with every other condition allowed.
        assertEquals(0, returnTo(SplashActivity::class.java))
        assertEquals(0, returnTo(AllBackgroundImagesActivity::class.java))

        // An ad shown elsewhere during the loading dialog's second: the dialog still goes.
        Robolectric.buildActivity(Activity::class.java).setup()
        manager.appOpenAd = ReadyAd()
        manager.loadTime = Date().time
        manager.onMoveToForeground()
        // The status flips after onMoveToForeground() but before the delayed work runs, so the
        // show is skipped after the loading dialog is already up; the dialog must still be
        // dismissed and cleared.
        AdShowStatus.state = 1
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(manager.loadingDialog)
        AdShowStatus.state = 0
    }

    @Test
    fun aFreshAdIsNotReloadedAndRequestsStopAtTheLimit() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Reset so the final count holds only the requests made in this test.
        manager.requestCount = 0
        manager.appOpenAd = ReadyAd()
        manager.loadTime = Date().time
        manager.loadAd(activity)
        // A fresh ad is already loaded, so loadAd() must not start a request.
        assertEquals(0, manager.requestCount)

        manager.appOpenAd = null
        // Sets the stored request limit to 2; the three calls below must then yield only 2
        // requests, because the third is refused.
        prefs.setNumberOfOpenAppAds(2)
        repeat(3) {
            manager.loadAd(activity)
            // Each call's request work is given a chance to run before the next call.
            ShadowLooper.idleMainLooper()
        }
        assertEquals(2, manager.requestCount)
    }
}
