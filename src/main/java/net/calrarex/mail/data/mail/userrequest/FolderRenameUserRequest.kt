/*
 * Holds a queued folder rename as a user request carrying the folder id with its old and new
 * names. runOnline confirms the folder still exists and rejects a target name already in use, and
 * only then writes the rename. sendRequest sends the new name to the mail API together with the
 * given expected revision and marker. Events use toName for the change and fromName for undo, so
 * the old name must be captured before the request is built. toJson writes only the arguments.
 */
package net.calrarex.mail.data.mail.userrequest

import app.factory3.MailApi
import chunk.ChatEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import exception.FolderNameTakenException
import app.exception.FolderRemovedException
import net.calrarex.mail.data.rest.mail.entity.folder.FolderRenameBody
import net.calrarex.mail.data.util.EmptyJsonObject
import app.database.FolderExistsById
import app.database.FolderExistsByName
import app.database.FolderRenameUpdate
import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery

/**
 * wasApplied tells runOnline whether the rename has already been written locally, and so whether
 * to return an updated copy.
 */
internal data class FolderRenameUserRequest(
        override val marker: String,
        override val time: Long,
        val wasApplied: Boolean,
        @JvmField
        val arguments: Arguments
) : UserRequest<FolderRenameBody, EmptyJsonObject, FolderRenameUserRequest.Arguments>(UserRequest.RequestType.FOLDER_RENAME) {

    /**
     * Emits the new name. buildUndoEntities emits the same event type with fromName, reversing this.
     */
    override suspend fun buildEntities(receiver: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> =
            listOf(ChatEvent.FolderRenamedEvent(arguments.id, arguments.toName))

    override suspend fun sendRequest(transaction: QueryReceiver<ReadQuery<*>>, api: MailApi, expectedRevision: Long?) =
            api.renameFolder(FolderRenameBody(expectedRevision, marker, true, arguments.id, arguments.toName))

    override suspend fun buildUndoEntities(receiver: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, storage: FileStorage): Effect =
            Effect.of(listOf(ChatEvent.FolderRenamedEvent(arguments.id, arguments.fromName)))

    override fun toJson(moshi: Moshi): String =
            FolderRenameUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)

    /**
     * The checks run in a fixed order: a missing folder is reported ahead of a taken name, and the
     * update runs only when both pass; each getOrThrow rethrows a failed query or update.
     */
    override suspend fun runOnline(database: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, receiver: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, storage: FileStorage): UserRequest<*, *, *>? {
        if (!checkExists(arguments.id, database)) {
            throw FolderRemovedException(arguments.id)
        }
        if (checkNameTaken(database, arguments.toName)) {
            throw FolderNameTakenException()
        }
        val update = FolderRenameUpdate(arguments.id, arguments.toName)
        perform(update, database).getOrThrow()
        // Returns a copy with wasApplied true after the first local apply and null on later runs,
        // so the caller can tell whether the request changed.
        return if (!wasApplied) copy(wasApplied = true) else null
    }

    suspend fun checkExists(folderId: Long, database: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): Boolean =
            performQuery(FolderExistsById(folderId, null), database).getOrThrow()

    /**
     * This lookup needs only read access, so it takes a QueryReceiver; the query is given the name
     * alone, with no folder id.
     */
    suspend fun checkNameTaken(receiver: QueryReceiver<ReadQuery<*>>, folderName: String): Boolean =
            performQuery(FolderExistsByName(folderName), receiver).getOrThrow()

    @JsonClass(generateAdapter = true)
    internal data class Arguments(
            @JvmField
            val id: Long,
            @JvmField
            val fromName: String,
            @JvmField
            val toName: String
    ) {
        // Handlers read the same values under the names below.
        @Json(ignore = true)
        @JvmField
        val folderId: Long = id

        // Example: defaults 4 keeps toName from arguments and takes the passed id and fromName,
        // where a null fromName throws NullPointerException.
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copy(arguments: Arguments, id: Long, fromName: String?, toName: String?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.id else id,
                if (defaults and 2 != 0) arguments.fromName else fromName!!,
                if (defaults and 4 != 0) arguments.toName else toName!!
            )
        }
    }

    /**
     * With defaults 0, a null arguments throws NullPointerException through the non-null
     * assertion.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: FolderRenameUserRequest, arguments: Arguments?, defaults: Int): FolderRenameUserRequest = request.copy(
            marker = request.marker,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )
    }
}
