package app.fenlelin

import app.div.Div
import android.view.View
import android.view.ViewGroup
import java.util.LinkedList

/**
 * Cached views are queued per div id; obtainView reads by position without removing, while
 * pollToken removes from the head.
 */
class ViewRecycler {
    val tokenQueues = HashMap<Int, LinkedList<CachedView>>()
    val positionCounters = mutableMapOf<Int, Int>()

    fun addToken(token: CachedView) {
        tokenQueues.getOrPut(token.id) { LinkedList() }.add(token)
    }

    fun clear() {
        tokenQueues.clear()
        positionCounters.clear()
    }

    /**
     * Returns the next unread view for this div id, or null once the queue is exhausted; repeated
     * calls walk forward until clear() resets counters.
     */
    fun obtainView(div: Div): View? {
        val tokenId = div.id
        // 1) Pull our personal “next” counter for this tokenId (start at 0)
        val pos = positionCounters.getOrPut(tokenId) { 0 }

        // 2) Grab the queue (might be null)
        val queue = tokenQueues[tokenId]

        // 3) If there’s no CachedView at index=pos, return null
        val token = queue?.getOrNull(pos) ?: return null

        // 4) Otherwise we have a valid CachedView.  Increment our own counter:
        positionCounters[tokenId] = pos + 1

        // 5) Detach from old parent if necessary
        (token.view.parent as? ViewGroup)?.removeView(token.view)
        return token.view
    }

    fun isEmpty(): Boolean {
        return tokenQueues.isEmpty()
    }

    fun pollToken(id: Int): CachedView? {
        val queue = tokenQueues[id]
        // The queue key is dropped when its last token is polled, so isEmpty() reflects only
        // non-empty queues.
        if (queue.isNullOrEmpty()) return null
        val token = queue.pop()
        if (tokenQueues[id].isNullOrEmpty()) {
            tokenQueues.remove(id)
        }
        return token
    }

    fun pollTokenFor(div: Div): CachedView? = pollToken(div.id)

    fun removeToken(token: CachedView): Boolean {
        val queue = tokenQueues[token.id] ?: return false

        // Find the CachedView whose inner view matches
        val match = queue.find { it.view == token.view } ?: return false
        val removed = queue.remove(match)
        if (queue.isEmpty()) tokenQueues.remove(token.id)
        return removed
    }
}
