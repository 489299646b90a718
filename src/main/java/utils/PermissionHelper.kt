/*
 * Checks that every permission in a list is granted, and asks for the storage permissions through
 * a one-time ActivityResult registration.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Runtime permission checks and requests for the storage permissions. */
object PermissionHelper {
    /**
     * An empty array counts as granted, because all is true when there are no elements.
     */
    fun check(activity: Activity, context: Context, permissions: Array<out String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for the storage permissions; afterOwnAnswer runs once the user has answered. */
    fun request(activity: Activity, afterOwnAnswer: View.OnClickListener) {
        // activity must be a ComponentActivity, or this cast throws.
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // Registering on the registry with a key is not tied to the activity's lifecycle, so it
        // works at any time; the callback unregisters the launcher once the answer is in.
        launcher = registry.register("storage_permissions", ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            afterOwnAnswer.onClick(null)
        }
        launcher.launch(StoragePermissions.list())
    }
}
