/*
 * Builds the initial compose data for a new message, a reply or a forward, dispatched by compose
 * on the IO dispatcher. Reply and forward load the original body through messageBodyLoader and
 * fetch the original message's metadata by scheduling a request on the account's synchronizer,
 * which also supplies the body features. Each builder then combines a quoted or new body, the
 * address lists from AddressBuilder and an attachment list from buildAttachmentList. Attachment
 * problems and removed recipients are not thrown; they come back as event lists inside
 * MessageComposeDataCreateResult next to the data.
 */
package compose

import app.account.DataAccountManagerApi
import app.address.AddressBuilder
import app.attachment4.AttachmentError
import app.compose.source.AttachmentSource
import attachment.AttachmentItem
import mail.body.BodyFeatureState
import mail.body.BodyFwQuotationHeaderData
import mail.body.BodyReQuotationHeaderData
import app.cache.inline.MessageBodyFactory
import app.concurrent.DispatcherSet
import app.mail.content.AddressRole
import app.mail.content.StaticAttachmentData
import app.mail.data.MessageComposeData
import app.mail.data.MessageComposeDataCreateResult
import app.mail.data.MessageComposeOriginalData
import app.attachment.counter.FileRegistry
import app.attachments2.FileNameFilter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import loader.MessageBodyLoader
import app.mail.MessageAction
import app.mail.AttachmentEvent
import app.async.Clock
import app.async.ContextUtil
import app.mail3.PrefixFormatter
import app.datacontent.PropertyRetriever
import app.support.CompletableResult
import app.store2.ItemFlow
import app.flow.chunk.MailFormatUtils
import util.hasFlag
import app.ext.orFalse
import java.util.LinkedList

internal class AttachmentComposeDataListCreator(
    private val dispatchers: DispatcherSet,

    internal val dataActionManager: DataAccountManagerApi,

    private val fwpPrefixModifier: PrefixFormatter,

    private val messageIdBodyCacheLoader: MessageBodyFactory,

    private val messageAddressDao: AddressBuilder,

    private val fileRegistry: FileRegistry,

    private val fileNameFilter: FileNameFilter,

    private val propertyRetriever: PropertyRetriever,

    private val messageBodyLoader: MessageBodyLoader

) : ComposeStep {

    /**
     * Forwarding copies the original message's attachments, because the fetch asks for attachment
     * = true and passes no extra sources. The recipients come from buildFwAddressData for the
     * account, not from the original message; the original FROM, TO and CC addresses are used only
     * in the quotation header.
     */
    suspend fun buildForwardData(actionForward: MessageAction.Forward): MessageComposeDataCreateResult {
        val accountId = actionForward.accountId

        // The body features are requested before the body and metadata loads and awaited only once
        // the body is needed.
        val bodyFeaturesDeferred = loadBodyFeatures(accountId)

        val originalBody = messageBodyLoader.load(
            accountId,
            actionForward.messageId
        )

        val messageDataResult = fetchMessageData(accountId, actionForward.messageId, attachment = true, quotation = true)

        val bodyFeature = bodyFeaturesDeferred.await()

        val fromAddressList = MailFormatUtils.toMessageAddresses(messageDataResult.addressDataList.filter { it.type == AddressRole.FROM })

        // The forward header merges TO and CC into one list, kept in the order they appear in
        // addressDataList.
        val toCcAddressList = MailFormatUtils.toMessageAddresses(messageDataResult.addressDataList.filter { it.type == AddressRole.TO || it.type == AddressRole.CC })

        val subject = messageDataResult.subject

        val htmlBodyData = messageIdBodyCacheLoader
            .buildForwardBody(originalBody, bodyFeature, BodyFwQuotationHeaderData(
                messageDataResult.ctime,
                fromAddressList,
                toCcAddressList,
                subject
            ))

        val staticAttachmentDataPair = buildAttachmentList(
            accountId,
            MessageAttachmentsData(
                actionForward.messageId,
                messageDataResult.attachmentList
            ),
            null
        )

        val messageAddressDataPair = messageAddressDao.buildFwAddressData(accountId)

        // A forward fills the second slot with the original messageId and leaves the first null; a
        // reply does the reverse, and a new message leaves both null along with the thread id.
        val data = MessageComposeData(
            null,

            actionForward.messageId,

            messageDataResult.threadId,

            fwpPrefixModifier.prefixForward(subject),

            htmlBodyData.htmlBody,

            htmlBodyData.plainBody,

            messageAddressDataPair.sender,

            messageAddressDataPair.toList,

            messageAddressDataPair.ccList,

            messageAddressDataPair.bccList,

            staticAttachmentDataPair.attachmentComposeDataList
        )

        return MessageComposeDataCreateResult(
            data,

            staticAttachmentDataPair.attachmentValidationFailEvents,

            messageAddressDataPair.recipientRemovedEvents
        )
    }

    /**
     * A new message has no original, so buildAttachmentList gets null message data: no existing
     * ids are reserved and the ids of the caller's attachment sources start at 1.
     */
    suspend fun buildNewData(actionNew: MessageAction.New): MessageComposeDataCreateResult {

        val accountId = actionNew.accountId

        val bodyFeaturesDeferred = loadBodyFeatures(accountId)

        val attachmentListPair = buildAttachmentList(
            accountId,
            null,
            actionNew.attachmentComposeDataOptions
        )

        // The body built here comes from the body text supplied with the action plus the account's
        // body features.
        val htmlBodyData = messageIdBodyCacheLoader.buildNewBody(actionNew.body, bodyFeaturesDeferred.await())

        val addressListPair = messageAddressDao.buildNewAddressData(
            accountId,
            actionNew.toList,
            actionNew.ccList,
            actionNew.bccList
        )

        val data = MessageComposeData(
            null,

            null,

            null,

            actionNew.subject ?: "",

            htmlBodyData.htmlBody,

            htmlBodyData.plainBody,

            addressListPair.sender,

            addressListPair.toList,

            addressListPair.ccList,

            addressListPair.bccList,

            attachmentListPair.attachmentComposeDataList
        )

        return MessageComposeDataCreateResult(
            data,

            attachmentListPair.attachmentValidationFailEvents,

            addressListPair.recipientRemovedEvents
        )
    }

    /**
     * Reply recipients are derived by buildReAddressData from the original message's folder and
     * its FROM, TO, CC, BCC and REPLY_TO lists, while the quotation header carries only the
     * original time and FROM list.
     */
    suspend fun buildReplyData(actionReply: MessageAction.Reply): MessageComposeDataCreateResult {
        val accountId = actionReply.accountId

        val messageId = actionReply.messageId

        // When waitForMessage is set, the wait is capped at 60000 ms; withTimeout throws
        // TimeoutCancellationException if the cap is hit, so the reply is not built at all.
        if (actionReply.waitForMessage) {
            withTimeout(60000L) {
                waitForMessage(messageId, this@AttachmentComposeDataListCreator, accountId)
            }
        }

        val bodyFeaturesDeferred = loadBodyFeatures(accountId)

        val originalBody = messageBodyLoader.load(
            accountId,
            messageId
        )

        val messageDataResult = fetchMessageData(accountId, messageId, attachment = false, quotation = true)

        val bodyFeature = bodyFeaturesDeferred.await()

        val fromAddressList = MailFormatUtils.toMessageAddresses(messageDataResult.addressDataList.filter { it.type == AddressRole.FROM })

        val replyHtmlBodyData = messageIdBodyCacheLoader.buildReplyBody(
            originalBody,
            bodyFeature,
            BodyReQuotationHeaderData(
                messageDataResult.ctime,
                fromAddressList
            )
        )

        val addressListPair = messageAddressDao.buildReAddressData(
            accountId,
            messageDataResult.folderId,
            MailFormatUtils.toMessageAddresses(messageDataResult.addressDataList.filter { it.type == AddressRole.FROM }),
            MailFormatUtils.toMessageAddresses(messageDataResult.addressDataList.filter { it.type == AddressRole.TO }),
            MailFormatUtils.toMessageAddresses(messageDataResult.addressDataList.filter { it.type == AddressRole.CC }),
            MailFormatUtils.toMessageAddresses(messageDataResult.addressDataList.filter { it.type == AddressRole.BCC }),
            MailFormatUtils.toMessageAddresses(messageDataResult.addressDataList.filter { it.type == AddressRole.REPLY_TO })
        )

        // A reply passes both the original message's attachments and the caller's extra sources,
        // so the caller's sources are numbered first and the original's entries follow in the
        // output list.
        val attachmentListPair = buildAttachmentList(
            accountId,
            MessageAttachmentsData(
                messageId,
                messageDataResult.attachmentList
            ),
            actionReply.attachmentComposeDataOptions
        )

        val data = MessageComposeData(
            messageId,

            null,

            messageDataResult.threadId,

            fwpPrefixModifier.prefixReply(messageDataResult.subject),

            replyHtmlBodyData.htmlBody,

            replyHtmlBodyData.plainBody,

            addressListPair.sender,

            addressListPair.toList,

            addressListPair.ccList,

            addressListPair.bccList,

            attachmentListPair.attachmentComposeDataList
        )

        return MessageComposeDataCreateResult(
            data,

            attachmentListPair.attachmentValidationFailEvents,

            addressListPair.recipientRemovedEvents
        )
    }

    /**
     * Pairs an original message id with its attachments so Stored items can point back at the
     * message they came from.
     */
    private data class MessageAttachmentsData(
        val messageId: Long,
        val attachments: LinkedList<StaticAttachmentData>
    )

    /**
     * Runs a metadata request for one message through the account's synchronizer and suspends
     * until it completes. The attachment and quotation flags are passed unchanged into the
     * ItemFlow request.
     */
    private suspend fun fetchMessageData(
        accountId: Long,
        messageId: Long,
        attachment: Boolean,
        quotation: Boolean
    ): MessageComposeOriginalData {
        /**
         * The current dispatcher element is cast to Job; if it is not a Job the cast throws
         * ClassCastException before anything is scheduled.
         */
        val requestContext = ContextUtil.getDispatcherElement() as Job

        val resultCompletable = ItemFlow(
            messageId,
            attachment,
            quotation,
            requestContext
        )

        val sequentializer = dataActionManager.getSynchronizer(accountId)

        /**
         * The request is only queued here; the result arrives through the same ItemFlow object
         * awaited on the next line.
         */
        sequentializer.scheduleGet(resultCompletable)

        /**
         * A failed request surfaces to the caller through getOrThrow, so the builders do not
         * continue with partial metadata.
         */
        return resultCompletable.awaitResult().getOrThrow()
    }

    /**
     * Returns the account's body features as a Deferred produced inside coroutineScope by the
     * account's synchronizer; callers await it where the body is built.
     */
    private suspend fun loadBodyFeatures(accountId: Long): Deferred<BodyFeatureState> {

        val sequentializer = dataActionManager.getSynchronizer(accountId)

        val result = coroutineScope {
            async { sequentializer.getBodyFeatures() }
        }

        return result
    }

    private data class AttachmentComposeDataListCreateResult(
        val attachmentComposeDataList: List<AttachmentItem>,
        val attachmentValidationFailEvents: List<AttachmentEvent>
    )

    /**
     * Merges caller-supplied attachment sources and the original message's attachments into one
     * list with unique ids, capped at 1024 items. Entries rejected by the file-name filter, by
     * expiry or by the cap are dropped and each kind is reported once as an event, not thrown.
     */
    private suspend fun buildAttachmentList(
        accountId: Long,
        messageAttachmentsData: MessageAttachmentsData?,
        attachmentMessageOptionList: List<AttachmentSource>?
    ): AttachmentComposeDataListCreateResult {
        // inline attachments keep their own ids, so newly assigned ids must skip them
        val existingAttachmentIds = messageAttachmentsData?.attachments
            ?.asSequence()
            ?.filter { it.flags.hasFlag(1) }
            ?.map { it.attachmentId }
            ?.toSet() ?: emptySet()

        var restrictedFileCount = false

        var expiredFileCount = false

        var countLimitReached = false

        /**
         * Counts flag-1 entries that will be added later, so the cap reserves room for them while
         * the caller's sources are processed.
         */
        var inlineAttachmentIdsCount = messageAttachmentsData?.attachments?.count { it.flags.hasFlag(1) } ?: 0

        var nextIdCount = 0L

        /**
         * Hands out increasing ids from 1, skipping reserved ones: with reserved ids {1, 2} the
         * first two calls return 3 and 4.
         */
        val nextId = {
            do {
                nextIdCount += 1
            } while (existingAttachmentIds.contains(nextIdCount))
            nextIdCount
        }

        val outputAttachmentList = mutableListOf<AttachmentItem>()

        /**
         * The cap counts items already output plus flag-1 entries still pending. Example: with
         * 1000 such entries and 30 sources, sources are accepted while size + 1000 < 1024, so 24
         * are kept and the last 6 set countLimitReached.
         */
        attachmentMessageOptionList?.forEach { option ->
            if ((outputAttachmentList.size + inlineAttachmentIdsCount) < 1024) {
                // The id is taken before the filter check, so a rejected source still uses up an
                // id and later ids are not contiguous.
                val currentIdCount = nextId()
                when (option) {
                    is AttachmentSource.CloneSource -> {
                        val name = option.fileName
                        if (fileNameFilter.matches(name)) {
                            restrictedFileCount = true
                        } else {
                            outputAttachmentList.add(
                                AttachmentItem.Stored(
                                    currentIdCount,
                                    option.sourceMessageId,
                                    option.sourceAttachmentId,
                                    false
                                )
                            )
                        }
                    }
                    is AttachmentSource.ExternalFileSource -> {
                        // For an external file the name is looked up from its URI first, and
                        // requireNotNull throws IllegalArgumentException if no entry or name comes
                        // back, which aborts the whole build.
                        val returnedList = propertyRetriever.retrieve(listOf(option.fileUri))
                        val name = requireNotNull(returnedList.values.firstOrNull()?.name) { "File name wasn't retrieved" }
                        if (fileNameFilter.matches(name)) {
                            restrictedFileCount = true
                        } else {
                            // Only a file whose name passes the filter is imported, and the
                            // imported file's own name, size and id are used for the item.
                            val fileAttributesData = fileRegistry.importFile(accountId, option.fileUri)
                            outputAttachmentList.add(
                                AttachmentItem.Inline(
                                    currentIdCount,
                                    fileAttributesData.name,
                                    fileAttributesData.size,
                                    null,
                                    fileAttributesData.id,
                                    false
                                )
                            )
                        }
                    }
                    is AttachmentSource.MailboxFileSource -> {
                        val name = option.fileName
                        if (fileNameFilter.matches(name)) {
                            restrictedFileCount = true
                        } else {
                            outputAttachmentList.add(
                                AttachmentItem.Inline(
                                    currentIdCount,
                                    option.fileName,
                                    option.fileSize,
                                    null,
                                    option.fileId,
                                    false
                                )
                            )
                        }
                    }
                }
            } else {
                countLimitReached = true
            }
        }

        /**
         * Original attachments are processed after the caller's sources, so they appear after them
         * in the output.
         */
        messageAttachmentsData?.attachments?.forEach { attachment ->
            val id: Long
            if (attachment.flags.hasFlag(1)) {
                id = attachment.attachmentId
                // A flag-1 entry moves from pending to output, so decrementing keeps size plus
                // pending unchanged; these entries are never refused by the cap.
                --inlineAttachmentIdsCount
                // A flag-1 entry without a contentId throws IllegalArgumentException and stops the
                // whole build.
                val contentId = attachment.contentId
                    ?: throw IllegalArgumentException("File ID can't be null for inline attachment.")
                outputAttachmentList.add(
                    AttachmentItem.Inline(
                        id,
                        attachment.name,
                        attachment.size,
                        attachment.previewId,
                        contentId,
                        true
                    )
                )
            } else {
                // As with sources, the id is drawn before the cap and filter checks, so skipped
                // entries still consume ids.
                id = nextId()
                if ((outputAttachmentList.size + inlineAttachmentIdsCount) >= 1024) {
                    countLimitReached = true
                } else {
                    if (fileNameFilter.matches(attachment.name)) {
                        restrictedFileCount = true
                    } else {
                        val expires = attachment.expires
                        // Expiry is compared in seconds against Clock.nowSeconds; an entry
                        // expiring exactly now counts as expired, and a null expiry gives null,
                        // which orFalse treats as not expired.
                        val isExpired = expires?.let { it.toLong() <= Clock.nowSeconds() }
                        // An expired entry is still kept when it has a contentId; only expired
                        // entries without one are dropped and reported.
                        if (!isExpired.orFalse() || attachment.contentId != null) {
                            outputAttachmentList.add(
                                AttachmentItem.Stored(
                                    id,
                                    messageAttachmentsData.messageId,
                                    attachment.attachmentId,
                                    attachment.flags.hasFlag(1)
                                )
                            )
                        } else {
                            expiredFileCount = true
                        }
                    }
                }
            }
        }

        /**
         * At most three events result, one per error kind, always in the order expired,
         * restricted, count limit, no matter how many entries hit each.
         */
        val result = mutableListOf<AttachmentEvent>()

        if (expiredFileCount) result.add(AttachmentEvent.AttachmentValidationFailed(AttachmentError.EXPIRED))
        if (restrictedFileCount) result.add(AttachmentEvent.AttachmentValidationFailed(AttachmentError.RESTRICTED))
        if (countLimitReached) result.add(AttachmentEvent.AttachmentValidationFailed(AttachmentError.COUNT_LIMIT_EXCEEDED))

        return AttachmentComposeDataListCreateResult(
            attachmentComposeDataList = outputAttachmentList,
            attachmentValidationFailEvents = result
        )
    }

    /**
     * Every build step runs on the IO dispatcher, and the when picks the builder by action
     * subtype.
     */
    override suspend fun compose(messageAction: MessageAction): MessageComposeDataCreateResult {
        return withContext(dispatchers.io) {
            when (messageAction) {
                is MessageAction.Forward -> buildForwardData(messageAction)
                is MessageAction.New -> buildNewData(messageAction)
                is MessageAction.Reply -> buildReplyData(messageAction)
            }
        }
    }
}
