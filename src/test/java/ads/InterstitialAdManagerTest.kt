/*
 * Tests InterstitialAdManager under Robolectric: how it counts user actions and when it shows an
 * ad. Each test resets AppState, sets the action threshold to 3, then makes showAd calls and
 * checks the answers passed to the callback and the ad counter in AppPrefs.
 */
package ads

import android.app.Activity
import app.data.AppPrefs
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testutil.AppState

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    private lateinit var activity: Activity
    private lateinit var prefs: AppPrefs
    /**
     * Every test uses the same instance from getInstance, which setUp reinitializes after the
     * prefs are set.
     */
    private val manager = InterstitialAdManager.getInstance()
    private val results = ArrayList<Boolean>()

    /** An ad that is ready to show and closes as soon as it is shown. */
    private class ReadyAd : InterstitialAd() {
        var callback: FullScreenContentCallback? = null
        var shown = 0
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
            this.callback = callback
        }

        override fun show(activity: Activity) {
            shown++
            assertEquals(1, AdShowStatus.state)
            callback!!.onAdDismissedFullScreenContent()
        }
    }

    @Before
    fun setUp() {
        AppState.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        prefs = AppPrefs.getOrCreate(activity)
        prefs.setUserActionCounter(3)
        manager.initialize()
    }

    @Test
    fun anAdIsShownOnlyOnceEveryNActionsAndTheCountStartsAgain() {
        val ad = ReadyAd()
        manager.interstitialAd = ad
        // With the threshold at 3, the first two calls only raise the counter, to 1 and then 2,
        // and answer false.
        repeat(2) { manager.showAd(activity) { results.add(it) } }
        assertEquals(listOf(false, false), results)
        assertEquals(2, prefs.getAdCounter())

        // The third call reaches 3, shows the ad, answers true and resets the counter to 0; the
        // fourth call starts again at 1.
        manager.showAd(activity) { results.add(it) }
        assertEquals(listOf(false, false, true), results)
        assertEquals(1, ad.shown)
        assertEquals(0, prefs.getAdCounter())
        assertEquals(0, AdShowStatus.state)

        manager.showAd(activity) { results.add(it) }
        assertEquals(false, results.last())
        assertEquals(1, prefs.getAdCounter())
    }

    @Test
    fun withNoAdLoadedTheCallerIsAnsweredAndTheCountKeepsGrowing() {
        repeat(4) { manager.showAd(activity) { results.add(it) } }
        // Runs any work posted to the main looper, so those answers arrive before the asserts.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, false, false, false), results)
        assertEquals(4, prefs.getAdCounter())
    }

    @Test
    fun paidUsersAndDisabledAdsSeeNoAdAndCountNothing() {
        val ad = ReadyAd()
        manager.interstitialAd = ad
        // A counter of 5 is already past the threshold, yet neither a subscriber nor a user with
        // ads switched off may see an ad or change the count.
        prefs.setAdCounter(5)
        prefs.setSubscribed(true)
        manager.showAd(activity) { results.add(it) }
        prefs.setSubscribed(false)
        prefs.setShowAds(false)
        manager.showAd(activity) { results.add(it) }
        assertEquals(listOf(false, false), results)
        assertEquals(0, ad.shown)
        assertEquals(5, prefs.getAdCounter())
    }
}
