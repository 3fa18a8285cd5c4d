/*
 * Watches the mailbox list and forwards preload progress to a state handler. Invoking it collects
 * the mailbox facade's state flow through a mapper that keeps only entries whose remote UI state
 * is a progress value, narrowed to one entry when a message id is given. The mapping runs on the
 * compute dispatcher before each resulting list reaches the handler.
 */
package preload3

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import preload2.PreloadStateHandler
import mailbox.EntryItem as DataFileManager
import mailbox.RemoteUiState as PreloadState

class PerformPreloadProgress(
    private val owner: MailSettingsStore,
    private val messageId: Long?,
    private val state: PreloadStateHandler
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        owner: MailSettingsStore,
        messageId: Long?,
        state: PreloadStateHandler,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(owner, messageId, state)

    /**
     * The scope argument is unused, so both invoke forms run the same collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Collecting a StateFlow never completes, so this call suspends until its coroutine is
        // cancelled.
        val stateFlow = owner.mailboxFacade.observeMailboxes()

        PreloadProgressFlow(stateFlow, messageId)
            .flowOn(owner.dispatchers.computeDispatcher)
            .collect(PreloadProgressCollector(state))
    }

    private class PreloadProgressCollector(
        private val state: PreloadStateHandler
    ) : FlowCollector<List<PreloadState.Progress>> {

        override suspend fun emit(value: List<PreloadState.Progress>) { state.invoke(value) }
    }

    private class PreloadProgressFlow(
        private val stateFlow: StateFlow<List<DataFileManager>>,
        private val messageId: Long?
    ) : Flow<List<PreloadState.Progress>> {

        override suspend fun collect(collector: FlowCollector<List<PreloadState.Progress>>): Unit =
            stateFlow.collect(PreloadProgressMapper(collector, messageId))
    }

    private class PreloadProgressMapper(
        private val collector: FlowCollector<List<PreloadState.Progress>>,
        private val messageId: Long?
    ) : FlowCollector<List<DataFileManager>> {

        /**
         * For example, with entries 1 and 2 and messageId 2, the result holds entry 2's state if
         * it is Progress and is empty otherwise; an empty list is still emitted.
         */
        override suspend fun emit(value: List<DataFileManager>) {
            val result = if (messageId != null) {
                val item = value.firstOrNull { it.id == messageId }
                listOfNotNull(item?.remoteUiState as? PreloadState.Progress)
            } else {
                value.mapNotNull { it.remoteUiState as? PreloadState.Progress }
            }

            collector.emit(result)
        }
    }
}
