package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Enables the referenced view.
 *
 * @param view view to enable (null tolerant).
 */
class EnableView(
    private val view: Ref.ObjectRef<View?>,
) : () -> Unit {
    override fun invoke() {
        // Reads the ref when invoked, so it enables whichever view it holds at that moment.
        view.element?.isEnabled = true
    }
}
