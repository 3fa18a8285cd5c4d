package app.imn.data

import app.database.FolderIdsQuery3
import app.database.KeyValueQuery
import app.core.util.perform
import app.flow.cache.ValueRetriever
import app.json.TelnoNorRemote
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.TransactionOperations
import kotlinx.coroutines.Job
import mail.imn.config.TelnoNorExtended
import net.calrarex.mail.common.model.mail.imn.TelnoNorJsonAdapter

/**
 * Загрузчик конфигурации IMN с дополнительными данными
 *
 */
class TelnoNorWithFoldersLoader(
    private val moshi: Moshi
) : ValueRetriever<TelnoNorExtended> {
    override suspend fun fetch(transaction: TransactionOperations<*, *>, receiver: QueryReceiver<*>, job: Job): TelnoNorExtended {
        // Same config read as TelnoNorLoader: key 3, a failed read rethrown, and a non-String
        // value failing the cast.
        val parsed = perform(KeyValueQuery(3L, job), transaction).getOrThrow() as String
        val adapter = TelnoNorJsonAdapter(moshi)

        // Both reads use the same transaction and job; folder list elements are not type-checked.
        return TelnoNorExtended(
            TelnoNorRemote.parse(adapter, parsed),
            perform(FolderIdsQuery3(job), transaction).getOrThrow() as List<Long>
        )
    }
}
