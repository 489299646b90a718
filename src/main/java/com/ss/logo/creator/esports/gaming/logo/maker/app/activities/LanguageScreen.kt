/*
 * Lists five languages through LanguageAdapter, starting from the stored code and list position.
 * The fields hold the adapter's latest pick, and nothing is stored before Done. Done then saves
 * the code, the position and a chosen flag, applies the locale, and uses the coming_splash extra
 * to decide whether MainActivity starts before this screen finishes.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import adapter.LanguageAdapter
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.ActivityHelper
import base.BaseActivity
import com.example.logoiconmaker.activities.MainActivity
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.LanguageModel

/**
 * The language list. Done stores the picked language and applies it; coming from the splash the
 * main screen opens next, otherwise the screen just closes.
 */
class LanguageScreen : BaseActivity() {
    private var localeCode = "en"
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        // The stored values seed the fields, so pressing Done without a new pick stores the same
        // language again.
        localeCode = appPreferences.getLangLocale() ?: "en"
        position = appPreferences.getLanguagePosition()
        val adapter = LanguageAdapter(this, position) { code, picked ->
            localeCode = code
            position = picked
        }
        adapter.setLanguages(arrayListOf(
            LanguageModel(R.drawable.flag_en, "en", "English"),
            LanguageModel(R.drawable.flag_es, "es", "Spanish"),
            LanguageModel(R.drawable.flag_fr, "fr", "French"),
            LanguageModel(R.drawable.flag_de, "de", "German"),
            LanguageModel(R.drawable.flag_pt, "pt", "Portuguese"),
        ))
        findViewById<RecyclerView>(R.id.language_list).apply {
            layoutManager = LinearLayoutManager(this@LanguageScreen)
            this.adapter = adapter
        }
        findViewById<android.view.View>(R.id.language_done).setOnClickListener { done() }
    }

    private fun done() {
        appPreferences.setLangLocale(localeCode)
        appPreferences.setLanguagePosition(position)
        appPreferences.setLangSelected(true)
        // This must follow setLangLocale, because ActivityHelper.update reads the code back from
        // AppPrefs. It changes this activity's resources and the process default locale.
        ActivityHelper.update(this)
        if (intent.getBooleanExtra("coming_splash", false)) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // The screen finishes in both cases, so it does not stay on the back stack behind the main
        // screen.
        finish()
    }
}
