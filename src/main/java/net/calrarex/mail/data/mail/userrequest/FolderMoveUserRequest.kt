/*
 * Models moving a folder to a new position and visibility as a queued request. The arguments keep
 * both the old and the new type and position. buildEntities reports the move forward and
 * buildUndoEntities reports it reversed, while sendRequest and runOnline use only the target
 * values.
 */
package net.calrarex.mail.data.mail.userrequest

import account.lookup.VisibilityMapper
import app.attachment.counter.FileStorage
import app.core.util.performQuery
import app.database.FolderVisibilityUpdate
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.mail.folder.FolderVisibility
import chunk.ChatEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType
import net.calrarex.mail.data.rest.mail.entity.folder.FolderSetPositionBody
import net.calrarex.mail.data.util.EmptyJsonObject

data class FolderMoveUserRequest(
  override val marker: String,
  override val time: Long,
  val wasApplied: Boolean,
  @JvmField
  val arguments: Arguments
) : UserRequest<FolderSetPositionBody, EmptyJsonObject, FolderMoveUserRequest.Arguments>(RequestType.FOLDER_MOVE) {

  /**
   * Moshi generates the adapter used by toJson.
   */
  @JsonClass(generateAdapter = true)
  data class Arguments(
    @JvmField
    val id: Long,
    @JvmField
    val fromType: FolderVisibility,
    @JvmField
    val fromPosition: Long,
    @JvmField
    val toType: FolderVisibility,
    @JvmField
    val toPosition: Long
  ) {
    // Handlers read the same values under the names below.
    @Json(ignore = true)
    @JvmField
    val folderId: Long = id

    /**
     * For example, defaults = 2 takes the passed id, fromPosition and toPosition but keeps
     * fromType from arguments; toType always comes from arguments.
     */
    companion object {
      /**
       * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
       * passed one; a nullable value that is not passed becomes null when its bit is clear.
       */
      @JvmStatic
      fun copy(arguments: Arguments, id: Long, fromType: FolderVisibility?, fromPosition: Long, toPosition: Long, defaults: Int): Arguments = Arguments(
        if (defaults and 1 != 0) arguments.id else id,
        if (defaults and 2 != 0) arguments.fromType else fromType!!,
        if (defaults and 4 != 0) arguments.fromPosition else fromPosition,
        arguments.toType,
        if (defaults and 16 != 0) arguments.toPosition else toPosition
      )
    }
  }

  companion object {
    /**
     * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
     * 4 wasApplied, 8 arguments.
     */
    @JvmStatic
    fun copy(request: FolderMoveUserRequest, arguments: Arguments?, defaults: Int): FolderMoveUserRequest = request.copy(
      marker = request.marker,
      time = request.time,
      arguments = if (defaults and 8 != 0) request.arguments else arguments!!
    )
  }

  init {
    // Both ends are checked, so neither source nor target can be SYSTEM; a violation throws
    // IllegalArgumentException on construction or copy.
    require(arguments.toType != FolderVisibility.SYSTEM && arguments.fromType != FolderVisibility.SYSTEM) {
      "FolderType.SYSTEM can not be used for UserRequest"
    }
  }

  override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> = listOf(
    ChatEvent.FolderMovedEvent(
      arguments.id,
      arguments.fromType,
      arguments.fromPosition,
      arguments.toType,
      arguments.toPosition,
    )
  )



  /**
   * The two ends are swapped, so a move from position 2 to position 7 is undone by an event moving
   * the folder from 7 back to 2, with its original type restored.
   */
  override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, files: FileStorage) =
    Effect.of(listOf(ChatEvent.FolderMovedEvent(
      arguments.id,
      arguments.toType,
      arguments.toPosition,
      arguments.fromType,
      arguments.fromPosition,
    )))

  override suspend fun sendRequest(receiver: QueryReceiver<ReadQuery<*>>, api: MailApi, revision: Long?): ApiEndpoint.MappedEndpoint<FolderSetPositionBody, EmptyJsonObject> {
    // Only the target position and list are sent; the source values serve local events and undo.
    return api.setFolderPosition(
      FolderSetPositionBody(
        expectedRevision = revision,
        revisionMarker = marker,
        expectModification = true,
        id = arguments.id,
        position = arguments.toPosition,
        list = VisibilityMapper.toFolderListState(arguments.toType)
      )
    )
  }

  override suspend fun runOnline(
    transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
    files: FileStorage
  ): FolderMoveUserRequest? {
     // Writes the folder id, target position and target visibility mapped to a boolean; a failed
     // query throws through getOrThrow before the request is marked applied.
     performQuery(
       arguments.run {
         FolderVisibilityUpdate(
           id,
           toPosition,
           VisibilityMapper.toBoolean(toType)
         )
       }, transaction
     ).getOrThrow()
     // The copy is returned only on the first run; later runs yield null.
     return if (!wasApplied) copy(wasApplied = true) else null
  }

  override fun toJson(moshi: Moshi) = FolderMoveUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
}
