package app.mail.fetch

import kotlinx.coroutines.Job
import core.database.WriteQuery
import core.database.ReadQuery
import app.core.util.perform
import app.database.FilterCountQuery
import app.database.ForwardingListQuery
import app.database.IdentityCountQuery
import app.database.KeyValueQuery
import app.flow.cache.ValueRetriever
import app.forwarding.Forwarding
import app.mail.data.SettingsGeneralData
import app.flow.chunk.orFalse
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.TransactionOperations
import net.calrarex.mail.data.model.Normemex
import net.calrarex.mail.data.model.NormemexJsonAdapter
import app.json.TelnoNorRemote

class NormemexFetcher(private val api: Moshi): ValueRetriever<SettingsGeneralData> {

    override suspend fun fetch(
        transactions: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        receiver: QueryReceiver<ReadQuery<*>>,
        context: Job
    ): SettingsGeneralData {
        // 4 is the key the normemex JSON is stored under
        val json = KeyValueQuery(4L, context).perform(transactions)
        // A missing key or an unparsable value leaves normemex null, which reports it as
        // disabled.
        val normemex: Normemex? = json.getOrNull()?.let { TelnoNorRemote.parse(NormemexJsonAdapter(api), it) }

        // The normemex is optional, but each count and list query throws if it fails.
        return SettingsGeneralData(
            normemex?.isEnabled.orFalse(),
            FilterCountQuery(context).perform(transactions).getOrThrow(),
            IdentityCountQuery(context).perform(transactions).getOrThrow() - 1,
            ForwardingListQuery(context).perform(transactions).getOrThrow().map { Forwarding(it.email, it.isConfirmed) }
        )
    }
}
