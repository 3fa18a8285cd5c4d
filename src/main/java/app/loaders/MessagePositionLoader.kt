/*
 * Runs a flags query for one message on the main database and wraps its Int result in an Optional.
 */
package app.loaders

import kotlinx.coroutines.Job
import app.database.MessageFlagsQuery2
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.perform
import java.util.Optional

class MessagePositionLoader(private val messageId: Long) :
    ValueRetriever<Optional<Int>> {
    override suspend fun fetch(
        mainDatabase: TransactionOperations<*, *>,
        requestDatabase: QueryReceiver<*>,
        requestContext: Job
    ): Optional<Int> {
        // getOrNull drops any failure, so a failed or null result becomes Optional.empty instead
        // of an exception.
        return perform(MessageFlagsQuery2(messageId, requestContext), mainDatabase).getOrNull()
            ?.let { Optional.of(it) }
            ?: Optional.empty()
    }

}
