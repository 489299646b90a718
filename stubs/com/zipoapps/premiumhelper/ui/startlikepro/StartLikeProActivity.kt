/*
 * Stand-in for the PremiumHelper library (com.zipoapps.premiumhelper), which no registry serves:
 * the members the app calls. It has no ads, no onboarding and no purchases of its own: users
 * count as unpaid unless a test sets them paid.
 */
package com.zipoapps.premiumhelper.ui.startlikepro

import androidx.appcompat.app.AppCompatActivity

/** The library's onboarding paywall; the stand-in shows none. */
class StartLikeProActivity : AppCompatActivity()
