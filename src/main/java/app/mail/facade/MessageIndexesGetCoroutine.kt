/*
 * Runs a five-argument suspend call that builds a MessageListSync handler from its arguments plus
 * the stored message id, facade and current dispatcher element. It schedules a read of that
 * handler on a synchronizer from the request handler, suspends until the result arrives, and wraps
 * it in a MappedUpdatable.
 */
package app.mail.facade

import app.async.dispatcherElement
import app.async.ContextUtil
import app.support.CompletableResult
import app.db.FileQuery
import app.mail.data.MessageIdSet
import app.mailbox2.MailboxFlagCheck
import search.SearchTextData
import app.sync3.MessageListSync
import app.updatable.MappedUpdatable

class MessageIndexesGetCoroutine(
    private val messageId: Int?,
    private val facade: MailboxFlagCheck,
    private val retrySource: RequestHandler,
    private val timeoutMillis: Long,
) : suspend (Long?, Long?, SearchTextData?, MessageIdSet, Set<*>?) -> Any? {

    override suspend fun invoke(
        accountId: Long?,
        destId: Long?,
        query: SearchTextData?,
        target: MessageIdSet,
        err: Set<*>?,
    ): Any? {
        // A null query passes a null token instead of calling getToken.
        val handler = MessageListSync(
            accountId,
            destId,
            query?.getToken(),
            target,
            err,
            messageId,
            facade,
            dispatcherElement(),
        )
        retrySource.accountManager.getSynchronizer(timeoutMillis).scheduleRead(handler)
        // A failed read is rethrown here rather than wrapped.
        val result = handler.awaitResult().getOrThrow()
        return MappedUpdatable(result, FileQuery(1))
    }
}
