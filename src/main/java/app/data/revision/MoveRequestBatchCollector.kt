/*
 * Yields one MessageMoveUserRequest per consecutive slice of at most MAX_REQUEST_ARGUMENT_COUNT
 * ids, each with its own encoded marker and timestamp. accountId is sent as toFolder; the caller
 * passes the destination folder id.
 */
package app.data.revision

import app.ids.TokenCodec
import app.async.Clock
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import kotlin.math.min

class MoveRequestBatchCollector(
    private val batchCount: Int,
    private val messageIds: List<Long>,
    private val jsonMapper: TokenCodec,
    private val accountId: Long,
) {
    suspend fun SequenceScope<MessageMoveUserRequest>.collect() {
        // The range is inclusive, so it also reaches the final partial slice. For example, 120_000
        // ids give slices 0–50_000, 50_000–100_000 and 100_000–120_000.
        for (batchIndex in 0..batchCount) {
            val startIndex = MAX_REQUEST_ARGUMENT_COUNT * batchIndex
            val endIndex = min(
                MAX_REQUEST_ARGUMENT_COUNT * (batchIndex + 1),
                messageIds.size
            )
            // Stops on an empty slice, which occurs when the size is an exact multiple, such as
            // 100_000 ids.
            if (startIndex >= endIndex) break

            val messageIdList = messageIds.subList(startIndex, endIndex)
            val arguments = MessageMoveUserRequest.Arguments(
                toFolder = accountId,
                messageIdList = messageIdList
            )

            val json = jsonMapper.encode(arguments)
            val request = MessageMoveUserRequest(
                marker = json,
                time = Clock.nowSeconds(),
                wasApplied = false,
                arguments = arguments
            )

            yield(request)
        }
    }
}
