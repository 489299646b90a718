/*
 * Stand-in for the PremiumHelper library (com.zipoapps.premiumhelper), which no registry serves:
 * the members the app calls. It has no ads, no onboarding and no purchases of its own: users
 * count as unpaid unless a test sets them paid.
 */
package com.zipoapps.premiumhelper

class PremiumHelper private constructor() {
    private var activePurchase = false

    fun hasActivePurchase(): Boolean = activePurchase

    /** For tests only: the store's answer. */
    fun setActivePurchaseForTest(active: Boolean) {
        activePurchase = active
    }

    companion object {
        private val helper = PremiumHelper()

        @JvmStatic
        fun getInstance(): PremiumHelper = helper
    }
}
