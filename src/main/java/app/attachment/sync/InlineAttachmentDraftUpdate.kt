/*
 * Moves an inline attachment out of a draft's HTML body, then removes it from the draft and adds
 * it back with its lowest flag bit cleared. produce fetches PrepareData from the repository.
 * doProcess finds the message id, loads the stored message and edits the shared HtmlBody in place.
 * If validation throws IllegalStateException, it uses the resolver's replacement data instead. It
 * then writes three revisions in order (new body, attachment removed, attachment re-added) and
 * returns one user request per revision, each linked to the revision written before it.
 */
package app.attachment.sync

import account.lookup.InlineAttachmentValidator
import app.attachment4.AttachmentExtendedId
import app.attachments2.FileCategory
import app.async.Clock
import kotlinx.coroutines.Job
import app.core.util.perform
import app.core.util.performQuery
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.data.revision.UserRequests
import app.database.MessageContentIdQuery2
import app.flow.chunk.AttachmentUtils
import app.ids.TokenCodec
import app.html.HtmlBody
import app.mail.content.copy
import app.mail.facade.MessageInlineAttachmentContinuation
import app.mail.facade.MessageInlineAttachmentRegular
import app.mail.usecase.SimpleUseCase
import app.message.db.GetMessageQuery
import app.message.db.MessageInsert
import app.message.edit.MessageEditor
import app.request.model.ResolveKind
import app.text.Snippets
import core.database.TransactionOperations
import core.database.WriteTransaction
import core.database.ReadQuery
import core.database.WriteQuery
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.request.model.RequestsDemand
import message.errors.MessageNotFoundException
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest
import app.database.MessageContentIdQuery

/**
 * Takes an inline attachment out of a draft's HTML body and re-adds it to the draft
 * with its lowest flag bit cleared.
 *
 * If the stored HTML body fails validation, [MessageInlineAttachmentContinuation]
 * supplies replacement body data.
 */
class InlineAttachmentDraftUpdate(
  val draftId: Long,
  val attachments: Collection<AttachmentExtendedId>,
  val attachment: AttachmentExtendedId,
  val store: HtmlBody,

  val requestContext: Job,
  val resolver: MessageInlineAttachmentContinuation,
  val repository: MessageInlineAttachmentRegular,
) : SimpleUseCase<InlineAttachmentDraftUpdate.PrepareData>(requestContext) {

  /**
   * The returned PrepareData holds the fallback category, name tokens, plain body and tokenized
   * body that doProcess uses when the resolver supplies nothing.
   */
  override suspend fun produce(): PrepareData {
    return repository()
  }

  override suspend fun doProcess(
    input: PrepareData,
    tokenCodec: TokenCodec,
    transactions: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    writeTransaction: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>
  ): RequestsDemand {
    // One timestamp in seconds is taken before any work and reused for all three requests and
    // their arguments, so they share a single time.
    val startTime = Clock.nowSeconds()
    // The content id lookup runs on transactions, while the message load runs on writeTransaction;
    // a missing id ends the case with MessageNotFoundException for the draft id.
    val messageId = performQuery(MessageContentIdQuery2(draftId, null), transactions).getOrElse {
      throw MessageNotFoundException(draftId)
    }
    val originalDbMessage = performQuery(GetMessageQuery(messageId, requestContext), writeTransaction).getOrThrow()
    // store is changed in place before validation, so the validator checks a body that no longer
    // holds the attachment.
    store.removeInlineAttachment(attachment.attachmentId)
    // shift the remaining inline attachments into place
    val moves = AttachmentUtils.buildMoves(originalDbMessage.attachmentDataList, attachments)
    if (moves.isNotEmpty()) {
      store.applyIdChanges(moves)
    }

    val attachmentData = AttachmentUtils.findMatching(originalDbMessage.attachmentDataList, attachment)
      ?: throw IllegalArgumentException("Attachment with a such extended ID not found.")
    // The content id becomes the file id of the add request, so a null value is rejected here with
    // IllegalArgumentException.
    val fileId = requireNotNull(attachmentData.contentId) {
      "Inline attachments must have non nullable file ID"
    }

    // an invalid stored body is replaced by data from the resolver
    val invalidateData = try {
      // Failure is signalled only by IllegalStateException; any other exception propagates, and a
      // null result keeps the edited store.
      InlineAttachmentValidator.validate(store, originalDbMessage.attachmentDataList)
      null
    } catch (e: IllegalStateException) {
      // If the stored html is null, requireNotNull throws IllegalArgumentException here, so an
      // invalid body with no stored HTML cannot be replaced.
      resolver.invalidate(requireNotNull(originalDbMessage.html))
    }

    // When the resolver supplied a replacement, its HTML body is rendered. Store still has the
    // attachment cleaned from it and the moves applied, as store had.
    val htmlBody = invalidateData?.htmlBody?.also {
      it.removeInlineAttachment(attachmentData.attachmentId)
      if (moves.isNotEmpty()) {
        it.applyIdChanges(moves)
      }
    } ?: store

    // The plain body, tokenized body and name tokens each take the resolver's value when present,
    // otherwise the PrepareData value.
    val plainBody = invalidateData?.plainBody ?: input.plainBody
    val preview = Snippets.fromPlainText(plainBody)
    val html = htmlBody.toHtml(draftId)
    val tokenizedBody = invalidateData?.tokenizedBody ?: input.tokenizedBody
    val updatedMessage = originalDbMessage.copy(
      snippet = preview,
      webviewBody = html,
      tokenizedBody = tokenizedBody,
    )
    // The first revision changes only the snippet and the bodies; the attachment list is still the
    // stored one.
    val bodyRevision = perform(MessageInsert(updatedMessage, requestContext), writeTransaction).getOrThrow()

    // The second revision drops every entry whose attachmentId matches, starting from the message
    // that already has the new body.
    val messageWithoutAttachment = updatedMessage.copy(
      attachmentDataList = updatedMessage.attachmentDataList.filter {
        it.attachmentId != attachmentData.attachmentId
      }
    )
    val removeRevision = perform(MessageInsert(messageWithoutAttachment, requestContext), writeTransaction).getOrThrow()

    // the attachment is added back with the lowest flag bit cleared
    val revisedAttachment = attachmentData.copy(flags = attachmentData.flags and 1.inv())
    val nameTokenSet = invalidateData?.attachmentNameTokenSet ?: input.attachmentNameTokenSet
    val messageWithAttachment = MessageEditor.withAttachment(messageWithoutAttachment, revisedAttachment, nameTokenSet)
    // The third revision is built on the removal revision, so it holds the new body plus the
    // revised attachment.
    val addRevision = perform(MessageInsert(messageWithAttachment, requestContext), writeTransaction).getOrThrow()

    val changeBodyArguments = DraftUpdateUserRequest.Arguments(
      draftId,
      32,
      messageId,
      bodyRevision,
      startTime,
      true
    )
    val changeBodyRequest = DraftUpdateUserRequest(
      tokenCodec.encode(changeBodyArguments),
      startTime,
      false,
      changeBodyArguments
    )

    // The removal arguments chain bodyRevision to removeRevision and carry the attachment's
    // original fields, including its unmodified flags.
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
    val removeRequest = AttachmentRemoveUserRequest(
      tokenCodec.encode(removeArguments),
      startTime,
      false,
      removeArguments
    )

    // The add arguments chain removeRevision to addRevision and use the revised flags. The
    // category comes from PrepareData rather than the stored attachment.
    val addArguments = AttachmentAddUserRequest.Arguments(
      draftId,
      attachmentData.attachmentId,
      removeRevision,
      addRevision,
      fileId,
      false,
      revisedAttachment.size,
      revisedAttachment.name,
      input.attachmentCategory,
      revisedAttachment.flags,
      revisedAttachment.expires,
      startTime,
      null,
    )
    val addRequest = AttachmentAddUserRequest(
      tokenCodec.encode(addArguments),
      startTime,
      false,
      addArguments
    )

    // The requests are listed in the same order their revisions were written: body, removal,
    // addition.
    return UserRequests.of(
      ResolveKind.IGNORE,
      changeBodyRequest,
      removeRequest,
      addRequest,
    )
  }

  /**
   * Fallback values from produce, used when validation passes or the resolver gives none.
   */
  data class PrepareData(
    val attachmentCategory: FileCategory,
    val attachmentNameTokenSet: Set<String>,
    val plainBody: String,
    val tokenizedBody: String,
  )

  /**
   * Replacement values from the resolver; each field overrides its PrepareData counterpart, and
   * htmlBody replaces store.
   */
  data class InvalidateData(
    val htmlBody: HtmlBody,
    val attachmentNameTokenSet: Set<String>,
    val plainBody: String,
    val tokenizedBody: String,
  )
}
