/*
 * Models a user's folder creation as a queued request that is applied to the local database, sent
 * to the server with the same values, and described by chat events for the change and its undo. On
 * its first run, runOnline rejects reserved or already used names. It then either runs a query
 * whose result becomes the new folder id, or writes the folder under the id it already has.
 * buildEntities depends on that id, so it only works after an id has been assigned.
 */
package net.calrarex.mail.data.mail.userrequest

import account.lookup.VisibilityMapper
import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery
import app.db.filter.ReservedNames
import app.database.FolderExistsByName
import app.database.MessageFlagsUpdate
import app.database.MessageFolderInsertUpdate
import app.exception.ReservedFolderNameException
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.mail.folder.FolderVisibility
import chunk.ChatEvent
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType
import net.calrarex.mail.data.rest.mail.entity.folder.FolderAddBody
import net.calrarex.mail.data.rest.mail.entity.folder.FolderAddEntity

data class FolderAddUserRequest(
  override val marker: String,
  override val time: Long,
  val wasApplied: Boolean,
  @JvmField
  val arguments: Arguments,
) :
  UserRequest<FolderAddBody, FolderAddEntity, FolderAddUserRequest.Arguments>(RequestType.FOLDER_ADD) {
  /**
   * Moshi generates the adapter used by toJson; id may start as null, in which case runOnline
   * fills it in.
   */
  @JsonClass(generateAdapter = true)
  data class Arguments(
    @JvmField
    val name: String,
    @JvmField
    val folderType: FolderVisibility,
    @JvmField
    val position: Long,
    @JvmField
    val flags: Int?,
    @JvmField
    val id: Long?
  ) {
    /**
     * For example, defaults = 5 keeps name and position from arguments, takes the passed id, and
     * sets flags to null because bit 8 is clear; folderType always comes from arguments.
     */
    companion object {
      /**
       * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
       * passed one; a nullable value that is not passed becomes null when its bit is clear.
       */
      @JvmStatic
      fun copy(arguments: Arguments, name: String?, position: Long, id: Long?, defaults: Int): Arguments = Arguments(
        if (defaults and 1 != 0) arguments.name else name!!,
        arguments.folderType,
        if (defaults and 4 != 0) arguments.position else position,
        if (defaults and 8 != 0) arguments.flags else null,
        if (defaults and 16 != 0) arguments.id else id
      )
    }
  }

  companion object {
    /**
     * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
     * 4 wasApplied, 8 arguments.
     */
    @JvmStatic
    fun copy(request: FolderAddUserRequest, arguments: Arguments?, defaults: Int): FolderAddUserRequest = request.copy(
      marker = request.marker,
      time = request.time,
      arguments = if (defaults and 8 != 0) request.arguments else arguments!!
    )
  }

  init {
    // This runs on every construction, copies included, so no request can hold the SYSTEM type; a
    // violation throws IllegalArgumentException.
    require(arguments.folderType != FolderVisibility.SYSTEM) { "FolderType.SYSTEM can not be used for UserRequest" }
  }

  override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
    // This throws IllegalArgumentException while no id has been assigned, so it must only be
    // called on a request that already carries an id.
    val id = requireNotNull(arguments.id)
    val event = ChatEvent.FolderAddedEvent(id, arguments.name, arguments.folderType, arguments.position)
    return listOf(event)
  }

  /**
   * A null id gives an empty list, so no removal event is emitted for a folder that never got an
   * id.
   */
  override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, files: FileStorage) =
    Effect.of(arguments.id?.let { id -> listOf<ChatEvent>(ChatEvent.FolderRemovedEvent(id)) }.orEmpty())

  override suspend fun sendRequest(receiver: QueryReceiver<ReadQuery<*>>, api: MailApi, revision: Long?): ApiEndpoint.MappedEndpoint<FolderAddBody, FolderAddEntity> {
    // expectModification is always true, and a null revision is passed through unchanged.
    return api.addFolder(
      FolderAddBody(
        expectedRevision = revision,
        revisionMarker = marker,
        expectModification = true,
        name = arguments.name,
        flags = arguments.flags,
        position = arguments.position,
        list = VisibilityMapper.toFolderListState(arguments.folderType)
      )
    )
  }

  override fun isSameTarget(other: UserRequest<*, *, *>): Boolean {
    // Folder move, rename and remove match by folder id, message moves match by their destination
    // folder, and any other FOLDER_ADD matches whatever its values.
    return when (other.type) {
      RequestType.FOLDER_MOVE -> (other as FolderMoveUserRequest).arguments.id == arguments.id
      RequestType.FOLDER_RENAME -> (other as FolderRenameUserRequest).arguments.id == arguments.id
      RequestType.FOLDER_REMOVE -> (other as FolderRemoveUserRequest).arguments.id == arguments.id
      RequestType.MESSAGES_MOVE -> (other as MessageMoveUserRequest).arguments.toFolder == arguments.id
      RequestType.FOLDER_ADD -> true
      else -> false
    }
  }

  override suspend fun runOnline(
    transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
    files: FileStorage
  ): FolderAddUserRequest? {
    // The name check is skipped once wasApplied is set; a reserved or existing name throws before
    // anything is written.
    if (!wasApplied && isReservedName(transaction, arguments.name)) {
      throw ReservedFolderNameException()
    }
    return when (val folderId = arguments.id) {
      // A folder without an id is inserted locally first, which yields its id
      null -> assignFolderId(transaction)
      else -> {
        addFolder(transaction, folderId)
        // An already applied request yields null; on the first run a copy marked applied is
        // returned.
        when (wasApplied) {
          true -> null
          false -> copy(wasApplied = true)
        }
      }
    }
  }
  private suspend fun addFolder(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, id: Long) {
    performQuery(
      MessageFolderInsertUpdate(
        id,
        arguments.name,
        VisibilityMapper.toBoolean(arguments.folderType),
        arguments.position
      ),
      transaction
    ).getOrThrow()
  }

  /**
   * The query result is cast to Long and stored as the id in a copy marked applied, so running
   * runOnline on that copy takes the branch with an id.
   */
  private suspend fun assignFolderId(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>) =
    copy(
      arguments = arguments.copy(
        id = performQuery(
          MessageFlagsUpdate(
            arguments.name,
            arguments.position,
            VisibilityMapper.toBoolean(arguments.folderType)
          ), transaction
        ).getOrThrow() as Long
      ),
      wasApplied = true,
    )

  private suspend fun isReservedName(transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, name: String): Boolean {
    // A reserved name returns true without querying the database.
    if (name in ReservedNames.names) return true
    return perform(FolderExistsByName(name), transaction).getOrThrow()
  }

  /**
   * Only arguments are serialized; marker, time and wasApplied are not written here.
   */
  override fun toJson(moshi: Moshi) = FolderAddUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
}
