package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Enables the referenced view when the flag is false and disables it when the flag is true.
 */
class SetEnabledInverted(
    private val view: Ref.ObjectRef<View?>,
    private val disabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Inverted on purpose: passing true disables the view, passing false enables it.
        view.element?.isEnabled = !disabled
    }
}
