/*
 * Reads the IMN config string stored under key 3 inside the given transaction, then parses it into
 * a TelnoNor with a Moshi adapter.
 */
package app.imn.data

import app.database.KeyValueQuery
import app.core.util.perform
import app.flow.cache.ValueRetriever
import app.json.TelnoNorRemote
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.TransactionOperations
import kotlinx.coroutines.Job
import net.calrarex.mail.common.model.mail.imn.TelnoNor
import net.calrarex.mail.common.model.mail.imn.TelnoNorJsonAdapter

/**
 * Загрузчик конфигурации IMN
 *
 */
class TelnoNorLoader(
    private val moshi: Moshi
) : ValueRetriever<TelnoNor> {
    override suspend fun fetch(transaction: TransactionOperations<*, *>, receiver: QueryReceiver<*>, job: Job): TelnoNor {
        // getOrThrow rethrows a failed read, and a value that is not a String fails the cast with
        // a ClassCastException.
        val parsed = perform(KeyValueQuery(3L, job), transaction).getOrThrow() as String
        // A new adapter is built on every fetch.
        val adapter = TelnoNorJsonAdapter(moshi)
        return TelnoNorRemote.parse(adapter, parsed)
    }
}
