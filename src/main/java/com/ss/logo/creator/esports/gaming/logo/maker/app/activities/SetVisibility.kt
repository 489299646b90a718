package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Applies a visibility to the referenced view.
 *
 * @param view view whose visibility is applied (null tolerant).
 * @param visibility visibility constant applied to the view.
 */
class SetVisibility(
    private val view: Ref.ObjectRef<View?>,
    private val visibility: Int,
) : () -> Unit {
    override fun invoke() {
        // The ref is read at call time, so later reassignment of element changes which view is
        // affected.
        view.element?.visibility = visibility
    }
}
