/*
 * Background loop that waits a second, then, while valueProvider returns true, drains the pending
 * ids into one seen-status update per pass. It stops once the set is empty. Failures are only
 * logged.
 */
package app.messagelist

import app.coroutine3.awaitCallback2
import app.mail.MessageFilterOption
import kotlinx.coroutines.delay

class SetSeenLaunchJob(private val manager: SelectionStore) {
    suspend fun invoke() {
        if (manager.selectedIds.withInstance(NonEmptySetCheck())) {
            delay(1000L)
            while(true) {
                if (manager.valueProvider.invoke() as Boolean) {
                    manager.selectedIds.withInstance(MessageConditionFilter())
                    ?.let {
                        val result = manager.messageDeleteUseCase.awaitCallback2(
                            manager.mailboxScope,
                            it,
                            MessageFilterOption.ALL
                        )
                        if (result.isFailure) {
                            Logger.e { "Failed to update seen status for [${it.idList}]" }
                        }
                    }
                }
                // Ids added during an update keep the loop running, and an empty set ends it.
                if (!manager.selectedIds.withInstance(NonEmptySetCheck())) break
                delay(1000L)
            }
        }
    }
}
