package app.mail.draft

import app.attachments2.FileCategory
import app.mail.AttachmentEvent
import app.mail.content.MessageContentExtendedData
import app.mail.content.StaticAttachmentData
import app.mail.data.MessageComposeData
import app.mail.data.MessageComposeDataCreateResult
import app.mail.facade.DraftCreateSuspendFunction
import attachment.AttachmentItem
import java.util.LinkedList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.calrarex.mail.common.model.mail.message.MessageAddress
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest

// The members the draft write (AttachmentCreator, MailProduceUpdatableMessageDraftMakeWriteCoroutine)
// reads under its own names.

val MessageComposeDataCreateResult.composeData: MessageComposeData get() = messageComposeData

/** The attachment validation warnings; they go into the draft state ahead of [secondaryChanges]. */
@Suppress("UNCHECKED_CAST")
val MessageComposeDataCreateResult.primaryChanges: List<AttachmentEvent>
    get() = attachmentValidationFailEvents as List<AttachmentEvent>

/** The removed-recipient events. */
@Suppress("UNCHECKED_CAST")
val MessageComposeDataCreateResult.secondaryChanges: Set<AttachmentEvent>
    get() = recipientRemoveEvents as Set<AttachmentEvent>

/** The plain body. */
val MessageComposeData.body: String get() = bodyPreview
val MessageComposeData.from: MessageAddress get() = sender
val MessageComposeData.to: List<MessageAddress> get() = toList
val MessageComposeData.cc: List<MessageAddress> get() = ccList
val MessageComposeData.bcc: List<MessageAddress> get() = bccList
val MessageComposeData.relatedMessageId: Long? get() = threadId

@Suppress("UNCHECKED_CAST")
val MessageComposeData.attachments: List<AttachmentItem> get() = attachmentData as List<AttachmentItem>

fun AttachmentItem.isInline(): Boolean = isInline

val AttachmentItem.Stored.partId: Long get() = attachmentId
val AttachmentItem.inline: Boolean get() = isInline

val MessageContentExtendedData.attachments: List<StaticAttachmentData> get() = attachmentDataList
val MessageContentExtendedData.tokenizedAttachmentNames: String get() = tokenizedAttachment
val MessageContentExtendedData.tokenizedAttachmentNamesById: Map<Long, String> get() = tokenizedAttachmentNameMap

/** A copy with the given fields replaced; the collections are shared, not copied. */
fun MessageContentExtendedData.copy(
    content: String = snippet,
    previewImage: String? = webviewBody,
    attachments: List<StaticAttachmentData> = attachmentDataList,
    tokenizedBody: String = this.tokenizedBody,
    tokenizedAttachmentNames: String = tokenizedAttachment,
    tokenizedAttachmentNamesById: Map<Long, String> = tokenizedAttachmentNameMap,
) = MessageContentExtendedData(
    subject, content, previewImage, formerFolderId, addressDataList, attachments, tokenizedSender,
    tokenizedRecipient, tokenizedCc, tokenizedBcc, tokenizedSubject, tokenizedBody,
    tokenizedAttachmentNames, tokenizedAttachmentNamesById,
)

fun StaticAttachmentData.copy(attachmentId: Long = this.attachmentId, flags: Int = this.flags) =
    StaticAttachmentData(attachmentId, name, size, flags, category, previewId, contentId, expires)

val StaticAttachmentData.id: Long get() = attachmentId
val StaticAttachmentData.type: Int get() = flags
val StaticAttachmentData.localId: Long? get() = expires
val StaticAttachmentData.remoteId: Long? get() = contentId

/** The attachment as stored ([staticData]) and where it comes from ([composeData]). */
val AttachmentCreator.AttachmentCreateData.attachment: StaticAttachmentData get() = staticData
val AttachmentCreator.AttachmentCreateData.source: AttachmentItem get() = composeData

fun <T> linkedListOf(vararg elements: T): LinkedList<T> = LinkedList(elements.asList())

/** Runs the block that tokenizes the compose data. */
suspend operator fun DraftCreateSuspendFunction.invoke(): AttachmentCreator.PrepareData =
    suspendCoroutineUninterceptedOrReturn<Any?> { invoke(it) } as AttachmentCreator.PrepareData

// The requests of a new draft, under the names the draft write passes: the encoded arguments are
// the request's marker, the creation time its time, and a new request is not applied yet.

fun DraftSaveUserRequest(argsEncrypted: String, mailboxId: Long, nonguaranty: Boolean, arguments: DraftSaveUserRequest.Arguments) =
    DraftSaveUserRequest(argsEncrypted, mailboxId, nonguaranty, arguments)

fun AttachmentCloneUserRequest(argsEncrypted: String, mailboxId: Long, nonguaranty: Boolean, arguments: AttachmentCloneUserRequest.Arguments) =
    AttachmentCloneUserRequest(argsEncrypted, mailboxId, nonguaranty, arguments)

fun AttachmentAddUserRequest(argsEncrypted: String, mailboxId: Long, nonguaranty: Boolean, arguments: AttachmentAddUserRequest.Arguments) =
    AttachmentAddUserRequest(argsEncrypted, mailboxId, nonguaranty, arguments)

fun DraftUpdateUserRequest(argsEncrypted: String, mailboxId: Long, nonguaranty: Boolean, arguments: DraftUpdateUserRequest.Arguments) =
    DraftUpdateUserRequest(argsEncrypted, mailboxId, nonguaranty, arguments)
