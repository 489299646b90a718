/*
 * Drives the main screen's pages into their follow-up screens. Tests cover template and logo
 * see-all screens and what Apply starts for free, locked and paid items, plus My Work listing,
 * sharing and deleting saved images. They also cover the backgrounds picker, with served and
 * placeholder lists. setUp resets AppState and starts Content before each test. Helpers find the
 * resumed page fragment, wait until a list cell is bound and loaded, and pass started intents on
 * to launch the next screen.
 */
package com.example.logoiconmaker.activities

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPrefs
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.LogoEditor
import constants.AppConstants
import contentserver.ContentServer
import e5.AppUtils
import java.io.File
import mediastore.MediaStoreProvider
import models.BackgroundsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testutil.AppState
import testutil.Content

/** The main screen's pages: their see-all screens, my work, and the backgrounds entry. */
@RunWith(RobolectricTestRunner::class)
class MainPagesTest {
    /**
     * The getter fetches AppPrefs on each read, so it always uses the running test's application.
     */
    private val prefs get() = AppPrefs.getOrCreate(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        AppState.reset()
        Content.start()
    }

    private fun openMain(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }

    /** Taps "See all" on the first category of the page shown, and returns the intent it starts. */
    private fun seeAllOfFirstCategory(main: MainActivity): Intent {
        // The first resumed fragment is taken as the visible page. The helper waits until its
        // first category row is bound before tapping that row's action text.
        val page = main.supportFragmentManager.fragments.first { it.isResumed }.requireView().requireViewById<RecyclerView>(R.id.categories_list)
        Content.waitUntil { page.findViewHolderForAdapterPosition(0) != null }
        page.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.actionText).performClick()
        // The see-all screen is started for a result, so its intent is read from, and removed
        // from, the for-result queue.
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    private inline fun <reified A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    private fun pick(screen: Activity, listId: Int, applyId: Int, position: Int) {
        val list = screen.requireViewById<RecyclerView>(listId)
        // Tapping waits until the cell at that position is bound and its progressBar is GONE.
        // Apply is tapped right after the cell, and the looper is idled only once at the end.
        Content.waitUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.requireViewById<View>(R.id.progressBar)?.visibility == View.GONE }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        screen.requireViewById<View>(applyId).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun templatesOpenInSeeAllAndApplyStartsTheEditorOrThePremiumScreen() {
        val seeAll = seeAllOfFirstCategory(openMain())
        assertEquals("Gaming", seeAll.getStringExtra("category_name"))
        // In the served content, the first template category is Gaming and holds 8 templates.
        assertEquals(8, seeAll.getParcelableArrayListExtra<models.TemplateData.Category.Template>("see_all_templates")!!.size)

        val screen = launch<SeeAllTemplatesActivity>(seeAll)
        pick(screen, R.id.recyclerLogos, R.id.tvApplyLogo, 0)
        val editor = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(LogoEditor::class.java.name, editor.component!!.className)
        assertTrue(editor.getBooleanExtra(AppUtils.KEY_FROM_TEMPLATE, false))
        // Position 0 opens the editor with unique id gaming_1, flagged as coming from a template.
        assertEquals("gaming_1", editor.getStringExtra("unique_id"))
        shadowOf(screen).receiveResult(editor, Activity.RESULT_OK, Intent())
        // RESULT_OK from the editor must come back out of the see-all screen as its own result
        // code.
        assertEquals("the editor's result is passed back", Activity.RESULT_OK, shadowOf(screen).resultCode)

        // All remaining started intents are consumed before the locked case, which then expects
        // nothing to be started.
        while (shadowOf(screen).nextStartedActivity != null) continue
        prefs.setAdsProType(2)
        val locked = launch<SeeAllTemplatesActivity>(seeAll)
        // With setAdsProType(2), the item at position 1 opens the dialog holding premium_plans
        // instead of starting the editor.
        pick(locked, R.id.recyclerLogos, R.id.tvApplyLogo, 1)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.premium_plans))
        assertEquals(null, shadowOf(locked).nextStartedActivity)
    }

    @Test
    fun logosOpenInSeeAllAndALockedLogoStillOpensAfterTheAdFallback() {
        val main = openMain()
        // Switching to the Logos tab first makes the helper open the logos page's first category,
        // whose screen is SeeAllTypeLogosActivity.
        main.requireViewById<View>(R.id.logos_layout).performClick()
        ShadowLooper.idleMainLooper()
        val seeAll = seeAllOfFirstCategory(main)
        assertEquals(SeeAllTypeLogosActivity::class.java.name, seeAll.component!!.className)

        val screen = launch<SeeAllTypeLogosActivity>(seeAll)
        pick(screen, R.id.recyclerLogos, R.id.tvApplyLogo, 0)
        val editor = shadowOf(screen).nextStartedActivityForResult.intent
        assertTrue(editor.getBooleanExtra("isFromLogo", false))
        // Positions map to file numbers one higher: 0 gives esports/l1.png, 4 gives l5.png and 3
        // gives l4.png.
        assertEquals(AppConstants.LOGO_BASE_PATH + "esports/l1.png", editor.getStringExtra("logoImagePath"))

        pick(screen, R.id.recyclerLogos, R.id.tvApplyLogo, 4)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.requireViewById<View>(R.id.show_rewarded_id_btn).performClick()
        // Position 4 shows a dialog with the rewarded button. After that button is tapped, the
        // editor start comes later, so the test waits for it before reading the path.
        Content.waitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        assertEquals(AppConstants.LOGO_BASE_PATH + "esports/l5.png",
            shadowOf(screen).nextStartedActivityForResult.intent.getStringExtra("logoImagePath"))

        prefs.setPurchased(true)
        // Once a purchase is stored, position 3 starts the editor directly, with no dialog in
        // between.
        pick(screen, R.id.recyclerLogos, R.id.tvApplyLogo, 3)
        assertEquals("a paid user opens the full logo too", AppConstants.LOGO_BASE_PATH + "esports/l4.png",
            shadowOf(screen).nextStartedActivityForResult.intent.getStringExtra("logoImagePath"))
    }

    @Test
    fun myWorkListsSavedLogosAndDeletesOrSharesTheSelection() {
        // The provider is registered before the two one-byte images are inserted under
        // Pictures/LogoMaker, so the My Work page finds them.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        for (name in listOf("LOGO_1.png", "LOGO_2.png")) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/LogoMaker")
            }
            resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!)!!.use { it.write(1) }
        }
        // The saved=true extra makes MainActivity open on the My Work page.
        val main = openMain(Intent().putExtra("saved", true))
        assertEquals("My Work", main.requireViewById<android.widget.TextView>(R.id.tv_toolbar).text.toString())
        val list = main.supportFragmentManager.fragments.first { it.isResumed }.requireView().requireViewById<RecyclerView>(R.id.my_work_list)
        // The wait needs both a count of 2 and a bound first row, because the first row is tapped
        // next.
        Content.waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.btn_delete).visibility)
        main.requireViewById<View>(R.id.checkbox_linearlayout).performClick()
        // After a row tap enters selection mode and checkbox_linearlayout is tapped, the share
        // intent inside the chooser carries both images' URIs.
        main.requireViewById<View>(R.id.btn_share).performClick()
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(2, share.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)

        main.requireViewById<View>(R.id.btn_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the delete dialog empties the list, shows my_work_empty and removes the files
        // from the folder on disk.
        Content.waitUntil { list.adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.my_work_empty).visibility)
        assertTrue(File(Environment.getExternalStorageDirectory(), "Pictures/LogoMaker").list()!!.isEmpty())
    }

    @Test
    fun moreOpensTheServedBackgroundsOrPlaceholdersAndAPickOpensTheEditor() {
        val main = openMain()
        // backgroundList must be filled before More is tapped, because its contents are passed to
        // the picker.
        Content.waitUntil { main.backgroundList.isNotEmpty() }
        main.requireViewById<View>(R.id.more_layout).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals("bg1.png", picker.intent.getParcelableArrayListExtra<BackgroundsResponse.BackgroundItem>("backgroundsimageslist")!![0].imageName)
        // The picker's ImagePath result is passed on to the editor as backgroundImagePath,
        // together with the isFromBankground flag.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("ImagePath", "/picked.png"))
        val editor = shadowOf(main).nextStartedActivityForResult.intent
        assertTrue(editor.getBooleanExtra("isFromBankground", false))
        assertEquals("/picked.png", editor.getStringExtra("backgroundImagePath"))

        val broken = ContentServer(File("target/no-content").apply { mkdirs() })
        try {
            // The server link points at a server with an empty content directory. The list then
            // fills with ten "-1" names, and finally stops that server even when an assertion
            // fails.
            AppConstants.setServerLink(broken.baseUrl())
            val offline = openMain()
            Content.waitUntil { offline.backgroundList.isNotEmpty() }
            assertEquals(List(10) { "-1" }, offline.backgroundList.map { it.imageName })
        } finally {
            broken.stop()
        }
    }
}
