package net.calrarex.mail.data.mail.userrequest

import app.attachment.counter.FileStorage
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction

/**
 * A change the user made that is applied to the local database at once and sent to the server
 * later. B is the body sent, E the entity the server answers with, A the arguments that are stored
 * (toJson) until the request is sent.
 */
abstract class UserRequest<B, E, A>(requestType: RequestType) {
    @JvmField
    val type: RequestType = requestType

    /** The type under the name WriteUnblockMapContinuation reads. */
    @JvmField
    val state: RequestType = requestType

    /** The id the server echoes back, so the answer can be matched to this request. */
    abstract val marker: String

    /** When the user made the change, in milliseconds. */
    abstract val time: Long

    /** The arguments as JSON, as they are stored with the request. */
    abstract fun toJson(moshi: Moshi): String

    /**
     * Applies the request to the local database. Returns the copy that replaces this request (with
     * the ids it got and marked applied), or null when nothing changed.
     */
    abstract suspend fun runOnline(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        files: FileStorage
    ): UserRequest<*, *, *>?

    /** The request's endpoint, to be sent; revision is the mailbox revision the change was made against. */
    abstract suspend fun sendRequest(receiver: QueryReceiver<ReadQuery<*>>, api: MailApi, revision: Long?): ApiEndpoint.MappedEndpoint<B, E>

    /** The events that tell the open screens what the request changed. */
    abstract suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent>

    /** What undoes the local change when the request is dropped. */
    abstract suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, files: FileStorage): Effect

    /**
     * The same three steps for a transaction typed by its own query classes (the data actor's):
     * the queries the requests run are all of those classes, so only the type arguments differ.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("runOnlineTyped")
    suspend fun runOnline(
        transaction: TransactionOperations<*, *>,
        writeTransaction: WriteTransaction<*, *>,
        files: FileStorage
    ): UserRequest<*, *, *>? = runOnline(
        transaction as TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTransaction as WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        files
    )

    @Suppress("UNCHECKED_CAST")
    @JvmName("sendRequestTyped")
    suspend fun sendRequest(receiver: QueryReceiver<*>, api: MailApi, revision: Long?): ApiEndpoint.MappedEndpoint<B, E> =
        sendRequest(receiver as QueryReceiver<ReadQuery<*>>, api, revision)

    /** [sendRequest] as the data actor calls it, with the mailbox revision it syncs against. */
    suspend fun performRequest(queryFlow: QueryReceiver<*>, mailApi: MailApi, timestamp: Long?): ApiEndpoint.MappedEndpoint<B, E> =
        sendRequest(queryFlow, mailApi, timestamp)

    @Suppress("UNCHECKED_CAST")
    @JvmName("buildEntitiesTyped")
    suspend fun buildEntities(transaction: WriteTransaction<*, *>): List<ChatEvent> =
        buildEntities(transaction as WriteTransaction<ReadQuery<*>, WriteQuery<*>>)

    @Suppress("UNCHECKED_CAST")
    @JvmName("buildUndoEntitiesTyped")
    suspend fun buildUndoEntities(transaction: WriteTransaction<*, *>, files: FileStorage): Effect =
        buildUndoEntities(transaction as WriteTransaction<ReadQuery<*>, WriteQuery<*>>, files)

    /**
     * Whether other changes the same thing as this request, so the two can't be sent apart. Kinds
     * that have a target say so; by default requests don't collide.
     */
    open fun isSameTarget(other: UserRequest<*, *, *>): Boolean = false

    /** Whether the request has to be checked against the uploaded files before it is sent. */
    open fun requiresNetwork(): Boolean = false

    /**
     * Checks the request before it is sent: Accepted when it can go, Postponed when it has to wait,
     * each with the copy that replaces it, or null. A request with nothing to check can go as it is.
     */
    open suspend fun validateRemotely(fileStorage: FileStorage): AttachmentUserRequest =
        AttachmentUserRequest.Accepted(null)

    enum class RequestType {
        // Java code switches on these positions (ordinal 9 is ATTACHMENT_ADD, 28 SEARCH_HISTORY_ADD):
        // new constants go last.
        FOLDER_ADD,
        FOLDER_REMOVE,
        FOLDER_RENAME,
        FOLDER_MOVE,
        MESSAGES_REMOVE,
        MESSAGES_MOVE,
        MESSAGES_CHANGE_FLAGS,
        MESSAGES_MAKE_SEEN,
        MESSAGES_CHANGE_ICON,
        ATTACHMENT_ADD,
        ATTACHMENT_CLONE,
        ATTACHMENT_REMOVE,
        DRAFT_SAVE,
        DRAFT_UPDATE,
        DRAFT_SEND,
        CONFIG_SET,
        IMN_SET,
        IDENTITY_ADD,
        IDENTITY_SET_DEFAULT,
        IDENTITY_DELETE,
        IDENTITY_UPDATE,
        FILTER_ADD,
        FILTER_SET,
        FILTER_MOVE,
        FILTER_REMOVE,
        NORMEMEX_SET,
        FORWARDING_ADD,
        FORWARDING_REMOVE,
        SEARCH_HISTORY_ADD,
        ATTACHMENT_CALENDAR_ADD,
        ATTACHMENT_CANCEL_LOAD_SMALL,
        ATTACHMENT_CANCEL_MEDIUM,
        ATTACHMENT_DELETE,
        ATTACHMENT_INLINE,
        ATTACHMENT_RECEIVE_LARGE,
        ATTACHMENT_RECEIVE_SMALL,
        ATTACHMENT_UNINLINE,
        FILE_ADD,
        INLINE_IMAGE_ADD,
        MESSAGES_SET_FLAGS,
        SEND_TEXT,
    }

    /**
     * The key a request batch looks a request up by: its marker, which a merged request keeps
     * (the merge indexes requests by marker too).
     */
    fun requestKey(): String = marker
}
