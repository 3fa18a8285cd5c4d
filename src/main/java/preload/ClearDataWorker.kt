/*
 * Launches a coroutine in the caller's scope that runs a transaction clearing all tables through
 * the processor's request queue, returning the Job.
 */
package preload

import app.db.ClearAllTablesTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.core.util.performQuery

class ClearDataWorker(private val processor: DataPreload) {

    fun CoroutineScope.clearData(): Job =
        launch {
            val recipient = processor.accountId
            performQuery(ClearAllTablesTransaction(null), processor.requestQueue)
        }
}
