/*
 * Tests the premium dialog against stored preferences and the store's answer. When the store
 * reports no purchase, a stored purchase and subscription are cleared. A buy tap on the yearly
 * plan ends with the purchase_unavailable toast and the NOT_PURCHASED state. setUp resets AppState
 * and builds a fresh activity and AppPrefs before each test.
 */
package billing

import android.app.Activity
import android.widget.RadioGroup
import app.data.AppPrefs
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testutil.AppState
import w4.PurchaseBilling
import w4.PurchaseState

@RunWith(RobolectricTestRunner::class)
class PremiumDialogTest {
    private lateinit var activity: Activity
    private lateinit var prefs: AppPrefs

    @Before
    fun setUp() {
        AppState.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        prefs = AppPrefs.getOrCreate(activity)
    }

    @Test
    fun theStoreAnswersUnpaidSoAStoredPurchaseIsCleared() {
        prefs.setPurchased(true)
        prefs.setSubscribed(true)
        // Unlike the buy test, this call passes false as its third argument and inspects no
        // dialog. Only the preference outcome is checked, once the main looper has run.
        PremiumDialog.show(activity, SubscriptionHelper.YEARLY_PRODUCT_ID, false, "", false)
        ShadowLooper.idleMainLooper()
        assertFalse(prefs.isPro)
    }

    @Test
    fun buyingOpensOnTheGivenPlanAndEndsUnpaidWithAMessage() {
        // The monthly price is stored before the dialog opens, so the monthly option's text is
        // expected to contain it.
        prefs.setMonthlyPrice("$4.99")
        PremiumDialog.show(activity, SubscriptionHelper.YEARLY_PRODUCT_ID, true, "", false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val plans = dialog.findViewById<RadioGroup>(R.id.premium_plans)!!
        assertEquals(R.id.plan_yearly, plans.checkedRadioButtonId)
        assertTrue(dialog.findViewById<android.widget.TextView>(R.id.plan_monthly)!!.text.contains("$4.99"))

        // The looper is idled both before and after the buy tap. Work the dialog posts on opening
        // therefore runs before the click, and the click's results run before the assertions.
        ShadowLooper.idleMainLooper()
        dialog.findViewById<android.view.View>(R.id.premium_buy)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast())
        assertEquals(PurchaseState.NOT_PURCHASED, PurchaseBilling.getState().value)
        assertFalse(prefs.isPro)
    }
}
