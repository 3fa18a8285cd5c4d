/*
 * Reads the stored config JSON from key-value entry 2L and turns it into a Signature2 holding an
 * enabled flag, the signature text and its position.
 */
package app.config

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.KeyValueQuery
import app.flow.cache.ValueRetriever
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import net.calrarex.mail.common.model.mail.config.ConfigJsonAdapter
import signature.Signature2
import signature.SignaturePosition

internal class ConfigFetcher(private val moshi: Moshi) : ValueRetriever<Signature2> {

    override suspend fun fetch(
        transactions: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, receiver: QueryReceiver<ReadQuery<*>>, context: Job
    ): Signature2? {
        // getOrThrow rethrows a failed query, and a value that is not a String fails the cast.
        val json = perform(KeyValueQuery(2L, context), transactions).getOrThrow() as String
        val config = checkNotNull(ConfigJsonAdapter(moshi).fromJson(json))
        // The flag is true only for non-blank text. Null gives false with "", while "  " gives
        // false but keeps "  ". A missing position becomes BOTTOM.
        return Signature2(
            !config.signature.isNullOrBlank(),
            config.signature ?: "",
            config.signaturePosition ?: SignaturePosition.BOTTOM
        )
    }
}
