/*
 * Runs the splash screen through its timed wait to the Start button and follows where Start leads.
 * On the first run that is the language screen, whose choice is stored and then skips that screen
 * on later runs. Preferences come from a store that AppState.reset() clears before each test. The
 * main looper is paused, so the tests move its clock forward to let the splash's timed callbacks
 * fire.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPrefs
import com.example.logoiconmaker.activities.MainActivity
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    /**
     * Getters, not stored values, so each access sees the Application and the preferences store of
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPrefs.getOrCreate(app)

    @Before
    fun setUp() {
        AppState.reset()
        Content.start()
    }

    @After
    fun tearDown() {
        // Clears this JVM-wide property so a value set during one test cannot change the next one.
        System.clearProperty("lm_isShowAds")
    }

    /** Opens the splash and waits, clock running, until Start shows; returns the splash. */
    private fun splashUntilStart(): SplashScreen {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Each pass moves the clock forward 500 ms, so the splash's delayed callbacks fire without
        // waiting in real time.
        Content.waitUntil {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            splash.binding.startButton.visibility == View.VISIBLE
        }
        // Once Start is visible, the loading view must already be gone.
        assertEquals(View.GONE, splash.binding.loadingView.visibility)
        return splash
    }

    /**
     * Clicks Start and returns the intent of the activity that the click launched.
     */
    private fun start(splash: SplashScreen) = splash.binding.startButton.performClick().let { shadowOf(splash).nextStartedActivity }

    @Test
    fun firstRunGoesThroughTheLanguageScreenAndTheChoiceStays() {
        val toLanguage = start(splashUntilStart())
        assertEquals(LanguageScreen::class.java.name, toLanguage.component!!.className)
        // The language screen is told that it was reached from the splash.
        assertTrue(toLanguage.getBooleanExtra("coming_splash", false))

        val language = Robolectric.buildActivity(LanguageScreen::class.java, toLanguage).setup().get()
        val list = language.requireViewById<RecyclerView>(R.id.language_list)
        // Position 1 is the entry the test expects to store the locale "es".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        language.requireViewById<View>(R.id.language_done).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
        assertEquals("es", prefs.getLangLocale())

        // The second run finds a language already stored, so Start goes straight to the main
        // screen.
        val again = start(splashUntilStart())
        assertEquals(MainActivity::class.java.name, again.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, again).setup().get()
        assertEquals("the splash's remote value is what the main screen shows", "Try Pro for free",
            main.requireViewById<TextView>(R.id.tv_main_premium_title).text.toString())
        // The stored language is applied to the main screen's configuration.
        assertEquals("es", main.resources.configuration.locales[0].language)
    }

    @Test
    fun offlineTheStartButtonComesSoonerAndAStartWithAdsOffCountsNothing() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network makes the splash treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // No clock advance is needed here: Start becomes visible from work that is already due.
        Content.waitUntil { splash.binding.startButton.visibility == View.VISIBLE }
        // Offline, the splash's delay is set to 5000 ms.
        assertEquals(5000L, splash.delayMillis)

        prefs.setShowAds(false)
        prefs.setAdCounter(2)
        assertEquals(LanguageScreen::class.java.name, start(splash).component!!.className)
        assertTrue("back from the next screen does not return to a used splash", splash.isFinishing)
        // With ads off, starting leaves the stored ad counter at 2 rather than changing it.
        assertEquals(2, prefs.getAdCounter())
    }

    @Test
    fun aSplashSentToTheBackgroundWhileItWaitsStillShowsStart() {
        val controller = Robolectric.buildActivity(SplashScreen::class.java).setup()
        val splash = controller.get()
        // Waits until the timeout callback is posted, so the app is backgrounded in the middle of
        // its wait.
        Content.waitUntil { splash.handler.hasCallbacks(splash.timeoutRunnable) }
        controller.pause().stop()
        // Ten seconds pass while the splash is stopped; Start must still appear after it comes
        // back.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        controller.restart().start().resume()
        Content.waitUntil {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            splash.binding.startButton.visibility == View.VISIBLE
        }
    }
}
