package mail.get

import app.db.messages.DatabaseQuery
import core.database.WriteQuery
import core.database.ReadQuery
import chunk.ChatEvent
import core.database.QueryReceiver
import core.database.TransactionOperations
import mail.read.MailReadUpdatableBase
import kotlinx.coroutines.flow.Flow

/**
 * Executes mail-get operations for fetching mail data.
 * 
 * @param source the read source
 * @param request the get request
 * @param callback the response callback
 * @param target the event flow applied to the result
 */
class MailGetExecute(
    private val source: MailReadUpdatableBase<*, *>,
    private val request: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    private val callback: QueryReceiver<ReadQuery<*>>,
    private val target: Flow<ChatEvent>
) {
    /**
     * The data actor's form: its transactions are typed by its own query classes, which are all
     * read and write queries. The last argument stands where the compiled form took its
     * continuation; it is not used.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        source: MailReadUpdatableBase<*, *>,
        request: TransactionOperations<*, *>,
        callback: QueryReceiver<*>,
        target: Flow<ChatEvent>,
        completion: Any?,
    ) : this(
        source,
        request as TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        callback as QueryReceiver<ReadQuery<*>>,
        target,
    )

    /**
     * Fetches the data and passes it on to [MailReadUpdatableBase.updateRead].
     * 
     * @return the execution result; null where the read finds nothing (a contact lookup of an address with no contact)
     */
    suspend fun invoke(): Any? {
        // Each call creates a fresh updatable, and the fetch reads through source.context.
        val query = source.createUpdatable()
        val result = query.fetch(request, callback, source.context)
        
        // For StateFlowBase, this is a MutableStateFlow seeded with the fetched result and updated
        // by target's events.
        return source.updateRead(result, target)
    }
}
