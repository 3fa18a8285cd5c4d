/*
 * Checks on the main database whether the message with the given id exists, returning the query's
 * boolean and throwing when the query fails.
 */
package app.loaders

import kotlinx.coroutines.Job
import app.database.MessageExistsQuery2
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.perform

class MessageExistsChecker(
    private val messageId: Long,
) : ValueRetriever<Boolean> {
    override suspend fun fetch(
        mainDatabase: TransactionOperations<*, *>,
        requestDatabase: QueryReceiver<*>,
        requestContext: Job
    ): Boolean {
        return perform(MessageExistsQuery2(messageId, requestContext), mainDatabase).getOrThrow()
    }

}
