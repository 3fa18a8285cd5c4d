/*
 * Creates a stored draft message from compose data inside one write transaction and returns the
 * resulting draft model together with a follow-up request. processStage picks an id with
 * findFreeId and turns the compose attachments into stored attachment data with buildAttachments.
 * It then inserts a base content row, one more row per attachment with the attachment list growing
 * each time, and, when any attachment is inline, a final row that adds the body. The inserted
 * values, the chosen id and the compose command are captured in a merged immediate request.
 * loadCached, combineWith and createRequest build and update the cached event batch from the
 * settings' change lists through the converter.
 */
package app.mail.draft

import mapping.AddressDataMapper.toAddressData as toStaticAddressData
import core.database.WriteQuery
import chunk.ChatEvent
import app.mail.facade.DraftCreateSuspendFunction
import attachment.AttachmentItem as ComposeAttachment
import app.mail.data.MessageComposeDataCreateResult
import app.updatable.Condition
import app.attachment.toAttachment
import app.request.model.DispatchPolicy
import app.request.model.RequestsDemand
import app.request.model.ResolveKind
import app.mail.EventBatch
import app.mail.MessageDraftData
import app.mail.MessageDraftDiff
import app.data.revision.MessageChangeApplier
import app.data.revision.UserRequests
import draftsync.getResultFetchForMessageDraftStateUpdatable
import app.core.util.performQuery as runInsert
import app.core.util.performQuery as runQuery
import app.flow.cache.ValueRetriever
import java.util.Optional
import app.mail.content.AddressRole
import app.mail.content.MessageContentExtendedData
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticMessageAddressData
import net.calrarex.mail.common.model.mail.attachment.Attachment
import app.database.FirstMessageIdQuery
import app.database.LatestMessageIdQuery
import app.database.MessageContentIdQuery2
import app.database.MessageExistsQuery2
import app.database.MultiQueryFunction
import kotlinx.coroutines.Job
import app.mail.pipeline.ResultStage
import app.mail.pipeline.StagePipeline
import statements.AttachmentDataQuery
import app.message.db.MessageInsert
import text.extractText
import app.async.Clock
import app.ids.TokenCodec
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.db.MessageWriter
import app.db.RevisionWriter
import app.mail.draft.MailProduceUpdatableMessageDraftMakeWriteCoroutine as DraftCreatedRequest
import app.model2.IdChange
import app.mail.AttachmentEvent
import app.html.HtmlBody
import app.attachments2.FileCategory
import app.html.loadImage
import app.html.loadImages

/**
 * Pipeline stage whose input is the tokenized strings from dataSource; settings supplies the
 * compose command and both change lists, resolver is invoked on each non-inline attachment name to
 * get its token set, and mimeTypes maps a file name to its category.
 */
class AttachmentCreator(
    private val settings: MessageComposeDataCreateResult,
    private val resolver: MessageWriter,
    private val mimeTypes: MultiQueryFunction,
    private val converter: RevisionWriter,
    condition: Condition,
    private val context: Job,
    private val dataSource: DraftCreateSuspendFunction
) : ResultStage<AttachmentCreator.PrepareData, MessageDraftData, Optional<EventBatch>>(condition, context) {

    /**
     * Read once when the stage is constructed and returned unchanged by requestedFields.
     */
    private val supportedTypes = MessageChangeApplier.changeTypes

    /**
     * The body tokens go into the first content row when there are no inline attachments, and only
     * into the final row when there are.
     */
    data class PrepareData(
        val tokenizedSender: String,
        val tokenizedRecipient: String,
        val tokenizedCc: String,
        val tokenizedBcc: String,
        val tokenizedSubject: String,
        val tokenizedBody: String,
    )

    /**
     * hasInline is true if at least one compose attachment is inline; the list keeps compose
     * order.
     */
    data class AttachmentsCreateData(
        val hasInline: Boolean,
        val attachmentCreateDataList: List<AttachmentCreateData>
    )

    data class AttachmentCreateData(
        //attachment from the compose data
        @JvmField
        val composeData: ComposeAttachment,

        //output create data
        @JvmField
        val staticData: StaticAttachmentData,

        //tokens of the attachment name, empty for inline attachments
        val nameTokenSet: Set<String>
    )

    override suspend fun createInitial() : PrepareData {
        return dataSource()
    }

    override suspend fun processStage(
        candidatesData : PrepareData,
        tokensFetchResult: TokenCodec,
        requests: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        ctx: WriteTransaction<*, *>
    ) : StagePipeline.WriteResult<MessageDraftData> {
        // Taken before any query runs, so the request built below carries the stage's start time
        // in seconds.
        val timestampStart = Clock.nowSeconds()

        //prepare needed data

        val draftCreateCommand = settings.composeData
        // The chosen id is reused as the draft id, as the key for loadImage and as the owner id
        // passed to each toAttachment.
        val attachmentId = findFreeId(requests)
        val attachmentsData = buildAttachments(requests, ctx)

        // Pairs each compose attachment id with its renumbered static id and keeps only pairs that
        // differ; compose ids 7 and 2 renumbered to 1 and 2 give just {7→1}.
        val imagesToLoadSet = attachmentsData.attachmentCreateDataList
            .asSequence()
            .mapNotNull { a -> IdChange(a.composeData.id, a.staticData.attachmentId).takeIf { it.oldId != it.newId } }
            .toSet()

        if (imagesToLoadSet.isNotEmpty()) {
            draftCreateCommand.importance.loadImages(imagesToLoadSet)
        }

        val subject = draftCreateCommand.subject
        // With inline attachments the text and preview stay empty here and are filled in only in
        // the final row.
        val content = if (!attachmentsData.hasInline) extractText(draftCreateCommand.body) else ""

        val previewImage = if (attachmentsData.hasInline) {
            ""
        } else {
            draftCreateCommand.importance.loadImage(attachmentId)
        }

        // Fixed order: the sender first, then every To, Cc and Bcc address in compose order.
        val addresses = ArrayList<StaticMessageAddressData>()
        addresses.add(StaticMessageAddressData(AddressRole.FROM,
            draftCreateCommand.from.email,
            draftCreateCommand.from.name))

        draftCreateCommand.to.forEach { address ->
            addresses.add(toStaticAddressData(address, AddressRole.TO))
        }

        draftCreateCommand.cc.forEach { address ->
            addresses.add(toStaticAddressData(address, AddressRole.CC))
        }

        draftCreateCommand.bcc.forEach { address ->
            addresses.add(toStaticAddressData(address, AddressRole.BCC))
        }


        // Null when inline attachments exist; orEmpty below stores it as an empty string.
        val contentData = candidatesData.tokenizedBody.takeIf { !attachmentsData.hasInline }

        // The base row has no attachments, empty attachment name tokens and an empty name-by-id
        // map; the per-attachment rows extend exactly these fields.
        val createContentData = MessageContentExtendedData(
            subject,
            content,
            previewImage,
            10002L,
            addresses,
            emptyList(),
            candidatesData.tokenizedSender,
            candidatesData.tokenizedRecipient,
            candidatesData.tokenizedCc,
            candidatesData.tokenizedBcc,
            candidatesData.tokenizedSubject,
            contentData.orEmpty(),
            "",
            emptyMap()
        )

        // getOrThrow aborts the stage on a failed insert instead of continuing without a message
        // id.
        val messageId = runInsert(MessageInsert(createContentData, context), ctx).getOrThrow()

        //every attachment is stored with the content extended by it
        var storedContent = createContentData
        val nameTokens = HashSet<String>()
        // Each entry inserts one more row whose content holds every attachment so far, and the map
        // keys each entry to its insert's value. Non-inline name tokens accumulate in one set, so
        // names tokenized to {a,b} and then {b,c} leave the second row with a, b and c joined by
        // spaces in HashSet order. Inline entries keep the previous name fields. Since keys use
        // data-class equality, two equal entries keep only the later insert's value.
        val attachmentRowIds = attachmentsData.attachmentCreateDataList.associateWith { createData ->
            if (!createData.composeData.isInline()) {
                nameTokens.addAll(createData.nameTokenSet)
            }
            val current = storedContent
            val attachments = current.attachments + createData.staticData
            val tokenizedNames = if (!createData.composeData.isInline()) {
                nameTokens.joinToString(" ")
            } else {
                current.tokenizedAttachmentNames
            }
            val tokenizedNamesById = if (!createData.composeData.isInline()) {
                HashMap(current.tokenizedAttachmentNamesById).apply {
                    put(createData.staticData.attachmentId, createData.nameTokenSet.joinToString(" "))
                }
            } else {
                current.tokenizedAttachmentNamesById
            }
            storedContent = current.copy(
                attachments = attachments,
                tokenizedAttachmentNames = tokenizedNames,
                tokenizedAttachmentNamesById = tokenizedNamesById
            )
            runInsert(MessageInsert(storedContent, context), ctx).getOrThrow()
        }

        //with inline attachments the body is stored only after them
        val inlineContentId = if (attachmentsData.hasInline) {
            val withBody = storedContent.copy(
                content = extractText(draftCreateCommand.body),
                previewImage = draftCreateCommand.importance.loadImage(attachmentId),
                tokenizedBody = candidatesData.tokenizedBody
            )
            runInsert(MessageInsert(withBody, context), ctx).getOrThrow()
        } else {
            null
        }

        // The lambda only captures values already computed; the request is created with Immediate
        // dispatch and MERGE resolution.
        val token = UserRequests.fromLambda(DispatchPolicy.Immediate.INSTANCE, ResolveKind.MERGE) {
            DraftCreatedRequest(
                messageId,
                timestampStart,
                draftCreateCommand,
                attachmentId,
                tokensFetchResult,
                attachmentRowIds,
                inlineContentId
            )
        }

        // LinkedHashMap keeps compose order; keys are the renumbered ids 1..n from
        // buildAttachments, so they never collide.
        val attachments = LinkedHashMap<Long, Attachment>()

        attachmentsData.attachmentCreateDataList.forEach { a ->
            attachments[a.staticData.attachmentId] = a.staticData.toAttachment(attachmentId)
        }

        val newDraft = MessageDraftData(
            attachmentId,
            draftCreateCommand.relatedMessageId,
            subject,
            draftCreateCommand.importance,
            listOf(draftCreateCommand.from),
            draftCreateCommand.to,
            draftCreateCommand.cc,
            draftCreateCommand.bcc,
            attachments
        )

        return StagePipeline.WriteResult(token, newDraft)
    }

    /**
     * The cached value must be an Optional, or the cast throws; the list cast is unchecked and is
     * not verified here.
     */
    override fun combineWith(
        messageDraftData: MessageDraftData,
        cached: Any,
        removed: List<*>
    ): Optional<EventBatch> {
        return MessageChangeApplier.applyChanges(cached as Optional<EventBatch>, removed as List<ChatEvent>, converter)
    }

    override fun requestedFields(): Set<ChatEvent.ChatEventType> {
        return supportedTypes
    }

    override fun createRequest(
        messageDraftData: MessageDraftData,
        source: Optional<EventBatch>
    ): ValueRetriever<*> {
        return source.getResultFetchForMessageDraftStateUpdatable(converter)
    }

    /**
     * Primary changes are placed before secondary ones, the diff starts as NONE, and
     * messageDraftData may be null.
     */
    override fun loadCached(
        messageDraftData: MessageDraftData?
    ): Optional<EventBatch> {
        val changes = ArrayList<AttachmentEvent>()
        changes.addAll(settings.primaryChanges)
        changes.addAll(settings.secondaryChanges)
        return Optional.of(EventBatch(messageDraftData, MessageDraftDiff.NONE, changes))
    }

    /**
     * Returns a positive id: one above the latest stored id when that does not overflow, otherwise
     * one below the first stored id, otherwise the first id above the first stored id that
     * MessageExistsQuery2 reports absent. With latest id 41 it returns 42; with latest
     * Long.MAX_VALUE and first id 5 it returns 4.
     */
    private suspend fun findFreeId(
        requests: TransactionOperations<ReadQuery<*>, WriteQuery<*>>
    ) : Long {

        var freeId : Long
        val tokenizedKnownIds: Collection<Long> = emptyList()

        val latestId = runQuery(LatestMessageIdQuery(context), requests).getOrThrow()
        // No stored message yet, so numbering starts at 1.
        if (latestId == null) {
            freeId = 1
            while (tokenizedKnownIds.contains(freeId)) {
                ++freeId
            }
            return freeId
        }

        // Incrementing Long.MAX_VALUE wraps to a negative value, which the freeId > 0L checks
        // treat as overflow.
        freeId = latestId
        do {
            ++freeId
        } while (tokenizedKnownIds.contains(freeId) && freeId > 0L)
        if (freeId > 0L) {
            return freeId
        }

        //ids above the latest one overflowed, search below the first one
        val firstId = runQuery(FirstMessageIdQuery(context), requests).getOrThrow()
        // If the first-id query finds nothing, the search restarts at 1.
        if (firstId == null) {
            freeId = 1
            while (tokenizedKnownIds.contains(freeId)) {
                ++freeId
            }
            return freeId
        }

        // First id 5 gives 4; first id 1 gives 0, which is rejected and falls through to probing.
        freeId = firstId - 1
        while (tokenizedKnownIds.contains(freeId) && freeId > 0L) {
            --freeId
        }
        if (freeId > 0L) {
            return freeId
        }

        //probe upwards for an id that is not stored yet
        freeId = firstId
        // Each candidate after firstId costs one MessageExistsQuery2 in the same transaction, and
        // the loop has no upper bound.
        while (true) {
            ++freeId
            if (!tokenizedKnownIds.contains(freeId) &&
                !runQuery(MessageExistsQuery2(freeId, context), requests).getOrThrow()) {
                return freeId
            }
        }
    }

    /** The stage's write transaction is the message database's, which reads and writes these queries. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("buildAttachmentsInStage")
    private suspend fun buildAttachments(
        requests: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        ctx: WriteTransaction<*, *>
    ) : AttachmentsCreateData = buildAttachments(requests, ctx as WriteTransaction<ReadQuery<*>, WriteQuery<*>>)

    /**
     * Attachments are renumbered 1, 2, 3 in compose order, whatever their compose ids were.
     */
    private suspend fun buildAttachments(
        requests: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        ctx: WriteTransaction<ReadQuery<*>, WriteQuery<*>>
    ) : AttachmentsCreateData {

        var nextAttachmentId = 1L

        val attachmentSetup = linkedListOf<AttachmentCreateData>()

        var hasInline = false

        settings.composeData.attachments.forEach { attachment ->

            if(attachment.isInline()) {
                hasInline = true
            }

            // Inline attachments get flags 17, all others 16.
            val flags = if (attachment.isInline()) 17 else 16

            // Existing attachments resolve the message's content id through requests, load the
            // part through ctx and keep their loaded flag bits by OR-ing in the new flags.
            val staticData = when (attachment) {
                is ComposeAttachment.Existing -> {
                    //reuse the attachment data of an already stored message
                    val contentId = runQuery(MessageContentIdQuery2(attachment.messageId, context), requests).getOrThrow()
                    val loaded = runQuery(AttachmentDataQuery(contentId, attachment.partId, context), ctx).getOrThrow()
                    val id = nextAttachmentId++
                    loaded.copy(attachmentId = id, flags = flags or loaded.flags)
                }
                is ComposeAttachment.Local -> {
                    val id = nextAttachmentId++
                    val mimeType = mimeTypes(attachment.name) as FileCategory
                    StaticAttachmentData(
                        id,
                        attachment.name,
                        attachment.size,
                        flags,
                        mimeType,
                        attachment.previewId,
                        attachment.fileId,
                        null
                    )
                }
            }

            // Inline names are not tokenized, so they contribute nothing to the name token fields.
            val nameTokens: Set<String> = if (attachment.isInline()) emptySet() else resolver(staticData.name) as Set<String>

            attachmentSetup.add(AttachmentCreateData(attachment, staticData, nameTokens))
        }

        return AttachmentsCreateData(hasInline, attachmentSetup)
    }
}
