/*
 * Starts an asynchronous fetch, in the caller's scope, of the mtime map for the messages that the
 * given inline attachments belong to.
 */
package app.loader3

import app.message.toMessageKey
import app.search3.SearchRequest.InlineAttachmentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class MessageMtimeMapLoader(
    private val loader: MessageLoaderActor,
    private val attachments: List<InlineAttachmentRequest>
) {
    fun load(scope: CoroutineScope): Deferred<Result<MessageMtimeMap>> {
        return scope.async {
            loader.fetchIdMap(
                buildSet {
                    attachments.forEach {
                        add(it.messageId.toMessageKey())
                    }
                }
            )
        }
    }
}
