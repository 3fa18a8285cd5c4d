/*
 * Loads the stored filter list and the forwarding addresses and combines them into one Filters
 * value. Each filter row becomes a Filter whose condition records are turned into typed
 * FilterCondition values and whose action records are converted by FilterActionKt. Both queries
 * use the same holder and request job, with filters read first.
 */
package app.filter.load

import account.lookup.FilterActionKt
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.FilterListQuery
import app.database.ForwardingQuery
import app.database.MessageMapper
import app.flow.cache.ValueRetriever
import app.mail.filter.FilterField
import app.mail.filter.FilterField2
import app.mail.filter.Filters
import core.database.TransactionOperations
import core.database.QueryReceiver
import net.calrarex.mail.common.model.mail.filter.Filter
import net.calrarex.mail.common.model.mail.filter.FilterCondition

/**
 * Basic implementation of [ValueRetriever] that loads filter data
 */
class FilterLoader : ValueRetriever<Filters> {
    override suspend fun fetch(
        holder: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        requestContext: Job
    ): Filters {
        // getOrThrow makes a failed query end fetch with that error, so no Filters value is built
        // from partial data.
        val filters = FilterListQuery(requestContext).perform(holder).getOrThrow().map {
            Filter(
                it.id,
                it.conditionDataList.map { condition ->
                    val matchField = FilterField2.Companion.fromValue(condition.name)
                    // first throws NoSuchElementException when no entry of FilterField.fields has
                    // a name equal to the stored match string, so the whole load fails instead of
                    // skipping that condition.
                    val matchType = FilterField.fields.first { it.name == condition.match }
                    val matchValue = condition.argument
                    // With no else branch this when covers every FilterField2 value; time and size
                    // arguments are parsed to Long, and the other fields keep the raw string.
                    when (matchField) {
                        FilterField2.TIME -> FilterCondition.Time(matchType, MessageMapper.parseNumberToLong(matchValue))
                        FilterField2.SIZE -> FilterCondition.Size(matchType, MessageMapper.parseNumberToLong(matchValue))
                        FilterField2.FROM -> FilterCondition.Sender(matchType, matchValue)
                        FilterField2.SUBJECT -> FilterCondition.Subject(matchType, matchValue)
                        FilterField2.TO -> FilterCondition.Recipients(matchType, matchValue)
                    }
                },
                it.actionDataList.map { FilterActionKt.toFilterAction(it) }
            )
        }
        // toSet drops duplicates, so two rows with the same address yield one entry.
        val forwardingEmailAddresses = ForwardingQuery(requestContext).perform(holder).getOrThrow().toSet()
        return Filters(filters, forwardingEmailAddresses)
    }
}
