package testutil

import ads.AdShowStatus
import app.data.AppPrefs

/**
 * The app keeps its preferences store and ad state in statics, which outlive one Robolectric test
 * (each test gets a fresh Application and storage). reset() starts each test from a clean store.
 */
object AppState {
    fun reset() {
        for (name in listOf("instance", "preferences")) {
            // Field names must match AppPrefs exactly; a rename makes getDeclaredField throw.
            AppPrefs::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AdShowStatus.state = 0
    }
}
