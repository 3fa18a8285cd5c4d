/*
 * Replaces a delivery filter's conditions and actions in the local and preload databases.
 * performExecute turns each condition and action into FilterConditionData and FilterActionData and
 * hands both lists to FilterReplaceWriter. preloadExecute builds the same values as triples and
 * pairs for SaveFilterDetails. applyUserRequest marks the change as the result of a filter set
 * request.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.auth.ErrorInspectFilterSetFactory
import app.change.ChangeSetOutcome
import app.core.util.performQuery
import app.database.FilterReplaceWriter
import app.db.SaveFilterDetails
import app.dynamic.FilterActionData
import app.dynamic.FilterConditionData
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.common.model.mail.filter.FilterAction
import net.calrarex.mail.common.model.mail.filter.FilterCondition
import net.calrarex.mail.data.mail.userrequest.FilterSetUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * New conditions and actions for a filter; its position stays.
 */
data class DeliveryFilterUpdated(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val filterId: Long,
    @JvmField
    val filterConditionList: List<FilterCondition<*>>,
    @JvmField
    val filterActionList: List<FilterAction>
) : Change(Change.EventType.DELIVERY_FILTER_UPDATED) {

    /**
     * Computed once on first access without locking. The cast expects ErrorInspectFilterSetFactory
     * to return ChatEvent items.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        ErrorInspectFilterSetFactory(5, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // Stored in the order received, as DeliveryFilterAdded does.
        val conditions = filterConditionList.mapTo(ArrayList()) {
            // Each condition is flattened to its type value, its match value and its text. An
            // empty condition list still reaches the writer, as an empty list.
            FilterConditionData(it.type.value, it.actualMatch.value, it.text)
        }
        // Each action keeps only its type value and its key.
        val actions = filterActionList.mapTo(ArrayList()) { FilterActionData(it.type.value, it.key) }
        // filterId selects the filter to replace. A failed query is rethrown through getOrThrow.
        performQuery(FilterReplaceWriter(filterId, conditions, actions), transaction).getOrThrow()
    }

    /**
     * Matches every FilterSetUserRequest without comparing filter ids. The marked copy keeps both
     * lists and goes into an extended change set with no sync changes.
     */
    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome = when (request) {
        is FilterSetUserRequest -> ChangeSetOutcome.ExtendedChangeSet(copy(isUserRequestResult = true), emptyList())
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The preload form carries the same three values per condition as an unnamed Triple, in
        // the order type, match, text.
        val conditions = filterConditionList.mapTo(ArrayList()) { Triple(it.type.value, it.actualMatch.value, it.text) }
        // Each action becomes a Pair of type value and key, matching the local form.
        val actions = filterActionList.mapTo(ArrayList()) { Pair(it.type.value, it.key) }
        // Same filterId as the local write. An error is rethrown.
        performQuery(SaveFilterDetails(filterId, conditions, actions), transaction).getOrThrow()
    }
}
