package app.attachment.sync

import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.UserRequest
import kotlin.math.min

/**
 * Creates batch of `delete` requests if size of IDs is greater than threshold of 50000.
 */
internal class DeleteBatchLambda(
    private val chunkCount: Int,
    private val ids: List<Long>,
    private val action: (TokenCodec, List<Long>) -> UserRequest<*, *, *>,
    private val serializer: TokenCodec,
) {
    suspend fun SequenceScope<UserRequest<*, *, *>>.invoke() {
        // Upper bound is inclusive: the last chunk takes the remainder
        for (i in 0..chunkCount) {
            // For 50001 ids, chunkCount is 1, giving chunks of 50000 and 1. Each chunk becomes one
            // request built by action.
            val fromIndex = i * 50000
            val toIndex = min((i + 1) * 50000, ids.size)
            val params = ids.subList(fromIndex, toIndex)
            yield(action(serializer, params))
        }
    }
}
