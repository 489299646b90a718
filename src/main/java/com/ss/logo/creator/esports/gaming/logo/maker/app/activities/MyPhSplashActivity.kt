package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import G7.o_2
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zipoapps.premiumhelper.c_2
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import app.data.FontExporter
import h8.T0_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.viewmodels.DataViewModel

class MyPhSplashActivity : PHSplashActivity() {
    val dataViewModel: DataViewModel by inject()

    override fun C(result: o_2<Unit>) {
        when (result) {
            is o_2.b_2 -> {
                // A cancellation that is not T0_2 ends startup tracking and stops here, so no
                // export or navigation follows.
                if (result.a() is CancellationException && result.a() !is T0_2) {
                    StartupPerformanceTracker.b.a().r()
                    return
                }
            }
            else -> {}
        }
        // Export starts before the data check and runs in parallel, not blocking navigation.
        exportAllFonts()
        // Opens the next screen once the data is ready.
        dataViewModel.checkOrFetch {
            // The checkOrFetch callback may arrive off the main thread, so navigation is posted to
            // the UI thread.
            runOnUiThread {
                openNextScreen()
            }
        }
    }

    fun exportAllFonts() {
        val location = lifecycleScope
        // Tied to lifecycleScope, so the export is cancelled if the activity is destroyed first.
        location.launch {
            FontExporter(this@MyPhSplashActivity).startExport(IgnoreExportResult)
        }
    }

    private fun MyPhSplashActivity.openNextScreen() {
        when {
            // When I() holds, StartLikeProActivity opens first; otherwise j0() chooses between E()
            // and D().
            I() -> {
                startActivity(Intent(this, StartLikeProActivity::class.java))
            }
            c_2.C.a().j0() -> E()
            else -> D()
        }
        // Startup tracking is ended before finishing, on every branch.
        StartupPerformanceTracker.b.a().r()
        finish()
    }
}
