package app.attachment.sync

import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.async.Clock
import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest
import kotlin.math.min

/**
 * Creates batch of `seen` requests if number of messages is greater than threshold of 50000
 */
internal class MakeSeenBatchLambda(
    private val chunkCount: Int,
    private val ids: List<Long>,
    private val owner: MailWriteMessagesMakeSeen,
    private val serializer: TokenCodec,
) {
    suspend fun SequenceScope<UserRequest<*, *, *>>.invoke() {
        // Upper bound is inclusive: the last chunk takes the remainder
        for (i in 0..chunkCount) {
            // Chunk i spans i*50000 up to, but excluding, min((i+1)*50000, size). For 75000 ids
            // that is 0–49999, then 50000–74999.
            val fromIndex = i * 50000
            val toIndex = min((i + 1) * 50000, ids.size)
            val params = ids.subList(fromIndex, toIndex)
            // Each chunk is encoded on its own, so no request carries more than 50000 ids.
            val arguments = MessageMakeSeenUserRequest.Arguments(params)
            val blob = serializer.encode(arguments)
            val request = MessageMakeSeenUserRequest(blob, Clock.nowSeconds(), false, arguments)
            yield(request)
        }
    }
}
