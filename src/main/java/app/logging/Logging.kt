/*
 * Sends an error and its stack trace to logcat under one shared tag.
 */
package app.logging

import android.util.Log

fun logError(e: Exception, message: String) {
    Log.e("LogoMaker", message, e)
}
