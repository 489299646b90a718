/*
 * Drives the logo save screen from a PNG file passed through the intent extras. It covers gallery
 * saving, the watermark for free and paid users, the JPG option, locked HD quality and sharing.
 * setUp registers MediaStoreProvider under MediaStore.AUTHORITY, so saved images land in
 * Pictures/LogoMaker in external storage, where the tests read them back.
 */
package com.example.logoiconmaker.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPrefs
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import java.io.File
import java.util.concurrent.TimeUnit
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testutil.AppState
import testutil.Content

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogoSaveScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val saved get() = File(Environment.getExternalStorageDirectory(), "Pictures/LogoMaker")

    @Before
    fun setUp() {
        AppState.reset()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Opens the save screen on a logo file: a blue square, as the editor would hand it over. */
    private fun open(): LogoSaveScreen {
        val logo = File(app.cacheDir, "logo.png")
        // A solid blue 200 by 200 input means any non-blue pixel in the output comes from
        // something drawn on top. It also means a 1024-pixel-wide result shows the save scaled the
        // image.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        logo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, LogoSaveScreen::class.java).putExtra("bmp_file_path", logo.path).putExtra("water_mark", false)
        return Robolectric.buildActivity(LogoSaveScreen::class.java, intent).setup().get()
    }

    private fun tap(screen: LogoSaveScreen, view: View) {
        view.performClick()
        // Idling 200 ms of main looper time lets work that the click posted with a delay run
        // before the next step.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    private fun saveAndRead(screen: LogoSaveScreen): Bitmap {
        tap(screen, screen.logoSaveScreenBinding.saveToGalleryButton)
        // A started activity is taken as the sign that the save finished. The folder is then read,
        // and every file is deleted afterwards, so the next save in the same test again finds
        // exactly one file.
        Content.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        return BitmapFactory.decodeFile(saved.listFiles()!!.single().path).also { saved.listFiles()!!.forEach { it.delete() } }
    }

    @Test
    fun aFreeLogoIsSavedWithTheWatermarkInTheChosenFormatAndMyWorkListsIt() {
        val screen = open()
        val png = saveAndRead(screen)
        // The 200-pixel input comes back 1024 wide. Pixel (100, 100) stays blue, but (944, 944)
        // near the bottom-right corner differs, because the watermark is drawn there for a free
        // user.
        assertEquals(1024, png.width)
        assertEquals(Color.BLUE, png.getPixel(100, 100))
        assertNotEquals("watermark in the corner", Color.BLUE, png.getPixel(1024 - 80, 1024 - 80))

        // This started intent is kept and later used to open MainActivity, so it must carry
        // saved=true.
        val toMain = shadowOf(screen).nextStartedActivity
        assertTrue(toMain.getBooleanExtra("saved", false))
        val jpgScreen = open()
        tap(jpgScreen, jpgScreen.logoSaveScreenBinding.jpgOption)
        tap(jpgScreen, jpgScreen.logoSaveScreenBinding.saveToGalleryButton)
        Content.waitUntil { shadowOf(jpgScreen).peekNextStartedActivity() != null }
        // saveAndRead emptied the folder, so the single file now present is this save, and its
        // name must end in .jpg.
        assertTrue(saved.list()!!.single().endsWith(".jpg"))
        assertEquals(1024, BitmapFactory.decodeFile(saved.listFiles()!!.single().path).width)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val list = main.supportFragmentManager.fragments.first { it.isResumed }.requireView().requireViewById<RecyclerView>(R.id.my_work_list)
        Content.waitUntil { list.adapter?.itemCount == 1 }
    }

    @Test
    fun aPaidLogoIsSavedWithoutTheWatermark() {
        AppPrefs.getOrCreate(app).setPurchased(true)
        val png = saveAndRead(open())
        // With a stored purchase, the same corner pixel stays blue, so no watermark is drawn.
        assertEquals(Color.BLUE, png.getPixel(1024 - 80, 1024 - 80))
    }

    @Test
    fun hdWhileLockedAsksToUnlockInsteadOfSaving() {
        val screen = open()
        tap(screen, screen.logoSaveScreenBinding.qualityMediumButton)
        tap(screen, screen.logoSaveScreenBinding.saveToGalleryButton)
        // Medium quality while locked shows a dialog with the rewarded button. The empty or
        // missing folder shows that nothing was written.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.show_rewarded_id_btn) != null)
        assertTrue(saved.list().isNullOrEmpty())
    }

    @Test
    fun sharingSendsTheLogoFileToTheChosenApp() {
        val screen = open()
        tap(screen, screen.logoSaveScreenBinding.instagramButton)
        val send = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.instagram.android", send.`package`)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The shared stream URI uses the app's own provider authority, and reading through it must
        // return some bytes.
        assertEquals("com.ss.logo.creator.esports.gaming.logo.maker.app.provider", uri.authority)
        assertTrue(app.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }
}
