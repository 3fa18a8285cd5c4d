package app.intention

import app.core.util.ApiResult
import app.factory3.ApiEndpoint
import app.factory3.EndpointCheck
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
                is EndpointCheck.ValidEndpoint -> {
                    service.fetchSimple(
                        actorId,
                        ApiEndpoint.SimpleEndpoint(
                            mailRequest.name,
                            mailRequest.primaryPath,
                            mailRequest.cacheable
                        )
                    ).value.let {
                        // The result of this branch is discarded, so a Failure still reaches the
                        // normal completion below.
                        if (it is ApiResult.ApiResultValue.Error) app.intention.HandleErrorFunction()
                    }.let {
                        // Runs for both success and Failure results; only a thrown exception
                        // completes the deferred exceptionally.
                        t.completableDeferred.complete(Unit)
                    }
                }
            }
        } catch (e: Throwable) {
            t.completableDeferred.completeExceptionally(e)
        }
    }
}
