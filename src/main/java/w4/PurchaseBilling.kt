package w4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The app-wide purchase outcome that the screens observe. */
class PurchaseBilling {
    companion object {
        private val state = MutableLiveData<PurchaseState>()

        /**
         * Read-only view, so post is the only way to change it. Observers get nothing until the
         * first post.
         */
        fun getState(): LiveData<PurchaseState> = state

        fun post(purchaseState: PurchaseState) {
            // postValue works from any thread. If several posts arrive before delivery, only the
            // last one is kept.
            state.postValue(purchaseState)
        }
    }
}
