/*
 * Turns obtained body data into BodyData. The raw body is kept as it is, and a processed copy is
 * built by ProcessBodyLambda on the IO dispatcher. Both are returned together with the message id
 * and the attachment file id map.
 */
package app.mail.body

import app.account.InlineUtils
import app.concurrent.DispatcherSet
import kotlinx.coroutines.withContext
import mail.body.BodyData
import mail.body.BodyObtainedData
import mail.helper.TermSource

class MessageBodyFetcher(
    private val dispatchers: DispatcherSet,
    private val messageBodyLoader: TermSource,
) : BodyProcessor {
    override suspend fun process(messageId: Long, obtainedData: BodyObtainedData): BodyData {
        InlineUtils.discardLong(messageId, null)
        val convertedMessageBody: String = obtainedData.body
        // The body processing runs on the dispatcher of the dispatcher set.
        val processed: String = withContext(dispatchers.ioDispatcher) {
            // A new lambda is built for each call and invoked at once, so it processes only this
            // call's obtainedData.
            ProcessBodyLambda(
                obtainedData = obtainedData,
                messageBodyLoader = messageBodyLoader,
            )()
        }
        return BodyData(
            messageId,
            convertedMessageBody,
            processed,
            obtainedData.attachmentFileIdMap,
        )
    }
}
