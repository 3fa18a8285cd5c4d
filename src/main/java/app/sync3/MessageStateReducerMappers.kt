package app.sync3

import app.database.ContactRowMapper
import app.dispatch.ops.ActionInvoker
import app.flow.cache.TransformingFlow
import app.flow.cache.ValueRetriever
import app.mail.BodyState
import app.mail.cache.PredicateMapperFactory
import app.mail.content.StaticAttachmentData
import app.mail.data.MessageBodyFetchData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The attachment ids of a flags change, each as its id and file id where the event's attachment has a file.
 */
@Suppress("UNCHECKED_CAST")
internal fun Sequence<Long>.mapNotNull(mapper: ActionInvoker): Sequence<Pair<Long, Long>> =
    mapNotNull { mapper.invoke(it) as Pair<Long, Long>? }

/**
 * The attachments with a content id, as their id and content id.
 */
@Suppress("UNCHECKED_CAST")
internal fun Sequence<StaticAttachmentData>.mapNotNull(mapper: ContactRowMapper): Sequence<Pair<Long, Long>> =
    mapNotNull { mapper.invoke(it) as Pair<Long, Long>? }

internal fun Sequence<StaticAttachmentData>.filter(predicate: PredicateMapperFactory): Sequence<StaticAttachmentData> =
    filter { predicate.invoke(it) as Boolean }

/**
 * The body state that a fetched message body gives, through the reducer's fetch continuation.
 */
internal fun TransformingFlow(
    upstream: ValueRetriever<MessageBodyFetchData>,
    transform: BodyResultFetchContinuation
): TransformingFlow<MessageBodyFetchData, BodyState> = TransformingFlow(upstream) { data ->
    suspendCoroutineUninterceptedOrReturn<BodyState> { continuation -> transform.invoke(data, continuation) }
}
