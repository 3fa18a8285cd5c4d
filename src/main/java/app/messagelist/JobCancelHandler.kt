/*
 * Completion handler that clears the store's job field when the job ends.
 */
package app.messagelist

class JobCancelHandler(private val manager: SelectionStore) : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {
        manager.job = null
    }
}
