/*
 * Holds a queued folder removal as a user request. It carries the folder's id along with the name,
 * visibility, position and flags captured beforehand, so the change can be sent to the mail API,
 * applied to the local database and undone. runOnline checks that the folder still exists, then
 * runs the removal transaction. sendRequest builds the REST body from the same arguments.
 * buildEntities announces the removal, and buildUndoEntities announces the folder being added back
 * with its saved details.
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
import app.exception.FolderRemovedException
import app.mail.folder.FolderVisibility
import net.calrarex.mail.data.rest.mail.entity.folder.FolderRemoveBody
import net.calrarex.mail.data.util.EmptyJsonObject
import app.database.FolderExistsById
import app.database.FolderRemoveTransaction
import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery

/**
 * wasApplied records whether runOnline has already removed the folder locally, and so decides
 * whether runOnline hands back an updated copy.
 */
internal data class FolderRemoveUserRequest(
        override val marker: String,
        override val time: Long,
        val wasApplied: Boolean,
        @JvmField
        val arguments: Arguments
) : UserRequest<FolderRemoveBody, EmptyJsonObject, FolderRemoveUserRequest.Arguments>(UserRequest.RequestType.FOLDER_REMOVE) {

    override suspend fun sendRequest(transaction: QueryReceiver<ReadQuery<*>>, api: MailApi, expectedRevision: Long?) =
            api.removeFolder(FolderRemoveBody(expectedRevision, marker, true, arguments.id))

    override suspend fun runOnline(database: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, receiver: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, storage: FileStorage): UserRequest<*, *, *>? {
        // The existence check runs before the removal, so a folder that is already gone ends the
        // request with FolderRemovedException instead of running the transaction; getOrThrow
        // rethrows a failed query.
        if (!performQuery(FolderExistsById(arguments.id, null), database).getOrThrow()) {
            throw FolderRemovedException(arguments.id)
        }
        perform(FolderRemoveTransaction(arguments.id), database).getOrThrow()
        // The first successful run returns a copy marked as applied so the caller can keep that
        // state; a run on an already applied request returns null.
        return if (!wasApplied) copy(wasApplied = true) else null
    }

    /**
     * Undo rebuilds the folder only from the values captured in arguments, because after removal
     * the database no longer holds them; flags are not part of the event.
     */
    override suspend fun buildUndoEntities(receiver: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, storage: FileStorage): Effect =
            Effect.of(listOf(ChatEvent.FolderAddedEvent(
                    arguments.id,
                    arguments.name,
                    arguments.folderType,
                    arguments.position
            )))

    override suspend fun buildEntities(receiver: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> =
            listOf(ChatEvent.FolderRemovedEvent(arguments.id))

    /**
     * Only arguments are serialized, so marker, time and wasApplied are not in this JSON, and
     * folderId is skipped by its ignore annotation.
     */
    override fun toJson(moshi: Moshi): String =
            FolderRemoveUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)

    @JsonClass(generateAdapter = true)
    internal data class Arguments(
            @JvmField
            val id: Long,
            @JvmField
            val name: String,
            @JvmField
            val folderType: FolderVisibility,
            @JvmField
            val position: Long,
            @JvmField
            val flags: Int?
    ) {
        // Handlers read the same values under the names below.
        @Json(ignore = true)
        @JvmField
        val folderId: Long = id

        // Example: defaults 10 sets bits 2 and 8, so name and position come from arguments, while
        // id is the passed one and flags becomes null.
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copy(arguments: Arguments, id: Long, name: String?, position: Long, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.id else id,
                if (defaults and 2 != 0) arguments.name else name!!,
                arguments.folderType,
                if (defaults and 8 != 0) arguments.position else position,
                if (defaults and 16 != 0) arguments.flags else null
            )
        }
    }

    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: FolderRemoveUserRequest, arguments: Arguments?, defaults: Int): FolderRemoveUserRequest = request.copy(
            marker = request.marker,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )
    }
}
