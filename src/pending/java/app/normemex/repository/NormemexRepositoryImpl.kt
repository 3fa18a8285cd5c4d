package app.normemex.repository

import kotlinx.coroutines.Job
import app.database.KeyValueQuery
import app.flow.cache.ValueRetriever
import normemex.config.NormemexConfig
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.perform
import net.calrarex.mail.data.model.NormemexJsonAdapter

class NormemexRepositoryImpl(
    private val moshi: Moshi
) : ValueRetriever<NormemexConfig> {

    override suspend fun fetch(
        repository: TransactionOperations,
        context: QueryReceiver<Any?>,
        parameters: Job
    ): NormemexConfig {
        val payload = KeyValueQuery(4L, parameters)
        // getOrThrow rethrows a failed read of key 4, so parsing never sees a missing value.
        val stored = payload.perform(repository).getOrThrow()
        val adapter = NormemexJsonAdapter(moshi)
        val response = checkNotNull(adapter.fromJson(stored))

        // Copies the parsed fields one by one into the config that callers receive.
        return response.run {
            NormemexConfig(
                enabled,
                message,
                repeat,
                startTime,
                endTime
            )
        }
    }
}
