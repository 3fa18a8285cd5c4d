/*
 * Builds one chain of new content rows for a draft, with one user request per row. Starting from
 * the draft's current content id, an inline batch first inserts a row with the rewritten body,
 * then one row per inline image, and each regular attachment then adds one more row. Every insert
 * reads the row contentId points at, derives the next row and moves contentId onto the new id, so
 * each request's previous id is the one before it. The arguments collected along the way are
 * batched in that order.
 */
package app.attachment.sync

import app.attachment4.AttachmentExtendedId
import app.attachments2.FileCategory
import app.async.Clock
import kotlinx.coroutines.Job
import app.core.util.perform
import app.core.util.performQuery
import app.data.revision.UserRequests
import app.database.MessageContentIdQuery2
import app.flow.chunk.AttachmentUtils
import app.ids.TokenCodec
import app.html.HtmlBody
import app.mail.content.StaticAttachmentData
import app.mail.content.copy
import app.mail.result.AttachmentResult
import app.mail.usecase.SimpleUseCase
import app.message.db.AttachmentLookupQuery
import app.message.db.AttachmentNameQuery
import app.message.db.GetMessageQuery
import app.message.db.MessageInsert
import app.message.edit.MessageEditor
import app.model2.IdChange
import app.request.model.DispatchPolicy
import app.request.model.RequestsDemand
import app.request.model.ResolveKind
import app.text.Snippets
import app.transfer.AttachmentSource
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import message.errors.MessageNotFoundException
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * Adds inline attachments (with the draft body that shows them) and regular attachments to a
 * draft. Every step inserts a new content row; its request carries the previous and the new id.
 */
class MailWriteMessageAddAttachments(
  val draftId: Long,
  val attachments: List<AttachmentSource>?,
  val inlineAttachments: Map<Long, AttachmentSource.External>?,
  val extendedIds: Collection<AttachmentExtendedId>?,
  val store: HtmlBody?,
  val categoryOf: (String) -> FileCategory,
  val requestContext: Job,
  val loader: suspend () -> AttachmentResult.PrepareData,
) : SimpleUseCase<AttachmentResult.PrepareData>(requestContext) {

  override suspend fun produce(): AttachmentResult.PrepareData = loader()

  override suspend fun doProcess(
    input: AttachmentResult.PrepareData,
    tokenCodec: TokenCodec,
    transactions: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    writeTransaction: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>
  ): RequestsDemand {
    // One timestamp is shared by all requests.
    val now = Clock.nowSeconds()
    // A draft with no content row ends the use case with MessageNotFoundException before anything
    // is written.
    var contentId = performQuery(MessageContentIdQuery2(draftId, null), transactions).getOrElse {
      throw MessageNotFoundException(draftId)
    }
    val arguments = ArrayList<Any>()
    // The inline branch runs before the regular one, so regular adds chain from the last inline
    // row.
    if (inlineAttachments != null) {
      val moves = ArrayList<IdChange>()
      val before = performQuery(GetMessageQuery(contentId, requestContext), writeTransaction).getOrThrow().attachmentDataList
      // lastId starts at the highest attachment id already on the draft, or at 0 when the draft
      // has none.
      var lastId = before.maxOfOrNull { it.attachmentId } ?: 0L
      // The inline attachments (flag bit 1) the draft had before this write.
      val previousInline: List<StaticAttachmentData>? = before.filter { it.flags and 1 != 0 }
      val addedList = ArrayList<StaticAttachmentData>()
      for ((bodyId, source) in inlineAttachments) {
        // The body's id is kept unless an attachment already holds it or a later one.
        val newId = maxOf(bodyId, lastId + 1L)
        // Updating lastId keeps the new ids strictly increasing in the map's iteration order.
        lastId = newId
        if (newId != bodyId) {
          moves.add(IdChange(bodyId, newId))
        }
        // getValue throws if the prepared data has no attributes for this URI.
        val file = input.fileAttributesMap.getValue(source.fileUri)
        // 17 sets bit 1, the bit the inline filter above tests, together with 0x10, the bit that
        // regular adds set on their own with 16.
        addedList.add(StaticAttachmentData(newId, source.name, source.size, 17, categoryOf(source.name), null, file.id, null))
      }
      // These inputs are required only on the inline path, and a null one throws
      // IllegalArgumentException before any row is inserted.
      val body = requireNotNull(store) { "HtmlBody is required while adding inline attachments" }
      val plainBody = requireNotNull(input.plainBody) { "Plain message body is required while adding inline attachments" }
      val tokenizedBody = requireNotNull(input.tokenizedBody) {
        "Tokenized message body is required while adding inline attachments"
      }
      val currentIds = requireNotNull(extendedIds) {
        "Current inline attachment extended ID set is required while adding inline attachments"
      }
      // Moves from renumbering the draft's earlier inline attachments against currentIds are
      // appended after the ones from new ids.
      previousInline?.let { moves.addAll(AttachmentUtils.buildMoves(it, currentIds)) }
      if (moves.isNotEmpty()) {
        // The HtmlBody is given the id changes only when there are some.
        body.applyIdChanges(moves)
      }
      val message = performQuery(GetMessageQuery(contentId, requestContext), writeTransaction).getOrThrow()
      val updatedMessage = message.copy(
        snippet = Snippets.fromPlainText(plainBody),
        webviewBody = body.toHtml(draftId),
        tokenizedBody = tokenizedBody,
      )
      val newContentId = perform(MessageInsert(updatedMessage, requestContext), writeTransaction).getOrThrow()
      // The body update chains from the draft's original content id to the row just inserted.
      arguments.add(DraftUpdateUserRequest.Arguments(draftId, 32, contentId, newContentId, now, true))
      contentId = newContentId
      // The adds come after the body that shows them: the last add's content is then the draft's latest,
      // and its ATTACH_ADDED moves the draft onto it with the server's id for the image.
      for (added in addedList) {
        // Each add reads the row the previous step inserted, so attachments accumulate across the
        // chain.
        val message = performQuery(GetMessageQuery(contentId, requestContext), writeTransaction).getOrThrow()
        val addedContentId =
          perform(MessageInsert(MessageEditor.withAttachment(message, added, emptySet()), requestContext), writeTransaction).getOrThrow()
        arguments.add(
          AttachmentAddUserRequest.Arguments(
            draftId, added.attachmentId, contentId, addedContentId, requireNotNull(added.contentId), true, added.size, added.name,
            added.category, added.flags, added.expires, now, now.toString(),
          )
        )
        contentId = addedContentId
      }
    }
    for (source in attachments.orEmpty()) {
      val message = performQuery(GetMessageQuery(contentId, requestContext), writeTransaction).getOrThrow()
      // Each new id is one above the current maximum.
      val newId = (message.attachmentDataList.maxOfOrNull { it.attachmentId } ?: 0L) + 1L
      when (source) {
        is AttachmentSource.External -> {
          val file = input.fileAttributesMap.getValue(source.fileUri)
          val added = StaticAttachmentData(newId, file.name, file.size, 16, categoryOf(file.name), null, file.id, null)
          // The name tokens for the URI must be prepared as well, since getValue throws otherwise.
          val withAttachment = MessageEditor.withAttachment(message, added, input.nameTokenSetMap.getValue(source.fileUri))
          val newContentId = perform(MessageInsert(withAttachment, requestContext), writeTransaction).getOrThrow()
          arguments.add(
            AttachmentAddUserRequest.Arguments(
              draftId, newId, contentId, newContentId, file.id, false, file.size, file.name, added.category,
              added.flags, null, now, now.toString(),
            )
          )
          contentId = newContentId
        }
        is AttachmentSource.Mailbox -> {
          // The source message's own content row is where the original attachment and its name are
          // read.
          val sourceContentId =
            performQuery(MessageContentIdQuery2(source.messageId, requestContext), transactions).getOrThrow()
          val original =
            perform(AttachmentLookupQuery(sourceContentId, source.attachmentId, requestContext), writeTransaction).getOrThrow()
          // The stored name string is split on single spaces into a set of tokens.
          val nameTokens = perform(AttachmentNameQuery(sourceContentId, source.attachmentId, requestContext), writeTransaction)
            .getOrThrow().split(" ").toSet()
          // An expired upload with a known file id is added again instead of cloned.
          val reupload = original.expires?.let { it <= Clock.nowSeconds() } == true && original.contentId != null
          val copied = StaticAttachmentData(
            newId, original.name, original.size, 0x10 or (if (reupload) 0 else original.flags),
            categoryOf(original.name), original.previewId, original.contentId, if (reupload) null else original.expires,
          )
          val newContentId =
            perform(MessageInsert(MessageEditor.withAttachment(message, copied, nameTokens), requestContext), writeTransaction)
              .getOrThrow()
          arguments.add(
            if (reupload) {
              // A re-add is sent as an add of the existing content id, with no expiry.
              AttachmentAddUserRequest.Arguments(
                draftId, newId, contentId, newContentId, requireNotNull(original.contentId), false, copied.size,
                copied.name, copied.category, copied.flags, null, now, now.toString(),
              )
            } else {
              // A clone names the source message and attachment it copies, with the copied expiry
              // and content id.
              AttachmentCloneUserRequest.Arguments(
                draftId, newId, contentId, newContentId, source.messageId, source.attachmentId, false, copied.size,
                copied.name, copied.category, copied.flags, copied.expires, now, now.toString(), copied.contentId,
              )
            }
          )
          contentId = newContentId
        }
      }
    }
    // The requests go in the order their steps were applied.
    return UserRequests.batch(
      DispatchPolicy.Immediate.INSTANCE,
      ResolveKind.IGNORE,
      sequence<Any> { MailWriteMessageAddAttachmentsCreate(arguments, tokenCodec, now) }.filterIsInstance<UserRequest<*, *, *>>(),
    )
  }
}
