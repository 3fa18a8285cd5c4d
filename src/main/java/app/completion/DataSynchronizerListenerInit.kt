package app.completion

import app.sync7.DataSynchronizer

/**
 * Completion handler of the synchronizer's startup job: once the job has finished, in any way,
 * the synchronizer no longer keeps it to wait on.
 */
class DataSynchronizerListenerInit(
    private val kind: Int,
    private val synchronizer: DataSynchronizer,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        synchronizer.onStartupCompleted()
    }
}
