/*
 * Reads the draft's current content row, edits the given HtmlBody to drop the attachment and
 * renumber the inline ones left, and checks the result against the original attachment list. It
 * then inserts a row with the new body and a second row, built from the first, without the
 * attachment. It returns a body update followed by a removal, and their previous and new ids
 * follow that chain.
 */
package app.attachment.sync

import account.lookup.InlineAttachmentValidator
import app.attachment4.AttachmentExtendedId
import app.async.Clock
import kotlinx.coroutines.Job
import app.core.util.perform
import app.core.util.performQuery
import app.data.revision.UserRequests
import app.database.MessageContentIdQuery2
import app.flow.chunk.AttachmentUtils
import app.ids.TokenCodec
import app.html.HtmlBody
import app.mail.content.copy
import app.mail.facade.PrepareData
import app.mail.usecase.SimpleUseCase
import app.message.db.GetMessageQuery
import app.message.db.MessageInsert
import app.request.model.ResolveKind
import app.text.Snippets
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.request.model.RequestsDemand
import message.errors.MessageNotFoundException
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest

/**
 * Takes an inline attachment out of a draft: the body is rewritten without it, then the
 * attachment is dropped. The content ids chain body → removal, and so do the two requests.
 */
class MailWriteMessageRemoveInlineAttachment(
  val draftId: Long,
  val attachments: Collection<AttachmentExtendedId>,
  val attachment: AttachmentExtendedId,
  val store: HtmlBody,
  val requestContext: Job,
  val loader: suspend () -> PrepareData,
) : SimpleUseCase<PrepareData>(requestContext) {

  override suspend fun produce(): PrepareData = loader()

  override suspend fun doProcess(
    input: PrepareData,
    tokenCodec: TokenCodec,
    transactions: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    writeTransaction: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>
  ): RequestsDemand {
    // One timestamp is shared by both requests and their arguments.
    val startTime = Clock.nowSeconds()
    // A draft with no content row throws MessageNotFoundException before the body is touched.
    val messageId = performQuery(MessageContentIdQuery2(draftId, null), transactions).getOrElse {
      throw MessageNotFoundException(draftId)
    }
    // The moves, the lookup and the validation all use this original list, read before any row is
    // inserted.
    val originalDbMessage = performQuery(GetMessageQuery(messageId, requestContext), writeTransaction).getOrThrow()
    store.removeInlineAttachment(attachment.attachmentId)
    // shift the remaining inline attachments into place
    val moves = AttachmentUtils.buildMoves(originalDbMessage.attachmentDataList, attachments)
    if (moves.isNotEmpty()) {
      store.applyIdChanges(moves)
    }
    val attachmentData = AttachmentUtils.findMatching(originalDbMessage.attachmentDataList, attachment)
      ?: throw IllegalArgumentException("Inline attachment with a such extended ID not found.")
    // Validation runs after the body edits, against the list that still holds the removed
    // attachment.
    InlineAttachmentValidator.validate(store, originalDbMessage.attachmentDataList)

    val updatedMessage = originalDbMessage.copy(
      snippet = Snippets.fromPlainText(input.plainBody),
      webviewBody = store.toHtml(draftId),
      tokenizedBody = input.tokenizedBody,
    )
    // bodyRevision is the new row's id, and it is both the body update's new id and the removal's
    // previous id.
    val bodyRevision = perform(MessageInsert(updatedMessage, requestContext), writeTransaction).getOrThrow()
    // Drops every entry with this attachmentId.
    val messageWithoutAttachment = updatedMessage.copy(
      attachmentDataList = updatedMessage.attachmentDataList.filter {
        it.attachmentId != attachmentData.attachmentId
      }
    )
    // Built from updatedMessage, so this row has the new body as well as the shorter list.
    val removeRevision = perform(MessageInsert(messageWithoutAttachment, requestContext), writeTransaction).getOrThrow()

    val changeBodyArguments = DraftUpdateUserRequest.Arguments(draftId, 32, messageId, bodyRevision, startTime, true)
    // The removal carries the removed attachment's stored data, so the request itself describes
    // what was dropped.
    val removeArguments = AttachmentRemoveUserRequest.Arguments(
      draftId,
      attachmentData.attachmentId,
      bodyRevision,
      removeRevision,
      attachmentData.contentId,
      attachmentData.previewId,
      startTime,
      attachmentData.size,
      attachmentData.name,
      attachmentData.category,
      attachmentData.flags,
      attachmentData.expires,
    )
    // The body update is listed before the removal, matching the order of the two inserts, and
    // both use startTime.
    return UserRequests.of(
      ResolveKind.IGNORE,
      DraftUpdateUserRequest(tokenCodec.encode(changeBodyArguments), startTime, false, changeBodyArguments),
      AttachmentRemoveUserRequest(tokenCodec.encode(removeArguments), startTime, false, removeArguments),
    )
  }
}
