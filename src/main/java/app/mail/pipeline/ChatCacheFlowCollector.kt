package app.mail.pipeline

import app.mail.MessageDraftData
import app.updatable.ComputationSource

/**
 * Builds the request that keeps a [ResultStage]'s result current, from the written draft and the
 * current value.
 */
class ChatCacheFlowCollector<T>(
    private val stage: ResultStage<*, *, *>,
    private val value: MessageDraftData
) : (T) -> ComputationSource<T> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(current: T): ComputationSource<T> =
        (stage as ResultStage<*, *, Any?>).createRequest(value, current) as ComputationSource<T>
}
