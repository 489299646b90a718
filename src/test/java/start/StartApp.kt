/*
 * Navigation follows only the intents the activities themselves start, read back from
 * Robolectric's shadows. Each screen is drawn into a bitmap only after the images of its visible
 * ImageViews are set. Unlike the tests, waitFor ends quietly on timeout, so a screen is captured
 * in whatever state it reached.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import contentserver.ContentServer
import java.io.File
import java.util.concurrent.TimeUnit
import mediastore.MediaStoreProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command's host: Robolectric plays the device. It starts the content server, opens the
 * launcher activity named in the manifest, taps Start, picks the first language, and writes a PNG of
 * each screen it reaches to target/screens. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private lateinit var server: ContentServer

        /** Runs before the host creates the Application, which reads the server address at start. */
        @BeforeClass
        @JvmStatic
        fun startContentServer() {
            // Started once for the whole class and stopped at the end of run().
            server = ContentServer.start()
        }
    }

    private val screens = File("target/screens").apply { mkdirs() }

    /**
     * Each pass moves the main looper's clock forward 100 ms and then sleeps briefly, so both
     * timed callbacks and work on other threads progress.
     */
    private fun waitFor(timeoutMillis: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Glide and Coil decode on their own threads in real time; a shown ImageView has its image once set. */
    private fun imagesSet(view: View): Boolean = when {
        // A view that is not shown is not drawn, so it does not hold up the capture.
        !view.isShown -> true
        view is ImageView -> view.drawable != null
        // A group is ready only when every child is ready, checked recursively.
        view is ViewGroup -> (0 until view.childCount).all { imagesSet(view.getChildAt(it)) }
        else -> true
    }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // Waits up to 5 s for images, then draws anyway.
        waitFor(5000) { imagesSet(root) }
        // The decor view must already be laid out; Bitmap.createBitmap throws on a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument has no effect.
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.simpleName} -> ${File(screens, "$name.png").absolutePath}")
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun run() {
        println("Content server: " + server.baseUrl())
        // Registers a provider under the MediaStore authority, so the app's media queries resolve
        // inside Robolectric.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        // Opens whichever activity the manifest declares as launcher, rather than a fixed class.
        var screen = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val start = screen.requireViewById<Button>(R.id.start_button)
        waitFor { start.visibility == View.VISIBLE }
        shoot(screen, "1-splash")
        start.performClick()
        var next = shadowOf(screen).nextStartedActivity
        // The language screen appears only when no language is stored yet; otherwise Start leads
        // straight to the next screen.
        if (next.component!!.className.endsWith("LanguageScreen")) {
            screen = open(next)
            shoot(screen, "2-language")
            screen.requireViewById<RecyclerView>(R.id.language_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            screen.requireViewById<View>(R.id.language_done).performClick()
            next = shadowOf(screen).nextStartedActivity
        }
        screen = open(next)
        // The main screen is ready once its first fragment's category list has at least one child.
        waitFor { (screen.supportFragmentManagerOrNull()?.fragments?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.categories_list)?.childCount ?: 0) > 0 }
        // Two more seconds of clock time let delayed posts settle before the capture.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        shoot(screen, "3-main")
        println("Screens written to " + screens.absolutePath)
        server.stop()
    }

    private fun Activity.supportFragmentManagerOrNull() = (this as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
}
