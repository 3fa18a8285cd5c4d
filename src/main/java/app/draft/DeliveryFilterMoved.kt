/*
 * Moves one delivery filter to a new position in the local and preload databases. Change.execute
 * or applyTo reaches performExecute for the local write. preloadExecute sends the same id and
 * position through a different query to the preload database. applyUserRequest marks the change as
 * the result of a filter move request.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.core.util.performQuery
import app.database.FilterPositionMove
import app.db.MoveFilterQuery
import app.messagecache.MutableMessageCache
import app.push.ModelProvider
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.FilterMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * A filter moved to filterPosition; the filters in between shift by one.
 */
data class DeliveryFilterMoved(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val filterId: Long,
    @JvmField
    val filterPosition: Long
) : Change(Change.EventType.DELIVERY_FILTER_MOVED) {

    /**
     * Built on first read and not synchronized (LazyThreadSafetyMode.NONE). The unchecked cast
     * expects ModelProvider to return ChatEvent elements.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        ModelProvider(6, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // getOrThrow rethrows a failed query, so the error propagates out of performExecute to the
        // caller instead of being ignored.
        performQuery(FilterPositionMove(filterId, filterPosition), transaction).getOrThrow()
    }

    /**
     * Any FilterMoveUserRequest matches, with no check on filterId. The copy with
     * isUserRequestResult true goes into an extended change set with no sync changes. Other
     * request types leave the change unchanged.
     */
    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome = when (request) {
        is FilterMoveUserRequest -> ChangeSetOutcome.ExtendedChangeSet(copy(isUserRequestResult = true), emptyList())
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // Same id and position, written to the preload database through MoveFilterQuery. A failure
        // is rethrown as in performExecute.
        performQuery(MoveFilterQuery(filterId, filterPosition), transaction).getOrThrow()
    }
}
