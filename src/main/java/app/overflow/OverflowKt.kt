package app.overflow

import android.net.Uri
import android.util.DisplayMetrics

/** Converts this action string to its [NavigationAction]; anything other than
 *  "set_previous_item" gives [NavigationAction.NEXT].
 */
public fun String.toNavigationAction(): NavigationAction =
    when (this) {
        "set_previous_item" -> NavigationAction.PREVIOUS
        "set_next_item" -> NavigationAction.NEXT
        else -> NavigationAction.NEXT
    }

/**
 * Returns an [Overflow] built from the "overflow" query parameter of [uri].
 */
public fun fromOverflowUri(
    uri: Uri,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    metrics: DisplayMetrics,
): Overflow? =
    Overflow.fromQuery(
        uri.getQueryParameter("overflow"),
        left,
        top,
        right,
        bottom,
        metrics,
    )
