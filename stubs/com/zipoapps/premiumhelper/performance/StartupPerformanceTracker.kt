/*
 * Stand-in for the PremiumHelper library (com.zipoapps.premiumhelper), which no registry serves:
 * the members the app calls. It has no ads, no onboarding and no purchases of its own: users
 * count as unpaid unless a test sets them paid.
 */
package com.zipoapps.premiumhelper.performance

import android.os.SystemClock
import android.util.Log

/** Measures the time from process start to the end of the splash; the result goes to the log. */
class StartupPerformanceTracker private constructor() {
    private val startedAt = SystemClock.elapsedRealtime()

    fun onStartupComplete() {
        Log.d("StartupPerformance", "startup took " + (SystemClock.elapsedRealtime() - startedAt) + " ms")
    }

    companion object {
        private val tracker by lazy { StartupPerformanceTracker() }

        fun getInstance(): StartupPerformanceTracker = tracker
    }
}
