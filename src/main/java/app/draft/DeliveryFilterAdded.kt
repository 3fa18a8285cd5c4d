/*
 * Stores a new delivery filter with its conditions and actions. performExecute inserts it as one
 * FilterData object, while preloadExecute passes the same fields to InsertFilterQuery as triples
 * and pairs. When a matching filter-add request arrives, applyUserRequest rebuilds the change
 * flagged as a user-request result. The chat events come lazily from AuthRequestProvider.
 */
package app.draft

import app.auth.AuthRequestProvider
import app.core.util.perform
import app.core.util.performQuery
import app.database.FilterInsertTransaction
import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.dynamic.FilterActionData
import app.dynamic.FilterConditionData
import app.dynamic.FilterData
import app.db.InsertFilterQuery
import app.messagecache.MutableMessageCache
import app.data.revision.MailUtil
import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.common.model.mail.filter.FilterAction
import net.calrarex.mail.common.model.mail.filter.FilterCondition
import net.calrarex.mail.data.mail.userrequest.FilterAddUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

data class DeliveryFilterAdded(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val filterId: Long,
    @JvmField
    val position: Long,
    val filterConditionList: List<FilterCondition<*>>,
    val filterActionList: List<FilterAction>
) : Change(Change.EventType.DELIVERY_FILTER_ADDED) {
    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        // Maps each condition to its type value, match value and text, in list order, so the
        // stored conditions keep the order they were given in.
        val filterConditionDataList = filterConditionList.map {
            with(it) {
                FilterConditionData(
                    type.value, actualMatch.value, text
                )
            }
        }
        // Each action keeps only its type value and key.
        val filterActionDataList = filterActionList.map {
            FilterActionData(
                it.type.value, it.key
            )
        }
        val filterData = FilterData(
            filterId,
            position,
            filterConditionDataList,
            filterActionDataList
        )
        // If the insert fails, getOrThrow throws, so performExecute never finishes quietly after a
        // failed write.
        FilterInsertTransaction(filterData).performQuery(transaction).getOrThrow()
    }

    /**
     * Only a FilterAddUserRequest changes the result. The rebuilt change matches this one in every
     * field except isUserRequestResult, which becomes true. Any other request gets the shared
     * unchanged outcome.
     */
    override fun applyUserRequest(rv: UserRequest<*, *, *>): ChangeSetOutcome {
        if (rv is FilterAddUserRequest) {
            return MailUtil.toExtendedChangeSet(DeliveryFilterAdded(
                time = time, marker = marker, isUserRequestResult = true,
                filterId = filterId, position = position, filterConditionList = filterConditionList,
                filterActionList = filterActionList
            ))
        }
        return ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        val filterConditionDataList = filterConditionList.map {
            with(it) {
                // Carries the same three values as FilterConditionData in the same order, but as a
                // Triple. For example, two conditions and one action give two triples and one
                // pair.
                Triple(
                    first = type.value, second = actualMatch.value, third = text
                )
            }
        }
        val filterActionDataList = filterActionList.map {
            with(it) { Pair(first = type.value, second = key) }
        }
        InsertFilterQuery(
            filterId, position, filterConditionDataList, filterActionDataList
        ).performQuery(transaction).getOrThrow()
    }

    /**
     * One FILTER_ADDED event with the new filter and its position, which the filter list applies.
     */
    private val lazyItems: Lazy<List<ChatEvent>> = lazy(
        LazyThreadSafetyMode.NONE
    ) {
        // The cast only checks that the result is a List. Because of type erasure, an element that
        // is not a ChatEvent would fail only when it is later read.
        @Suppress("UNCHECKED_CAST")
        (AuthRequestProvider(4, this).invoke() as List<ChatEvent>)
    }

    /**
     * The provider runs on the first read, and every later read reuses that list.
     */
    override val items: List<ChatEvent>
        get() = lazyItems.value
}
