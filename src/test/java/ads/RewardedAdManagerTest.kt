/*
 * Checks that when a rewarded ad never loads, its callback still reports false. The caller's
 * fallback branch then runs and also reports false, and AdShowStatus.state ends at 0.
 */
package ads

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testutil.AppState

@RunWith(RobolectricTestRunner::class)
class RewardedAdManagerTest {
    @Test
    fun aRewardedAdThatDoesNotLoadStillReachesTheFallbackCallback() {
        AppState.reset()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = ArrayList<String>()
        RewardedAdManager.showRewardedAd(activity) { rewarded ->
            results.add("rewarded=$rewarded")
            if (!rewarded) {
                FallbackAdManager.getInstance().showAd(activity) { shown -> results.add("fallback=$shown") }
            }
        }
        // The assertions come after the main looper is idled, so any callback posted to the main
        // thread has run before the results list is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("rewarded=false", "fallback=false"), results)
        assertEquals(0, AdShowStatus.state)
    }
}
