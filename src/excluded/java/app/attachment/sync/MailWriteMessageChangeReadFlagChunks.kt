/*
 * Yields one read-flag request per 50,000-id slice of ids, built by
 * FlagChangeRequests.buildFlagRequest with the request's markAsRead value.
 */
package app.attachment.sync

import app.ids.TokenCodec

internal suspend fun SequenceScope<Any>.MailWriteMessageChangeReadFlagChunks(
    size: Int,
    ids: List<Long>,
    request: FlagChangeRequests,
    client: TokenCodec,
) {
    // The range is inclusive, so the last chunk takes the remainder.
    for (block in 0..size) {

        // size is the last block index, so start must not pass ids.size or subList throws.
        val start = block * 50_000
        val end = minOf(start + 50_000, ids.size)
        val subset = ids.subList(start, end)

        val chunk = FlagChangeRequests.buildFlagRequest(
            client = client,
            ids = subset,
            markAsRead = request.markAsRead,
        )
        yield(
            chunk,
        )
    }
}
