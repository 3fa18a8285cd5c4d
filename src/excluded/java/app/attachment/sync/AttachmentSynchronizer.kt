/*
 * Reconciles a draft's attachments, addresses, subject and body with the message content stored
 * for the account, writing every change through one write transaction. writeWith first pairs
 * stored attachments with draft attachments to sort them into added, removed and renumbered
 * groups. It then issues a chain of MessageInsert writes, each built from the running snapshot
 * `current`, so every later step sees the edits of the earlier ones. The write order is removed
 * regular attachments, added inline ones, header and body metadata, removed inline ones, then
 * added regular ones. The per-step results, a change bitmask and the start time are packed into
 * DraftRestoreRequests and dispatched at once.
 */
package app.attachment.sync

import app.async.Clock
import app.attachments2.FileCategory
import app.coroutine.RequestContext
import app.data.revision.UserRequests
import app.database.MessageContentIdQuery2
import app.flow.chunk.MailFormatUtils
import app.flow.chunk.TaskAwaiter
import app.mail.MessageDraftDetails
import app.mail.content.AddressRole
import app.mail.content.MessageContentExtendedData
import app.mail.content.StaticAttachmentData
import app.mail.data.FlagSet
import app.mail.mapping.toStaticMessageAddressData
import app.message.db.GetMessageQuery
import app.message.db.MessageInsert
import app.model2.IdChange
import app.mail.usecase.MailWriteUnitBase
import app.request.model.DispatchPolicy
import app.request.model.ResolveKind
import app.ids.TokenCodec
import app.text.SnippetFactory
import core.database.TransactionOperations
import core.database.WriteTransaction
import encoding.perform
import encoding.performQuery
import java.util.LinkedList
import kotlin.math.max
import message.errors.MessageNotFoundException
import net.calrarex.mail.common.model.mail.message.MessageAddress

/**
 * stringMapper turns the loaded body HTML into the text used for the snippet and body tokens.
 * tokenizer yields the token set behind every tokenized field. contentTypeResolver picks a
 * FileCategory from a file name. batchLookup answers, for a set of content and preview ids, which
 * ones map to true; only those are written.
 */
internal class AttachmentSynchronizer(
    private val accountId: Long,
    private val messageData: MessageDraftDetails,
    private val stringMapper: (String?) -> String,
    private val tokenizer: (String) -> Set<String>,
    private val contentTypeResolver: (String) -> FileCategory,
    private val batchLookup: suspend (Collection<Long?>) -> Map<Long?, Boolean>,
    private val context: RequestContext
) : MailWriteUnitBase(context) {

    override val isEnabled: Boolean = true

    override suspend fun writeWith(
        tokenCodec: TokenCodec,
        transactionOps: TransactionOperations,
        writeTransaction: WriteTransaction
    ): DraftRestoreRequests {
        // Taken before any query so the time recorded in the result covers the whole write.
        val startTime = Clock.execute
        // A missing content id for the account aborts the write with MessageNotFoundException
        // before anything is written.
        val messageId = MessageContentIdQuery2(accountId).performQuery(transactionOps)
            .getOrElse { throw MessageNotFoundException(accountId) }

        // Mutable snapshot that each write step replaces with its own updated copy, so the steps
        // must run in the order below.
        var current: MessageContentExtendedData =
            GetMessageQuery(messageId, context).performQuery(writeTransaction).getOrThrow()

        val existingAttachments = current.attachmentDataList
        val attachmentsById = messageData.attachments
        var maxExistingId = 0L
        val addedRegular = LinkedList<StaticAttachmentData>()
        val addedInline = LinkedList<StaticAttachmentData>()
        val removedRegular = LinkedList<StaticAttachmentData>()
        val removedInline = LinkedList<StaticAttachmentData>()
        val idChanges = LinkedList<IdChange>()
        // Starts with every draft key; keys that find a stored partner are removed, and the ones
        // left become new attachments.
        val unmatchedKeys = HashSet(attachmentsById.keys)
        val attachmentSequence = attachmentsById.values.asSequence()
        // indices of draft attachments already paired with a stored attachment
        val usedIndices = LinkedHashSet<Int>()
        val idMapping = HashMap<Long, Long>()

        for (data in existingAttachments) {
            maxExistingId = max(maxExistingId, data.attachmentId)
            // The sequence is re-indexed for each stored attachment. Indices already in
            // usedIndices are skipped, so one draft attachment can pair with at most one stored
            // attachment. A draft attachment without fileId matches on name, size and flag bit 1
            // alone.
            val match = attachmentSequence
                .mapIndexed { index, attachment -> index to attachment }
                .filter { it.first !in usedIndices }
                .firstOrNull { (_, attachment) ->
                    data.name == attachment.name &&
                        data.size == attachment.size &&
                        (attachment.fileId == null || data.contentId == attachment.fileId) &&
                        (attachment.flags and 1) == (data.flags and 1)
                }
            if (match != null) {
                val (index, attachment) = match
                usedIndices.add(index)
                // Only a pair whose flag bit 1 agrees keeps its stored id; otherwise the stored
                // attachment falls through and is treated as removed.
                if (TaskAwaiter.hasFlag(attachment.flags, 1) == TaskAwaiter.hasFlag(data.flags, 1)) {
                    unmatchedKeys.remove(attachment.attachmentId)
                    idMapping[attachment.attachmentId] = data.attachmentId
                    // Only attachments with flag bit 1 (the ones sorted into the inline lists)
                    // record a renumbering, later applied to the body.
                    if (TaskAwaiter.hasFlag(attachment.flags, 1) && attachment.attachmentId != data.attachmentId) {
                        idChanges.add(IdChange(attachment.attachmentId, data.attachmentId))
                    }
                    continue
                }
            }
            // A stored attachment with no draft partner is dropped, sorted by flag bit 1 into the
            // inline or regular removal list.
            if (TaskAwaiter.hasFlag(data.flags, 1)) removedInline.add(data) else removedRegular.add(data)
        }

        // New ids start above both the stored ids and the draft keys. With stored ids 1 and 3 and
        // draft keys 2 and 5, maxId is 5 and two unmatched attachments receive 6 and 7.
        var maxId = max(maxExistingId, attachmentsById.keys.maxOrNull() ?: 0L)
        for (key in unmatchedKeys) {
            val attachment = attachmentsById.getValue(key)
            val newId = idMapping[key] ?: run {
                maxId += 1
                if (TaskAwaiter.hasFlag(attachment.flags, 1) && maxId != key) {
                    idChanges.add(IdChange(key, maxId))
                }
                maxId
            }
            val name = attachment.name
            val staticData = StaticAttachmentData(
                newId,
                name,
                attachment.size,
                attachment.flags,
                contentTypeResolver(name),
                attachment.previewFileId,
                attachment.fileId,
                attachment.expiresAt
            )
            // A draft attachment without fileId gets an id, and possibly an IdChange, but is never
            // added.
            if (attachment.fileId != null) {
                if (TaskAwaiter.hasFlag(attachment.flags, 1)) addedInline.add(staticData) else addedRegular.add(
                    staticData
                )
            }
        }

        val diff = AttachmentDifference(addedRegular, addedInline, removedRegular, removedInline, idChanges)
        // Content and preview ids of every added attachment are gathered so batchLookup runs once
        // for all of them.
        val ids = LinkedHashSet<Long?>()
        for (data in addedInline) {
            data.contentId?.let { ids.add(it) }
            data.previewId?.let { ids.add(it) }
        }
        for (data in diff.addedRegularStaticDataList) {
            data.contentId?.let { ids.add(it) }
            data.previewId?.let { ids.add(it) }
        }
        val lookup = batchLookup(ids)

        val removedRegularResults = LinkedHashMap<StaticAttachmentData, Long>()
        for (data in removedRegular) {
            // The removed entry is taken out of the per-attachment name map, and
            // tokenizedAttachment is rebuilt as the union of the remaining entries'
            // space-separated tokens.
            val nameMap = LinkedHashMap(current.tokenizedAttachmentNameMap)
            nameMap.remove(data.attachmentId)
            val remaining = current.attachmentDataList.filter { it.attachmentId != data.attachmentId }
            val tokens = HashSet<String>()
            for (value in nameMap.values) {
                tokens.addAll(value.split(" "))
            }
            current = current.copy(
                attachmentDataList = remaining,
                tokenizedAttachment = tokens.joinToString(" "),
                tokenizedAttachmentNameMap = nameMap
            )
            // Each removal is its own write of the updated snapshot; its result is kept under the
            // removed attachment.
            removedRegularResults[data] = MessageInsert(current, context).perform(writeTransaction).getOrThrow()
        }

        // Inline additions whose contentId is null or not mapped to true are skipped entirely.
        val inlineList = addedInline.filter { data -> data.contentId?.let { lookup[it] } == true }
        val addedInlineResults = LinkedHashMap<StaticAttachmentData, Long>()
        for (original in inlineList) {
            var data = original
            val previewId = data.previewId
            // A preview id not confirmed by the lookup is cleared, while the result stays keyed by
            // the unmodified attachment.
            if (previewId != null && lookup[previewId] != true) {
                data = data.copy(previewId = null)
            }
            val updated = current.copy(attachmentDataList = current.attachmentDataList + data)
            addedInlineResults[original] = MessageInsert(updated, context).perform(writeTransaction).getOrThrow()
            current = updated
        }

        // Renumbering is applied to the body before it is loaded, so the HTML compared and stored
        // below already uses the new ids.
        if (idChanges.isNotEmpty()) {
            messageData.body.applyIdChanges(idChanges)
        }

        val html = messageData.body.load(accountId)
        val addresses = current.addressDataList
        val fromAddresses = MailFormatUtils.toMessageAddresses(addresses.filter { it.type == AddressRole.FROM })
        val toAddresses = MailFormatUtils.toMessageAddresses(addresses.filter { it.type == AddressRole.TO })
        val ccAddresses = MailFormatUtils.toMessageAddresses(addresses.filter { it.type == AddressRole.CC })
        val bccAddresses = MailFormatUtils.toMessageAddresses(addresses.filter { it.type == AddressRole.BCC })

        val subjectSame = current.subject == messageData.subject
        // Any inline addition or removal counts as a body change, even one later skipped by the
        // lookup filter, as does HTML that differs from the stored webview body.
        val bodyChanged = !(addedInline.isEmpty() && removedInline.isEmpty() && current.webviewBody == html)
        val fromSame = fromAddresses == messageData.fromList
        val toSame = toAddresses == messageData.toList
        val ccSame = ccAddresses == messageData.ccList
        val bccSame = bccAddresses == messageData.bccList
        // One bit per changed part: from 1, to 2, cc 4, bcc 8, subject 16, body 32. A changed
        // subject and cc list give 16 or 4 = 20; nothing changed gives 0.
        val changeBits = (if (!fromSame) 1 else 0) or
            (if (!toSame) 2 else 0) or
            (if (!ccSame) 4 else 0) or
            (if (!bccSame) 8 else 0) or
            (if (!subjectSame) 16 else 0) or
            (if (bodyChanged) 32 else 0)
        val flagSet = FlagSet(changeBits)
        // Mapped text exists only when the body changed, and it drives both the new snippet and
        // the body tokens.
        val snippetSource = if (bodyChanged) stringMapper(html) else null

        var insertedId: Long? = null
        // With no changed part the metadata write is skipped and insertedId stays null.
        if (changeBits != 0) {
            val previous = current
            val subject = if (!subjectSame) messageData.subject else previous.subject
            val snippet = if (snippetSource != null) SnippetFactory.create(snippetSource) else previous.snippet
            val webviewBody = if (bodyChanged) html else previous.webviewBody
            // If any one role differs, the whole address list is rebuilt from the draft for all
            // four roles.
            val addressDataList =
                if (fromSame && toSame && ccSame && bccSame) {
                    previous.addressDataList
                } else {
                    messageData.fromList.map { it.toStaticMessageAddressData(AddressRole.FROM) } +
                        messageData.toList.map { it.toStaticMessageAddressData(AddressRole.TO) } +
                        messageData.ccList.map { it.toStaticMessageAddressData(AddressRole.CC) } +
                        messageData.bccList.map { it.toStaticMessageAddressData(AddressRole.BCC) }
                }
            val tokenizedSender = if (fromSame) previous.tokenizedSender else formatAddresses(messageData.fromList)
            val tokenizedRecipient = if (toSame) previous.tokenizedRecipient else formatAddresses(messageData.toList)
            val tokenizedCc = if (ccSame) previous.tokenizedCc else formatAddresses(messageData.ccList)
            val tokenizedBcc = if (bccSame) previous.tokenizedBcc else formatAddresses(messageData.bccList)
            val tokenizedSubject =
                if (!subjectSame) tokenizer(messageData.subject).joinToString(" ") else previous.tokenizedSubject
            val tokenizedBody =
                if (snippetSource != null) tokenizer(snippetSource).joinToString(" ") else previous.tokenizedBody
            val updated = previous.copy(
                subject = subject,
                snippet = snippet,
                webviewBody = webviewBody,
                addressDataList = addressDataList,
                tokenizedSender = tokenizedSender,
                tokenizedRecipient = tokenizedRecipient,
                tokenizedCc = tokenizedCc,
                tokenizedBcc = tokenizedBcc,
                tokenizedSubject = tokenizedSubject,
                tokenizedBody = tokenizedBody
            )
            current = updated
            insertedId = MessageInsert(updated, context).perform(writeTransaction).getOrThrow()
        }

        // Inline removals run after the metadata write, each one writing a snapshot without that
        // attachment.
        val removedInlineResults = LinkedHashMap<StaticAttachmentData, Long>()
        for (data in removedInline) {
            val updated = current.copy(
                attachmentDataList = current.attachmentDataList.filter { it.attachmentId != data.attachmentId }
            )
            removedInlineResults[data] = MessageInsert(updated, context).perform(writeTransaction).getOrThrow()
            current = updated
        }

        // The same lookup filter as for inline additions; unconfirmed regular attachments are not
        // written.
        val regularList = addedRegular.filter { data -> data.contentId?.let { lookup[it] } == true }
        val addedRegularResults = LinkedHashMap<StaticAttachmentData, Long>()
        for (original in regularList) {
            var data = original
            val previewId = data.previewId
            if (previewId != null && lookup[previewId] != true) {
                data = data.copy(previewId = null)
            }
            val names = tokenizer(data.name)
            // The new name tokens are merged into the existing set, so a token shared with another
            // attachment appears only once, and the name map gains an entry under the attachment's
            // id.
            val tokenSet = current.tokenizedAttachment.split(" ").toMutableSet()
            tokenSet.addAll(names)
            val nameMap = HashMap(current.tokenizedAttachmentNameMap)
            nameMap[data.attachmentId] = names.joinToString(" ")
            val updated = current.copy(
                attachmentDataList = current.attachmentDataList + data,
                tokenizedAttachment = tokenSet.joinToString(" "),
                tokenizedAttachmentNameMap = nameMap
            )
            addedRegularResults[original] = MessageInsert(updated, context).perform(writeTransaction).getOrThrow()
            current = updated
        }

        // Argument order must match DraftRestoreRequests: removed regular, added inline, metadata
        // result, this unit, flags, message id, start time, codec, removed inline, added regular.
        val state = DraftRestoreRequests(
            removedRegularResults,
            addedInlineResults,
            insertedId,
            this,
            flagSet,
            messageId,
            startTime,
            tokenCodec,
            removedInlineResults,
            addedRegularResults
        )
        // The request is dispatched with the Immediate policy and the IGNORE resolve kind.
        return UserRequests.dispatch(DispatchPolicy.Immediate, ResolveKind.IGNORE, state)
    }

    /**
     * Joins each address as its name and email, skipping null or empty parts, then tokenizes the
     * result. A name N with n@host followed by an address with only m@host gives "N n@host m@host"
     * before tokenizing.
     */
    private fun formatAddresses(list: List<MessageAddress>): String {
        val builder = StringBuilder()
        for (address in list) {
            if (builder.isNotEmpty()) {
                builder.append(" ")
            }
            val name = address.name
            var hasName = false
            if (!name.isNullOrEmpty()) {
                builder.append(name)
                hasName = true
            }
            val email = address.email
            if (!email.isNullOrEmpty()) {
                if (hasName) {
                    builder.append(" ")
                }
                builder.append(email)
            }
        }
        return tokenizer(builder.toString()).joinToString(" ")
    }

    /**
     * Groups the four attachment lists and the id changes of one reconciliation; writeWith reads
     * back only the added regular list.
     */
    data class AttachmentDifference(
        val addedRegularStaticDataList: LinkedList<StaticAttachmentData>,
        val addedInlineStaticDataList: LinkedList<StaticAttachmentData>,
        val removedRegularStaticDataList: LinkedList<StaticAttachmentData>,
        val removedInlineStaticDataList: LinkedList<StaticAttachmentData>,
        val inlineIdChanges: LinkedList<IdChange>
    )
}
