/*
 * Writes the auto-reply settings as a JSON string into the key-value table of each database. Both
 * paths serialize normemex with NormemexJsonAdapter over the Moshi passed in, then store the text
 * under a fixed numeric key. applyUserRequest marks the change as the result of a settings
 * request.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.core.util.performQuery
import app.database.KeyValueUpdate
import app.db.UpdateKeyValue
import app.factory3.MessageRemoveFactory
import app.messagecache.MutableMessageCache
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.NormemexSetUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import net.calrarex.mail.data.model.Normemex
import net.calrarex.mail.data.model.NormemexJsonAdapter

/**
 * New auto-reply settings. They are stored as JSON under key 4 of the local key-value table and
 * key 3 of the preload one, where NormemexFetcher and RevisionSync keep them.
 */
data class VacationAutoreplyUpdate(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val normemex: Normemex
) : Change(Change.EventType.VACATION_AUTOREPLY_UPDATED) {

    /**
     * Computed once on first read without locking. The cast expects MessageRemoveFactory to return
     * ChatEvent items.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        MessageRemoveFactory(3, this).invoke() as List<ChatEvent>
    }

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        moshi: Moshi
    ) {
        // A new adapter is built on each call over the given Moshi, so the JSON reflects this
        // change's normemex at the time of the write.
        val json = NormemexJsonAdapter(moshi).toJson(normemex)
        // The local key differs from the preload key used below, so the two calls must not be
        // swapped. A failed write is rethrown through getOrThrow.
        performQuery(KeyValueUpdate(4L, json), transaction).getOrThrow()
    }

    /**
     * Any NormemexSetUserRequest matches. The copy marked as a user request result keeps the same
     * normemex.
     */
    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome = when (request) {
        is NormemexSetUserRequest -> ChangeSetOutcome.ExtendedChangeSet(copy(isUserRequestResult = true), emptyList())
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        readTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // Serialized again rather than shared with performExecute, because the two writes run in
        // separate calls.
        val json = NormemexJsonAdapter(moshi).toJson(normemex)
        // Stored under the preload key through UpdateKeyValue. A failure is rethrown.
        performQuery(UpdateKeyValue(3L, json), transaction).getOrThrow()
    }
}
