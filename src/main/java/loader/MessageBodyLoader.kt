package loader

import app.account.DataAccountManagerApi
import app.loaders.ChatMembersLoader
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job

/**
 * Reads the stored html body of a message, which a reply or forward quotes. The message's content
 * id is read in a transaction on the account's dynamic database and the body from its static one.
 */
class MessageBodyLoader(private val accountManager: DataAccountManagerApi) {

    suspend fun load(accountId: Long, messageId: Long): String {
        val mailbox = accountManager.getAccountMailbox(accountId)
        val transaction = mailbox.dynamicDao.flowResults()
        val body = try {
            ChatMembersLoader(messageId).fetch(transaction, mailbox.staticDao, coroutineContext.job)
        } catch (e: Throwable) {
            // A failed read rolls the transaction back and the error goes to the caller.
            transaction.writeAsync()
            throw e
        }
        transaction.flushAsync()
        return body.webviewBody
    }
}
