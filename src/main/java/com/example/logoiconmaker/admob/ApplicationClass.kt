package com.example.logoiconmaker.admob

import android.app.Application
import app.viewmodels.DataViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import constants.AppConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The Application: sets the content server address, starts Koin and the app-open ad manager.
 */
class ApplicationClass : Application() {
    @JvmField
    var appOpenManager: ApplicationOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // An empty remote value, for example before any fetch, falls back to the app_url_offline
        // resource.
        val link = FirebaseRemoteConfig.getInstance().getString("lm_LoadServerTesting")
        serverLink = link.ifEmpty { getString(R.string.app_url_offline) }
        // Set before any screen reads the server address.
        AppConstants.setServerLink(serverLink)
        // A process starts Koin once; a host that creates the Application again starts it afresh.
        stopKoin()
        startKoin {
            androidContext(this@ApplicationClass)
            modules(module { single { DataViewModel(androidApplication()) } })
        }
        // Created after Koin has started.
        appOpenManager = ApplicationOpenManager(this)
    }

    companion object {
        /** Base address of the content server. */
        @JvmField
        var serverLink: String = ""

        private var instance: ApplicationClass? = null

        @JvmStatic
        fun getInstance(): ApplicationClass = instance!!
    }
}
