/*
 * Runs queued user requests, either batches of mapped endpoints or single SytaBex sends, and turns
 * each into a map of per-key ApiResult values. The result map goes to the BatchHandler along with
 * the request's expected revision. A shared cooldown policy is awaited before every request. Each
 * outcome then cancels pending delays or starts a new one. Cancellation is rethrown, and any other
 * throwable becomes an UNKNOWN error for every key.
 */
package app.sync9

import app.api.ApiResult
import app.cooldown.ConnectionAwareCooldownFactory
import app.draft.sender.DraftSender2
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.factory3.MailStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.support.StatefulActor
import com.squareup.moshi.Moshi
import errors.ErrorCode
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter

internal class UserRequestActor(
    private val actorId: Long,
    scope: CoroutineScope,
    private val responseStore: BatchHandler,
    moshi: Moshi,
    cooldownFactory: ConnectionAwareCooldownFactory,
    private val batchBuilder: MailApi,
    private val batchSender: MailStore,
    private val draftSender: DraftSender2,
) : StatefulActor<UserRequestAction>(scope, "UserRequestActor-$actorId", null) {

    private val errorEntityAdapter = ErrorEntityJsonAdapter(moshi)

    private val retryPolicy = cooldownFactory.create(scope, immediateRetries = 1, totalAttempts = 1, initialDelayMs = 5_000L, maxDelayMs = 5_000L, multiplier = 2.0f)

    override suspend fun process(message: UserRequestAction) {
        performRequest(message)
    }

    private suspend fun performRequest(request: UserRequestAction) {
        val requestResult =
            try {
                // Waits out any delay started by an earlier failure before talking to the server,
                // so back-to-back failures are spaced apart.
                retryPolicy.awaitCooldown()
                when (request) {
                    is UserRequestAction.BatchRequest -> performBatchRequest(request)
                    is UserRequestAction.SytaBexRequest -> performSytaBexRequest(request)
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so that coroutine cancellation stops the actor instead of being
                // reported to callers as an UNKNOWN error.
                throw cancellation
            } catch (throwable: Throwable) {
                // Any other thrown exception starts a delay, and every key gets the same UNKNOWN error
                // so callers still get one result per key.
                retryPolicy.startDelayJob()
                val errorEntity = ErrorEntity(ErrorCode.UNKNOWN)
                when (request) {
                    is UserRequestAction.BatchRequest -> request.requestMap.fillWithError(errorEntity)
                    is UserRequestAction.SytaBexRequest -> mapOf(request.marker to ApiResult.error(errorEntity))
                }
            }

        // Every path reaches this call, including the caught-throwable path, so the handler gets
        // one map per request with every key filled.
        responseStore.processBatch(request.expectedRevision, requestResult)
    }

    private suspend fun performBatchRequest(
        request: UserRequestAction.BatchRequest
    ): Map<String, ApiResult<*, ErrorEntity>> {

        // The array follows the map's value iteration order, and the response pairing below relies
        // on that same order.
        val endpoints = request.requestMap.values.toTypedArray()
        val batchApi = batchBuilder.batch(endpoints, request.expectedRevision)
        val result = batchSender.fetchMapped(actorId, batchApi)

        return result.fold(
            { batch ->
                val error = batch.error
                // Any decoded batch counts as a server answer, so pending delays are cleared even
                // if the batch carries an error code.
                retryPolicy.cancelAll()

                // Responses are matched to the requested endpoints by position
                val iterator = batch.responses.iterator()

                request.requestMap.mapValues { (_, mappedEndpoint) ->
                    val hasNext = iterator.hasNext()
                    // If the server sent fewer responses than keys, the remaining keys get a null
                    // here. For example, with 3 keys and 2 responses, the third key falls to the
                    // error branch below.
                    val next = if (hasNext) iterator.next().content else null

                    if (next != null) {
                        // Only when the batch reports an error is each response first read as an
                        // ErrorEntity, and a failed read is treated as no error.
                        val parseError = if (error != null) {
                            try {
                                errorEntityAdapter.fromJson(next)
                            } catch (ignored: Throwable) {
                                null
                            }
                        } else null

                        if (parseError != null) {
                            ApiResult.error(parseError)
                        } else {
                            try {
                                val result = mappedEndpoint.parse(next)
                                ApiResult.success(result)
                            } catch (ignored: Throwable) {
                                // If the endpoint can't parse the content, the content is tried as
                                // an ErrorEntity. A null read makes requireNotNull throw, so the
                                // batch error code, or UNKNOWN, is used instead.
                                ApiResult.error(try {
                                    requireNotNull(errorEntityAdapter.fromJson(next))
                                } catch (exception: Throwable) {
                                    ErrorEntity(error ?: ErrorCode.UNKNOWN)
                                })
                            }
                        }
                    } else {
                        ApiResult.error(ErrorEntity(error ?: ErrorCode.UNKNOWN))
                    }
                }
            }, { errorEntity ->
                when (errorEntity.errorType) {
                    // These two codes clear the delay rather than start one. Other errors make the
                    // next request wait.
                    ErrorCode.EXPECTED_REVISION_MISMATCH,
                    ErrorCode.BATCH_METHOD_FAILED -> retryPolicy.cancelAll()
                    else -> retryPolicy.startDelayJob()
                }

                request.requestMap.fillWithError(errorEntity)
            }
        )
    }

    private suspend fun performSytaBexRequest(request: UserRequestAction.SytaBexRequest): Map<String, ApiResult<*, ErrorEntity>> {
        val result = draftSender.send(actorId, request.request)
        // A successful response may still carry an error code
        val fixedResult =
            if (result.isSuccess) {
                // A transport success can still hold an errorCode in its body. That case is turned
                // into an error result so it is reported and throttled like a failure.
                when (val value = result.value) {
                    is ApiResult.ApiResultValue.Success -> {
                        val errorCode = value.value.errorCode
                        if (errorCode != null) ApiResult.error(ErrorEntity(errorCode)) else result
                    }
                    is ApiResult.ApiResultValue.Error -> result
                }
            } else result

        when {
            fixedResult.isSuccess -> retryPolicy.cancelAll()
            else -> {
                val value = fixedResult.value
                // Only error values pick the cooldown action, and any other non-success value
                // leaves the policy as it is.
                if (value is ApiResult.ApiResultValue.Error) {
                    when (value.value.errorType) {
                        ErrorCode.EXPECTED_REVISION_MISMATCH,
                        ErrorCode.BATCH_METHOD_FAILED -> retryPolicy.cancelAll()
                        else -> retryPolicy.startDelayJob()
                    }
                }
            }
        }
        // A single-entry map keyed by the request's marker keeps the handler's input the same
        // shape as a batch result.
        return mapOf(request.marker to fixedResult)
    }

    private companion object {
        /**
         * Keeps every request key and gives each one the same error instance, so no caller is left
         * without a result.
         */
        fun Map<String, ApiEndpoint.MappedEndpoint<*, *>>.fillWithError(errorEntity: ErrorEntity): Map<String, ApiResult<*, ErrorEntity>> =
            mapValues { ApiResult.error(errorEntity) }
    }
}
