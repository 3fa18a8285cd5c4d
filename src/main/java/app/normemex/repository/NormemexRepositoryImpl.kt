/*
 * Builds a NormemexConfig from a JSON string held in the database. fetch runs a KeyValueQuery made
 * from 4L and the given job against the repository, decodes the stored string with
 * NormemexJsonAdapter, and copies five fields into the config.
 */
package app.normemex.repository

import kotlinx.coroutines.Job
import app.database.KeyValueQuery
import app.flow.cache.ValueRetriever
import normemex.config.NormemexConfig
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import app.core.util.perform
import net.calrarex.mail.data.model.NormemexJsonAdapter

class NormemexRepositoryImpl(
    private val moshi: Moshi
) : ValueRetriever<NormemexConfig> {

    override suspend fun fetch(
        repository: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        context: QueryReceiver<ReadQuery<*>>,
        parameters: Job
    ): NormemexConfig {
        val payload = KeyValueQuery(4L, parameters)
        // A failed Result rethrows its exception here, and a result that is not a String fails
        // with ClassCastException.
        val stored = perform(payload, repository).getOrThrow() as String
        val adapter = NormemexJsonAdapter(moshi)
        // fromJson returns null for a JSON null, which checkNotNull turns into
        // IllegalStateException.
        val response = checkNotNull(adapter.fromJson(stored))

        return response.run {
            NormemexConfig(
                isEnabled,
                message,
                isHtml,
                startTime,
                endTime
            )
        }
    }
}
