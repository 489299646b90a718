/*
 * Tests MainActivity's navigation and search. Bottom tabs set the pager page, the toolbar title
 * and which highlight views show. Back leaves search, then selection mode, then the open drawer,
 * then a non-first page, and only then shows an exit dialog. Drawer items start share, mail and
 * link intents, and search filters categories or shows an empty state. setUp resets AppState,
 * starts Content, builds the activity and idles the looper once before each test.
 */
package com.example.logoiconmaker.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testutil.AppState
import testutil.Content

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppState.reset()
        Content.start()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    private fun tap(id: Int) {
        // Every tap is followed by a looper idle, so work posted by the click handler is visible
        // to the next assertion.
        main.requireViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The host draws no frames, so the drawer's slide is stepped here. */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        // Forty steps of 16 ms advance 640 ms of looper time. computeScroll is called on each step
        // so the drawer's slide moves without any frames being drawn.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }

    private val pager get() = main.requireViewById<ViewPager2>(R.id.myViewPager)
    private val title get() = main.requireViewById<TextView>(R.id.tv_toolbar).text.toString()
    private fun shown(id: Int) = main.requireViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun bottomTabsSwitchPageTitleAndHighlight() {
        tap(R.id.logos_layout)
        // Tabs map to pages 0 Templates, 1 Logos and 2 My Work, and the search button is hidden on
        // My Work.
        assertEquals(1, pager.currentItem)
        assertEquals("Logos", title)
        assertTrue(shown(R.id.bottomBarLogo) && !shown(R.id.bottomBarTem))
        tap(R.id.my_work)
        assertEquals(2, pager.currentItem)
        assertEquals("My Work", title)
        assertTrue(shown(R.id.bottomBarMW) && !shown(R.id.bottomBarLogo) && !shown(R.id.search_btn))
        tap(R.id.templates_layout)
        assertEquals(0, pager.currentItem)
        assertEquals("Templates", title)
    }

    @Test
    fun backLeavesSearchSelectionDrawerAndPageBeforeAskingToExit() {
        tap(R.id.search_btn)
        assertTrue(shown(R.id.search_layout) && shown(R.id.searchBar))
        // The first back press closes search and shows the pager again. Reopening then shows the
        // search input is still present.
        main.onBackPressed()
        assertTrue(!shown(R.id.search_layout) && shown(R.id.myViewPager))
        tap(R.id.search_btn)
        assertTrue("search opens again with its input", shown(R.id.searchBar))
        main.onBackPressed()

        // Selection mode is switched on directly. Back must hide the delete button and show
        // l_layout again, after the looper has run.
        main.setSelectionMode(true, false)
        assertTrue(shown(R.id.btn_delete))
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(!shown(R.id.btn_delete) && shown(R.id.l_layout))

        tap(R.id.logos_layout)
        val drawer = main.requireViewById<DrawerLayout>(R.id.drawer_layout)
        tap(R.id.btn_drawer)
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START))
        main.onBackPressed()
        settle(drawer)
        assertTrue(!drawer.isDrawerOpen(android.view.Gravity.START))
        // Closing the drawer keeps the Logos page. The next back press returns to page 0, and the
        // one after opens the exit dialog without finishing the activity.
        assertEquals("drawer closed on the logos page", "Logos", title)

        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(!main.isFinishing)
    }

    @Test
    fun drawerItemsStartTheirIntents() {
        tap(R.id.share_app)
        val share = shadowOf(main).nextStartedActivity
        // The share item wraps a SEND intent in a chooser. The mail, more-apps and privacy items
        // start intents whose data strings come from string resources.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        tap(R.id.support_email)
        val mail = shadowOf(main).nextStartedActivity
        assertEquals("mailto:" + main.getString(R.string.account_email), mail.dataString)
        tap(R.id.more_app)
        assertEquals(main.getString(R.string.more_apps_link), shadowOf(main).nextStartedActivity.dataString)
        tap(R.id.privacy_policy)
        assertEquals(main.getString(R.string.privacy_policy_link), shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun searchFindsACategoryAndShowsTheEmptyStateForNone() {
        val results = main.requireViewById<RecyclerView>(R.id.searching_recyclerview)
        Content.waitUntil { results.adapter != null }
        tap(R.id.search_btn)
        val input = main.requireViewById<EditText>(R.id.searchBar)
        input.setText("gam")
        Content.waitUntil { results.adapter!!.itemCount == 1 }
        // The list is measured and laid out by hand at 1000 by 1000 so that a view holder exists
        // for position 0.
        results.measure(0, 0); results.layout(0, 0, 1000, 1000)
        val first = results.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Gaming", first.requireViewById<TextView>(R.id.search_result_title).text.toString())
        first.performClick()
        Content.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The peek above leaves the started intent in place, and nextStartedActivityForResult then
        // consumes it to check its class.
        assertEquals(SeeAllTemplatesActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)

        input.setText("no such logo")
        // A query with no match shows data_not_found and hides the results list.
        Content.waitUntil { shown(R.id.data_not_found) }
        assertTrue(!shown(R.id.searching_recyclerview))
    }
}
