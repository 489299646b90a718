/*
 * Tests the background and shape pickers from the list they start with to the result they return.
 * A picked background comes back as BACKGROUNDS_BASE_URL plus its name, and a gallery pick comes
 * back as a file path. Under ads mode 2, the item at position 1 opens the premium dialog. A "-1"
 * shape gives a no_internet toast and cannot be applied. Each screen is opened with an explicit
 * intent carrying its list under the extra key the picker reads.
 */
package com.example.logoiconmaker.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPrefs
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import constants.AppConstants
import java.io.File
import models.BackgroundsResponse
import models.ShapeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import picker.ImageChooser
import picker.ImageChooserActivity
import testutil.AppState
import testutil.Content

/** The background and shape pickers: from the list they are started with to their result. */
@RunWith(RobolectricTestRunner::class)
class PickerScreensTest {
    @Before
    fun setUp() {
        AppState.reset()
        Content.start()
    }

    private inline fun <reified A : Activity> open(extra: String, items: ArrayList<out Parcelable>): A {
        // The intent names the activity by package and class name and carries the items under the
        // given extra. The activity is then set up through resume.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.ss.logo.creator.esports.gaming.logo.maker.app", A::class.java.name)
        intent.putParcelableArrayListExtra(extra, items)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Each background item gets its index as a string, so bg1.png becomes ("0", "bg1.png").
     */
    private fun backgrounds(vararg names: String) = ArrayList(names.mapIndexed { i, n -> BackgroundsResponse.BackgroundItem("$i", n) })

    private fun shapes(vararg names: String) = ArrayList(names.map { ShapeData.Shape(it) })

    /** Taps a grid cell once its image has loaded. */
    private fun tapWhenLoaded(list: RecyclerView, position: Int) {
        Content.waitUntil {
            val cell = list.findViewHolderForAdapterPosition(position)?.itemView
            // A cell is tapped only when it is bound and its progressBar is GONE, so the picker
            // has finished loading that image.
            cell != null && cell.requireViewById<View>(R.id.progressBar).visibility == View.GONE
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aPickedBackgroundIsReturnedAsItsUrl() {
        val screen = open<AllBackgroundImagesActivity>("backgroundsimageslist", backgrounds("bg1.png", "bg2.png"))
        tapWhenLoaded(screen.requireViewById<RecyclerView>(R.id.recyclerBackgrounds), 0)
        screen.requireViewById<View>(R.id.tvApplyBackground).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Applying the first background finishes the screen with RESULT_OK and an ImagePath built
        // from the base URL and the item's name.
        assertEquals(AppConstants.BACKGROUNDS_BASE_URL + "bg1.png", shadowOf(screen).resultIntent.getStringExtra("ImagePath"))
    }

    @Test
    fun aGalleryPickIsReturnedAsAFilePath() {
        val screen = open<AllBackgroundImagesActivity>("backgroundsimageslist", backgrounds("bg1.png"))
        screen.requireViewById<View>(R.id.from_gallery).performClick()
        // The gallery button starts ImageChooserActivity for a result. A file URI returned to the
        // screen comes back out as that file's plain path.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ImageChooserActivity::class.java.name, started.intent.component!!.className)
        val picked = File(screen.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals(picked.path, shadowOf(screen).resultIntent.getStringExtra("ImagePath"))
    }

    @Test
    fun aLockedItemUnderMode2OpensThePremiumScreenInstead() {
        // With ads mode 2, position 1 is locked in both pickers. Apply shows the premium_plans
        // dialog and the screen does not finish.
        AppPrefs.getOrCreate(org.robolectric.RuntimeEnvironment.getApplication()).setAdsProType(2)
        val screen = open<AllBackgroundImagesActivity>("backgroundsimageslist", backgrounds("bg1.png", "bg2.png"))
        tapWhenLoaded(screen.requireViewById<RecyclerView>(R.id.recyclerBackgrounds), 1)
        screen.requireViewById<View>(R.id.tvApplyBackground).performClick()
        assertFalse(screen.isFinishing)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.premium_plans))

        val shapesScreen = open<ShapeAllCategoriesActivity>("shapesimageslist", shapes("shape1.png", "shape2.png"))
        tapWhenLoaded(shapesScreen.requireViewById<RecyclerView>(R.id.recyclerviewShapes), 1)
        shapesScreen.requireViewById<View>(R.id.tvApplyShapes).performClick()
        assertFalse(shapesScreen.isFinishing)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.premium_plans))
    }

    @Test
    fun aPickedShapeIsReturnedAsItsUrlAndAPlaceholderCannotBePicked() {
        val screen = open<ShapeAllCategoriesActivity>("shapesimageslist", shapes("-1", "shape2.png"))
        val list = screen.requireViewById<RecyclerView>(R.id.recyclerviewShapes)
        // The "-1" cell is tapped after a single looper idle, with no wait for its progress bar.
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        // After the placeholder tap, the no_internet toast shows and the apply button stays GONE.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.tvApplyShapes).visibility)

        tapWhenLoaded(list, 1)
        screen.requireViewById<View>(R.id.tvApplyShapes).performClick()
        ShadowLooper.idleMainLooper()
        // A loaded shape comes back as SHAPE_IMAGE_BASE plus its name under shapesImagePath.
        assertEquals(AppConstants.SHAPE_IMAGE_BASE + "shape2.png", shadowOf(screen).resultIntent.getStringExtra("shapesImagePath"))
    }
}
