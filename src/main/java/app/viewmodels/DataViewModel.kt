/*
 * Caches logo category data: checkOrFetch passes a non-empty cached list straight to the callback,
 * or else loads it from assets in an IO coroutine, copies the result into items under a lock, then
 * calls back.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.fetchLogoCategoriesFromAsset
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataViewModel(logoApplication: Application) : AndroidViewModel(logoApplication) {
    private val application = logoApplication
    private val items by lazy {
        arrayListOf<Data>()
    }

    fun checkOrFetch(call: (ArrayList<Data>) -> Unit) {
        if (items.isNotEmpty()) {
            call(items)
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                fetchLogoCategoriesFromAsset(application) {
                    synchronized(items) {
                        items.clear()
                        items.addAll(it)
                    }
                    // Hands over the loaded list itself; an empty result leaves items empty, so
                    // the next call loads again.
                    call(it)
                }
            }
        }
    }
}
