package app.request.tracker

import app.sync8.UserRequestStore
import net.calrarex.mail.data.mail.userrequest.UserRequest
import sync.loadPendingRequests

/**
 * Follows the stored user requests of a [UserRequestStore]: fills the store from the stored records
 * when it starts, and takes the requests that have to run again.
 */
fun interface UserRequestTracker {

    /**
     * Takes the stored requests that were dropped while loading (postponed until Long.MIN_VALUE),
     * in stored order, so that they are run again.
     */
    fun runRequests(requests: List<UserRequest<*, *, *>>)

    /**
     * Called once by each store when it starts. The store's maps and unsent count are filled from
     * the stored records before any of its calls go on.
     */
    suspend fun addUserRequestStore(store: UserRequestStore) {
        store.loadPendingRequests()
    }
}
