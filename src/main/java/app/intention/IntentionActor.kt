/*
 * Forwards mail requests that arrive as messages to MailStore under this actor's id, and reports
 * each outcome through the message's completable deferred: Unit on success, the exception
 * otherwise.
 */
package app.intention

import app.api.ApiResult
import app.factory3.ApiEndpoint
import exceptions.ApiErrorException
import app.factory3.MailStore
import kotlinx.coroutines.CoroutineScope
import app.support.StatefulActor

class IntentionActor(
    val actorId: Long,
    scope: CoroutineScope,
    private val service: MailStore
) : StatefulActor<IntentionActorMessage>(scope, "IntentionActor-$actorId", null) {
    override suspend fun process(t: IntentionActorMessage) {
        try {
            when (val mailRequest = t.mailRequest) {
                is ApiEndpoint.MappedEndpoint<*, *> -> {
                    // Only the mapped endpoint's name, primary path and cacheable flag are passed
                    // on, as a simple endpoint.
                    service.fetchSimple(
                        actorId,
                        ApiEndpoint.SimpleEndpoint(
                            mailRequest.name,
                            mailRequest.getPrimaryPath(),
                            mailRequest.cacheable
                        )
                    ).value.let {
                        // A Failure throws its error entity, which completes the deferred exceptionally.
                        if (it is ApiResult.ApiResultValue.Error) throw ApiErrorException(it.value)
                    }.let {
                        // Runs for success results only.
                        t.completableDeferred.complete(Unit)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any exception from the fetch, including the thrown API error, goes to the waiting
            // caller instead of propagating out of process.
            t.completableDeferred.completeExceptionally(e)
        }
    }
}
