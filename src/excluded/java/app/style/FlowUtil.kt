package app.style

import app.datastore.PagerState
import app.datastore.collectScope

object FlowUtil {
    fun create(text: String = "", flag: Boolean = true, styleParent: StyleParent? = null): DataAccountManager = DataAccountManager(text, flag, styleParent)

    // Runs every collected task, even after failures, and rethrows the first failure with the others suppressed.
    suspend fun collectAll(args: List<*>, pagerState: PagerState) {
        // Tasks are only gathered during the state update and run after it.
        val tasks = ArrayList<suspend () -> Unit>()
        pagerState.update(collectScope(args, tasks))

        var failure: Throwable? = null
        for (task in tasks) {
            try {
                task()
            } catch (e: Throwable) {
                // The first failure stays the one thrown, and each later one is attached to it.
                failure = failure?.also { thr ->
                    thr.addSuppressed(e)
                } ?: e
            }
        }
        failure?.let { throw it }
    }
}
