package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Applies {@link #visibility} to {@link #view} only when a visibility was given.
 *
 * @param visibility visibility to apply; null makes this a no-op.
 * @param view view whose visibility is applied (null tolerant).
 */
class SetVisibilityIfSet(
    private val visibility: Int?,
    private val view: Ref.ObjectRef<View?>,
) : () -> Unit {
    override fun invoke() {
        // Null means leave the current visibility alone, unlike SetVisibility which always applies
        // a value.
        if (visibility != null) {
            view.element?.visibility = visibility
        }
    }
}
