package app.attachment.sync

import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.async.Clock
import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest
import kotlin.math.min

/**
 * Creates batch of `change icons` requests if number of messages is greater than threshold of 50000
 */
internal class ChangeIconBatchLambda(
    private val chunkCount: Int,
    private val ids: List<Long>,
    private val owner: MailWriteMessagesChangeIcon,
    private val serializer: TokenCodec,
) {
    suspend fun SequenceScope<UserRequest<*, *, *>>.invoke() {
        // Upper bound is inclusive: the last chunk takes the remainder
        for (i in 0..chunkCount) {
            // Chunk i covers indices from i*50000 up to, but excluding, min((i+1)*50000, size).
            // For 120000 ids that is 0–49999, 50000–99999 and 100000–119999.
            val fromIndex = i * 50000
            val toIndex = min((i + 1) * 50000, ids.size)
            val params = ids.subList(fromIndex, toIndex)
            // This uses the same encoding as the single-request path: 1 when owner.iconFlag is
            // true, otherwise 0.
            val flag = if (owner.iconFlag) 1.toByte() else 0.toByte()
            val arguments = MessageChangeIconUserRequest.Arguments(params, flag)
            val blob = serializer.encode(arguments)
            val request = MessageChangeIconUserRequest(blob, Clock.nowSeconds(), false, arguments)
            yield(request)
        }
    }
}
