/*
 * Collects the flow from the attachment repository's syncMessages, run in storageSpace on the
 * compute dispatcher, and passes each emitted value to target on the main dispatcher.
 */
package app.storage3

import kotlin.coroutines.Continuation
import app.database.MessageFilterQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import app.storage3.StorageUsedSpaceObserver as StorageUsedSpaceAttachmentObserveUseCase

class UsedSpaceAttachmentObserveContinuation(
    private val useCase: StorageUsedSpaceAttachmentObserveUseCase,
    private val storageSpace: CoroutineScope,
    private val target: MessageFilterQuery,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: StorageUsedSpaceAttachmentObserveUseCase,
        storageSpace: CoroutineScope,
        target: MessageFilterQuery,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, storageSpace, target)

    /**
     * The scope argument is ignored; both invoke forms do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        useCase.attachmentRepository.syncMessages(
            storageSpace + useCase.settingsSource.computeDispatcher,
        ).collect {
            // withContext suspends collection until target returns, so values reach target one at
            // a time and in emission order.
            withContext(useCase.settingsSource.mainDispatcher) {
                target(it)
            }
        }
    }
}
