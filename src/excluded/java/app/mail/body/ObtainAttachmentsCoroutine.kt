/*
 * Feeds attachment results for body requests into a producer channel, answering requests without
 * attachments with an empty list and downloading the rest through the obtainer.
 */
package app.mail.body

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import mail.body.BodyRequest

/** Sends empty attachment data for requests without attachments and downloads the attachments of the rest. */
private suspend fun ProducerScope<DataBodyObtainer.MessageAttachmentsData>.obtainMessageAttachments(
    requests: List<BodyRequest>,
    obtainer: DataBodyObtainer,
) {
    // Only requests that have attachments to fetch are kept here, in input order.
    val list: MutableList<BodyRequest> = ArrayList()
    for (request in requests) {
        // Empty results are sent right away, so these messages are emitted before any download
        // result.
        if (request.attachmentRequestList.isEmpty()) send(
            DataBodyObtainer.MessageAttachmentsData(request.messageId, emptyList())
        ) else list.add(request)
    }
    val tasks = list.map { r ->
        coroutineScope {
            launch {
                send(obtainer.downloadAttachments(r.messageId, r.attachmentRequestList))
            }
        }
    }
    joinAll(*tasks.toTypedArray())
}
