/*
 * Has the manager restart untracked unfinished uploads each time it reports true; false does
 * nothing.
 */
package app.attachment.counter

class ConnectionObserverAction(
    private val manager: DataFileManager,
) {
    suspend operator fun invoke(connected: Boolean) {
        if (connected) {
            manager.syncFiles()
        }
    }
}
