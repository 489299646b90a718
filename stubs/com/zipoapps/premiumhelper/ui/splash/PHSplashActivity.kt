/*
 * Stand-in for the PremiumHelper library (com.zipoapps.premiumhelper), which no registry serves:
 * the members the app calls. It has no ads, no onboarding and no purchases of its own: users
 * count as unpaid unless a test sets them paid.
 */
package com.zipoapps.premiumhelper.ui.splash

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zipoapps.premiumhelper.util.PHResult
import kotlinx.coroutines.launch

/**
 * The library's splash: once the library is ready it calls onPremiumHelperInitialized. The screen
 * after it is the activity named by this activity's meta-data "premium_helper_main_activity".
 */
open class PHSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { onPremiumHelperInitialized(PHResult.Success(Unit)) }
    }

    open fun onPremiumHelperInitialized(result: PHResult<Unit>) {
        startMainActivity()
    }

    /** Whether the onboarding paywall comes before the main screen; the stand-in has none. */
    fun shouldShowStartLikePro(): Boolean = false

    fun startMainActivity() {
        val info = packageManager.getActivityInfo(ComponentName(this, javaClass), PackageManager.GET_META_DATA)
        startActivity(Intent().setClassName(this, info.metaData.getString("premium_helper_main_activity")!!))
    }

    /** Opens the main screen after the library's interstitial; the stand-in shows no ad. */
    fun startMainActivityWithInterstitial() = startMainActivity()
}
