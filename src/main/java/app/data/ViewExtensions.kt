/*
 * Runs the function once on the view's next global layout and then removes its listener; it does
 * nothing if the tree observer is no longer alive.
 */
package app.data

import android.view.View
import android.view.ViewTreeObserver

fun View.whenLaidOut(function : () -> Unit){
    if(viewTreeObserver.isAlive){
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function()
            }
        })
    }
}
