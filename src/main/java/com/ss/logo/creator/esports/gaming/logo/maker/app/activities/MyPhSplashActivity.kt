package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.zipoapps.premiumhelper.util.PHResult
import app.data.FontExporterClass
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.viewmodels.DataViewModel

class MyPhSplashActivity : PHSplashActivity() {
    val dataViewModel: DataViewModel by inject()

    override fun onPremiumHelperInitialized(result: PHResult<Unit>) {
        when (result) {
            is PHResult.Failure -> {
                // A cancellation that is not a timeout ends startup tracking and stops here, so no
                // export or navigation follows.
                if (result.error is CancellationException && result.error !is TimeoutCancellationException) {
                    StartupPerformanceTracker.getInstance().onStartupComplete()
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
        // Tied to lifecycleScope, so the export is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            FontExporterClass(this@MyPhSplashActivity).startExport(IgnoreExportResult)
        }
    }

    private fun MyPhSplashActivity.openNextScreen() {
        when {
            // StartLikeProActivity may open first; otherwise a paid user goes straight to the main
            // screen and others through the library's interstitial.
            shouldShowStartLikePro() -> {
                startActivity(Intent(this, StartLikeProActivity::class.java))
            }
            PremiumHelper.getInstance().hasActivePurchase() -> startMainActivity()
            else -> startMainActivityWithInterstitial()
        }
        // Startup tracking is ended before finishing, on every branch.
        StartupPerformanceTracker.getInstance().onStartupComplete()
        finish()
    }
}
