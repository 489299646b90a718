/*
 * Drives the logo editor as a user would, starting it with intent extras and pressing its buttons.
 * The canvas is a FrameLayout: stickers are its children in stacking order, and a loaded image
 * shows up as a BitmapDrawable background. tap() clicks a view and then idles the main looper, so
 * a posted click handler has finished before the next assertion. Images, fonts and design data
 * come from the content server and load on other threads. Tests therefore wait for them with
 * Content.waitUntil, which fails the test if a condition never holds. The undo/redo tests press
 * iconEight for undo and iconNine for redo.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayerItemBinding
import app.sticker.ColorableView
import app.sticker.TextStickerView
import com.example.logoiconmaker.activities.ShapeAllCategoriesActivity
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import constants.AppConstants
import e5.AppUtils
import java.io.File
import models.ShapeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testutil.AppState
import testutil.Content

/** The logo editor: its four starts, text and shape stickers, undo/redo, delete, layers and save. */
@RunWith(RobolectricTestRunner::class)
class LogoEditorTest {
    @Before
    fun setUp() {
        AppState.reset()
        Content.start()
    }

    private fun open(vararg extras: Pair<String, Any>): LogoEditor {
        // An explicit component in the app's package lets Robolectric resolve the activity from
        // the manifest.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.ss.logo.creator.esports.gaming.logo.maker.app", LogoEditor::class.java.name)
        // Only Boolean and String extras are supported; any other value type fails the String
        // cast.
        for ((key, value) in extras) if (value is Boolean) intent.putExtra(key, value) else intent.putExtra(key, value as String)
        return Robolectric.buildActivity(LogoEditor::class.java, intent).setup().get()
    }

    private val LogoEditor.canvas get() = requireViewById<FrameLayout>(R.id.frameContainer)

    private fun LogoEditor.tap(id: Int) {
        requireViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun LogoEditor.addText(): TextStickerView {
        tap(R.id.iconOne)
        // A new text sticker is added as the last child, on top of the stack.
        return canvas.getChildAt(canvas.childCount - 1) as TextStickerView
    }

    private fun RecyclerView.row(position: Int): View {
        // Rows are bound only after layout runs on the main looper, so this waits for the holder
        // before returning its view.
        Content.waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun hasImageBackground(editor: LogoEditor) = editor.canvas.background is BitmapDrawable

    @Test
    fun eachStartPutsItsImageOnTheCanvas() {
        val empty = open()
        assertEquals(0, empty.canvas.childCount)
        assertFalse(hasImageBackground(empty))

        // Copies a bundled background into the cache, so the third start gets a local file path
        // rather than a server address.
        val picked = File(empty.cacheDir, "picked.png").apply { writeBytes(File("stubs/data/backgrounds/bg3.png").readBytes()) }
        // The four starts are a logo, a background from the server, a background from a local file
        // and a template; the extra key names are used exactly as the editor reads them.
        for (editor in listOf(
            open("isFromLogo" to true, "logoImagePath" to AppConstants.LOGO_BASE_PATH + "esports/l1.png"),
            open("isFromBankground" to true, "backgroundImagePath" to AppConstants.BACKGROUNDS_BASE_URL + "bg1.png"),
            open("isFromBankground" to true, "backgroundImagePath" to picked.path),
            open(AppUtils.KEY_FROM_TEMPLATE to true, "unique_id" to "gaming_1")
        )) {
            // Each editor loads its image asynchronously; a start that never sets a bitmap
            // background times out the wait.
            Content.waitUntil { hasImageBackground(editor) }
        }
    }

    @Test
    fun aTemplateWithDesignDataIsRebuiltFromIt() {
        val editor = open("isFromTemplateNew" to true, "unique_id" to "gaming_2")
        // The design yields exactly two stickers: the shape at index 0, below the text at index 1.
        Content.waitUntil { hasImageBackground(editor) && editor.canvas.childCount == 2 }
        val shape = editor.canvas.getChildAt(0) as ColorableView
        val text = editor.canvas.getChildAt(1) as TextStickerView
        assertEquals("GAMING", text.getStickerText())
        assertEquals(Color.WHITE, text.getColor())
        assertEquals(-14575885, shape.color)
        // The shape's mask and the text's font load after the stickers appear, so they are awaited
        // separately.
        Content.waitUntil { shape.mask != null && text.textFontFile.endsWith("abhaya_regular.ttf") }
        // A rebuilt design leaves no text sticker selected.
        assertNull(editor.currentTextSticker)
    }

    @Test
    fun aFreshInstallListsTheBundledFontAndANewTextTakesIt() {
        // Storage is fresh per test, so the font folder cannot exist before the editor opens.
        assertFalse(File(RuntimeEnvironment.getApplication().filesDir, "logomakerfonts").exists())
        val editor = open()
        val font = File(editor.filesDir, "logomakerfonts/abhaya_regular.ttf")
        // After opening, the font list holds exactly one entry: the bundled font copied into the
        // app's files.
        assertEquals(1, editor.requireViewById<RecyclerView>(R.id.appxternalController).adapter!!.itemCount)
        assertEquals(font.path, editor.addText().textFontFile)
    }

    @Test
    fun aTextColourChangeIsUndoneAndRedone() {
        val editor = open()
        val sticker = editor.addText()
        assertSame(sticker, editor.currentTextSticker)
        assertEquals(editor.getString(R.string.editor_default_text), sticker.getStickerText())
        // Row 3 of this colour list is expected to hold a colour other than the default black.
        editor.requireViewById<RecyclerView>(R.id.applexController).row(3).performClick()
        val newColor = sticker.getColor()
        assertNotEquals(Color.BLACK, newColor)

        editor.tap(R.id.iconEight)
        // Undo restores the colour the sticker was created with, which is black.
        assertEquals(Color.BLACK, sticker.getColor())
        editor.tap(R.id.iconNine)
        assertEquals(newColor, sticker.getColor())
    }

    @Test
    fun typedTextReplacesTheTextOfTheSelectedStickerAndKeepsItsUnderline() {
        val editor = open()
        val sticker = editor.addText()
        // Opens the text input; the Done action below applies the typed text to the selected
        // sticker.
        editor.tap(R.id.appxternalGamepad)
        val input = editor.requireViewById<EditText>(R.id.searchInput)
        input.setText("GG")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("GG", sticker.getStickerText())
        val text = sticker.textView.text as Spanned
        // Exactly one underline span must cover the new text, so replacing the text keeps the
        // underline without adding a second one.
        assertEquals(1, text.getSpans(0, text.length, UnderlineSpan::class.java).size)
    }

    @Test
    fun aCopyKeepsTheLookOfItsStickerAlsoWhenRedoneAfterUndo() {
        val editor = open()
        val sticker = editor.addText()
        editor.requireViewById<RecyclerView>(R.id.applexController).row(3).performClick()
        // The copy is added at index 1, after its source.
        editor.tap(R.id.iconFour)
        val copy = editor.canvas.getChildAt(1) as TextStickerView
        assertEquals(sticker.getStickerText(), copy.getStickerText())
        assertEquals(sticker.getColor(), copy.getColor())

        editor.tap(R.id.iconEight)
        // Undo removes only the copy.
        assertEquals(1, editor.canvas.childCount)
        editor.tap(R.id.iconNine)
        // Redo brings the copy back with the colour its source had when it was copied, not a
        // default one.
        assertEquals(sticker.getColor(), (editor.canvas.getChildAt(1) as TextStickerView).getColor())

        val shape = editor.pickShape()
        // Recolours the shape (index 2) before copying it, so the copy at index 3 must carry that
        // colour through undo and redo.
        editor.requireViewById<RecyclerView>(R.id.primaryList).row(5).performClick()
        editor.tap(R.id.iconFour)
        editor.tap(R.id.iconEight)
        editor.tap(R.id.iconNine)
        assertEquals(shape.color, (editor.canvas.getChildAt(3) as ColorableView).color)
    }

    @Test
    fun aPinchIsUndoneToItsStartScaleAndRedone() {
        val editor = open()
        val sticker = editor.addText()
        // Builds a single touch event whose pointers all sit at y = 10, except that the second
        // pointer's y is y1.
        fun touch(action: Int, vararg x: Float, y1: Float = 10f) {
            val pointers = Array(x.size) { MotionEvent.PointerProperties().apply { id = it } }
            val coords = Array(x.size) { i -> MotionEvent.PointerCoords().apply { this.x = x[i]; y = if (i == 1) y1 else 10f } }
            sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.size, pointers, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        touch(MotionEvent.ACTION_DOWN, 10f)
        // The second finger goes down 50 px from the first, which is the starting span.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10f, 60f)
        // Repeated moves to the same fingers keep the same scale and angle.
        repeat(2) { touch(MotionEvent.ACTION_MOVE, 10f, 110f) }
        // The second finger swings to directly below the first: the span stays 100 (scale
        // unchanged) while the angle turns a quarter turn.
        repeat(2) { touch(MotionEvent.ACTION_MOVE, 10f, 10f, y1 = 110f) }
        touch(MotionEvent.ACTION_UP, 10f)
        assertEquals(2f, sticker.scaleX)
        // The gesture leaves the raw angle -270°, which is the same orientation as 90°.
        assertEquals(-270f, sticker.rotation)
        editor.tap(R.id.iconEight)
        // Undo returns to the scale at the start of the pinch, not to an intermediate step.
        assertEquals(1f, sticker.scaleX)
        editor.tap(R.id.iconNine)
        assertEquals(2f, sticker.scaleX)
        // Redo restores the same pose, with the angle now stored as 90°.
        assertEquals(90f, sticker.rotation)
    }

    private fun LogoEditor.pickShape(): ColorableView {
        tap(R.id.iconTwo)
        // The picker launch may be posted, so this waits until a start-for-result is recorded.
        Content.waitUntil { shadowOf(this).peekNextStartedActivityForResult() != null }
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(ShapeAllCategoriesActivity::class.java.name, started.intent.component!!.className)
        // The editor passes 8 shapes to the picker.
        assertEquals(8, started.intent.getParcelableArrayListExtra<ShapeData.Shape>("shapesimageslist")!!.size)
        // Feeds back a picker result as if the user had chosen shape2, which adds a shape sticker
        // on top of the canvas.
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("shapesImagePath", AppConstants.SHAPE_IMAGE_BASE + "shape2.png"))
        return canvas.getChildAt(canvas.childCount - 1) as ColorableView
    }

    @Test
    fun aPickedShapeBecomesAPathSticker() {
        val editor = open()
        val shape = editor.pickShape()
        // A picked shape becomes the editor's current path sticker and shows the footer.
        assertSame(shape, editor.pathStickerView)
        assertEquals(View.VISIBLE, editor.requireViewById<View>(R.id.footer).visibility)
        Content.waitUntil { shape.mask != null }
    }

    @Test
    fun theTextAndShapeGradientListsEachMarkTheirOwnSticker() {
        val editor = open()
        val textGradients = editor.requireViewById<RecyclerView>(R.id.appListRecycler)
        fun RecyclerView.pick(position: Int) = row(position).requireViewById<View>(R.id.gradientTile).performClick()
        // Returns the positions, among the first five text gradients, whose overlay shows a
        // bitmap, which is how a selected gradient is marked.
        fun marked() = (0 until 5).filter { textGradients.row(it).requireViewById<View>(R.id.gradientOverlay).background is BitmapDrawable }
        editor.addText()
        textGradients.pick(1)
        assertEquals(listOf(1), marked())
        editor.pickShape()
        // Picks a gradient for the shape in the shape list; this must not mark anything in the
        // text list.
        editor.requireViewById<RecyclerView>(R.id.secondary_list).pick(2)
        editor.addText()
        // A new text sticker has no gradient, so the text list must mark nothing even though
        // gradients were picked before.
        assertEquals(emptyList<Int>(), marked())
    }

    @Test
    fun aDeletedStickerComesBackOnUndo() {
        val editor = open()
        val sticker = editor.addText()
        // Deletes the selected sticker, which also clears the text selection.
        editor.tap(R.id.iconFive)
        assertEquals(0, editor.canvas.childCount)
        assertNull(editor.currentTextSticker)
        editor.tap(R.id.iconEight)
        // Undo re-attaches the same view instance, not a rebuilt copy.
        assertSame(editor.canvas, sticker.parent)
    }

    @Test
    fun layersLockAndHideTheirSticker() {
        val editor = open()
        val sticker = editor.addText()
        // Opens the layers list; row 0 is the only sticker.
        editor.tap(R.id.iconThree)
        val row = LayerItemBinding.bind(editor.requireViewById<RecyclerView>(R.id.layersList).row(0))

        row.lockButton.performClick()
        assertFalse(sticker.isEnabled)
        row.hideButton.performClick()
        assertEquals(View.GONE, sticker.visibility)
        // Lets the hide take effect before the show and unlock buttons, which replace the row's
        // hide and lock buttons.
        ShadowLooper.idleMainLooper()
        row.showButton.performClick()
        row.unlockButton.performClick()
        assertEquals(View.VISIBLE, sticker.visibility)
        assertTrue(sticker.isEnabled)
    }

    @Test
    fun saveWritesThePngAndReturnsThePlacement() {
        val editor = open()
        editor.addText()
        // Saving finishes the editor with placement 2 and starts the save screen with a written
        // PNG, with the water_mark extra set to false.
        editor.tap(R.id.text2)
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(2, shadowOf(editor).resultIntent.getIntExtra("placement", 0))
        val toSave = shadowOf(editor).nextStartedActivity
        assertEquals(com.example.logoiconmaker.activities.LogoSaveScreen::class.java.name, toSave.component!!.className)
        assertTrue(File(toSave.getStringExtra("bmp_file_path")!!).length() > 0)
        assertEquals(false, toSave.getBooleanExtra("water_mark", true))
    }
}
