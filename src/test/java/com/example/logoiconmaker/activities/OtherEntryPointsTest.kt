/*
 * Tests the entry points other than the launcher. SplashActivity is checked across a trip to the
 * background: its reveal still comes, and its start button opens MainActivity. The library
 * splash's font export and navigation are checked next. A new messaging token must queue topic
 * operations, and the receiver must set the notification flag only for an intent with extras.
 * setUp resets AppState before each test.
 */
package com.example.logoiconmaker.activities

import android.content.Intent
import android.view.View
import app.data.AppPrefs
import com.example.logoiconmaker.admob.ApplicationClass
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.MyPhSplashActivity
import com.ss.logo.creator.esports.gaming.logo.maker.app.firebasenotif.FcmFireBaseID
import com.ss.logo.creator.esports.gaming.logo.maker.app.firebasenotif.FireBaseBroadcastReceiver
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The entry points besides the launcher: the other splash screens, the messaging service and receiver. */
@RunWith(RobolectricTestRunner::class)
class OtherEntryPointsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppState.reset()
    }

    @Test
    fun splashActivityTakesRemoteConfigBillingAndConsentToStartAndTheMainScreen() {
        // The value Content.start returns must later equal ApplicationClass.serverLink, the
        // address the splash takes from remote config.
        val server = Content.start()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        // Sent to the background while the reveal waits, and back: the reveal still comes.
        Content.waitUntil { splash.handler.hasCallbacks(splash.runnable) }
        controller.pause().stop()
        // Ten seconds of looper time pass while the activity is stopped, and it is then restarted.
        // After that, the looper advances in 500 ms steps until the start button shows.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        controller.restart().start().resume()
        Content.waitUntil {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            splash.splashBinding.startButton.visibility == View.VISIBLE
        }
        assertEquals("the server address comes from remote config", server, ApplicationClass.serverLink)
        // After the splash finishes its setup, the stored ad counter is expected to be 5.
        assertEquals(5, AppPrefs.getOrCreate(app).getAdCounter())
        splash.splashBinding.startButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The start tap opens MainActivity and finishes the splash.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theLibrarySplashExportsTheFontsAndOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(MyPhSplashActivity::class.java).setup().get()
        // The started activity and the font file are waited on separately, because the start is
        // not tied to the moment the export finishes.
        Content.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        Content.waitUntil { File(splash.filesDir, "logomakerfonts/abhaya_regular.ttf").exists() }
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNewTokenSubscribesTheAppTopic() {
        // A FirebaseApp is initialized for the test application before the service is created and
        // given a token.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("logo-maker").setGcmSenderId("1").build())
        Robolectric.buildService(FcmFireBaseID::class.java).create().get().onNewToken("token")
        val store = app.getSharedPreferences("com.google.android.gms.appid", 0)
        // The wait lasts until the queue holds a U! entry, with a limit of 5000. Both entries are
        // then checked: S! for the app-id topic and U! for the _debug topic.
        Content.waitUntil(5000) { store.getString("topic_operation_queue", "")!!.contains("U!") }
        val queue = store.getString("topic_operation_queue", "")!!
        assertTrue(queue, queue.contains("S!com.ss.logo.creator.esports.gaming.logo.maker.app"))
        assertTrue(queue, queue.contains("U!com.ss.logo.creator.esports.gaming.logo.maker.app_debug"))
    }

    @Test
    fun theReceiverMarksANotificationOnlyForAnIntentWithExtras() {
        val receiver = FireBaseBroadcastReceiver()
        // The empty intent comes first because the flag is not reset between the two calls. A
        // false result here shows that an intent without extras leaves the flag unset.
        receiver.onReceive(app, Intent())
        assertFalse(AppPrefs.getOrCreate(app).getNotifAppear())
        receiver.onReceive(app, Intent().putExtra("title", "New templates"))
        assertTrue(AppPrefs.getOrCreate(app).getNotifAppear())
    }
}
