package app.avatar2

import kotlin.coroutines.Continuation

import avatar2.AvatarUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AvatarFileIdObserveLambda(
    private val useCase: AvatarFileIdCache,
    private val fileId: String,
    private val observer: AvatarUpdateCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: AvatarFileIdCache,
        fileId: String,
        observer: AvatarUpdateCallback,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, fileId, observer)


    override suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends while the remote flow stays open, so this returns only when the flow
        // completes or the coroutine is cancelled.
        useCase.remoteSource.getAvatarFileIdFlow(fileId).collect(AvatarFileIdCollector(useCase, observer))
    }

    class AvatarFileIdCollector(
        private val useCase: AvatarFileIdCache,
        private val observer: AvatarUpdateCallback
    ) : FlowCollector<Long?> {

        /**
         * Null values are forwarded unchanged.
         */
        override suspend fun emit(value: Long?) {
            // Each emitted file id is handed to the observer on the local source's dispatcher.
            withContext(useCase.localSource.dispatcher) { observer(value) }
        }
    }
}
