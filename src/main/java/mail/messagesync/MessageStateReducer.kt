/*
 * Keeps a weight-limited LRU cache of message briefs, keyed by message id, and keeps it current
 * from chat events. A brief holds the addresses, subject, snippet and a filtered attachment list.
 * Entries arrive three ways: loadSingle builds one from a MESSAGE_ADDED event, loadAllInScope
 * reads missing keys from the database inside the given transaction, and reloadWithValue folds a
 * batch of events over a cached value. keyOf tells the base cache which key an event touches, and
 * watchedKeys says which event types it receives. The test TaskAwaiter.lacksFlag(flags, 1) decides
 * which attachments are kept when briefs are built or their flags change.
 */
package mail.messagesync

import app.db.messages.DatabaseWrite
import app.db.messages.DatabaseQuery
import app.async.Clock
import app.flow.chunk.TaskAwaiter
import app.mail.MessageBrief
import app.mail.copy
import app.mail.MailParcelable
import app.attachment4.RegularAttachmentBrief
import app.mail.data.DataMessageBriefId
import app.message.db.MessagesByIdsQuery
import app.mail.content.AddressRole as AddressDataType
import cache2.AbstractAsyncCache
import cache2.CacheSpec
import cache2.MapCache
import chunk.ChatEvent
import core.database.QueryTransaction
import app.core.util.perform
import java.util.LinkedList
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.common.model.mail.message.MessageAddress

/**
 * cacheWeightLimit and cacheTrimTarget only size the WeightedLruCache. reduceScope goes to the
 * base class and has the same transaction type that loadAllInScope receives as its scope.
 */
class MessageStateReducer(
    scope: CoroutineScope,
    cacheWeightLimit: Long,
    cacheTrimTarget: Long,
    reduceScope: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
) : AbstractAsyncCache<MailParcelable, MessageBrief>(
    scope,
    MapCache.WeightedLruCache(cacheWeightLimit, cacheTrimTarget),
    reduceScope,
) {

    /**
     * Marker type with no members beyond those of CacheSpec.
     */
    interface Spec : CacheSpec

    /**
     * The event types come from CollectIdsContinuation. keyOf and reloadWithValue handle only some
     * of them, and the rest fall through to null or to no change.
     */
    override fun watchedKeys(): Set<ChatEvent.ChatEventType> = CollectIdsContinuation.watchedEventTypes

    override fun supportsRefresh(): Boolean = true

    /**
     * Only MESSAGE_ADDED yields an entry, and every other type returns null. The event must then
     * be a ChatEvent.EnvelopeView, or the cast throws.
     */
    override fun loadSingle(et: ChatEvent): Pair<MailParcelable, MessageBrief>? {
        return when(et.type){
            ChatEvent.ChatEventType.MESSAGE_ADDED -> {
                et as ChatEvent.EnvelopeView
                // filterNot of a negated test keeps exactly the attachments for which
                // lacksFlag(flags, 1) is true. loadAllInScope applies the same rule through
                // mapNotNull.
                val list = et.attachments.asSequence()
                    .filterNot { !TaskAwaiter.lacksFlag(it.flags,1) }
                    .map {
                        RegularAttachmentBrief(
                            id = it.attachmentId,
                            name = it.name,
                            size = it.size,
                            flags = it.flags,
                            fileId = it.fileId,
                            expiresAt = it.expiresAt,
                            previewFileId = it.previewFileId,
                        )
                    }
                    .toList()
                // Address lists go in the order sender, recipient, cc, bcc. This matches the from,
                // to, cc, bcc order that loadAllInScope uses.
                et.key to MessageBrief(
                    et.senderList,
                    et.recipientList,
                    et.ccList,
                    et.bccList,
                    et.subject,
                    et.snippet,
                    list,
                )
            }
            else -> null
        }
    }

    /**
     * Every key must be a DataMessageBriefId, or the cast throws, and a failed query throws
     * through getOrThrow. Result keys are rebuilt from each row's id, so ids the query does not
     * return are absent from the map. If two rows share an id, the later one wins in associate.
     */
    override suspend fun loadAllInScope(
        scope: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        keys: Iterable<MailParcelable>
    ): Map<MailParcelable, MessageBrief>
    {
        val time = Clock.nowMillis()
        return MessagesByIdsQuery(4, keys.map { (it as DataMessageBriefId).contentId },false).perform(scope).getOrThrow().associate<_, MailParcelable, MessageBrief> {
            // Each row gets four fresh lists. Each address is appended to the list its role
            // selects, so the row's order is kept within each role.
            val toField = LinkedList<MessageAddress>()
            val ccField = LinkedList<MessageAddress>()
            val fromField = LinkedList<MessageAddress>()
            val bccField = LinkedList<MessageAddress>()

            it.addressDataList.forEach {
                when (it.type) {
                    AddressDataType.FROM -> fromField
                    AddressDataType.TO -> toField
                    AddressDataType.CC -> ccField
                    AddressDataType.BCC -> bccField
                    // Reply-to addresses map to null, and ?.add then skips them.
                    AddressDataType.REPLY_TO -> null
                }?.add(MessageAddress(
                    it.email,
                    it.name,
                ))
            }

            // Field names differ from the event form: expires becomes expiresAt, previewId becomes
            // previewFileId and contentId becomes fileId.
            val attachmentList = it.attachmentDataList.mapNotNull {
                attachmentData ->
                if (TaskAwaiter.lacksFlag(attachmentData.flags,1))
                    RegularAttachmentBrief(
                        id = attachmentData.attachmentId,
                        name = attachmentData.name,
                        size = attachmentData.size,
                        expiresAt = attachmentData.expires,
                        flags = attachmentData.flags,
                        previewFileId = attachmentData.previewId,
                        fileId = attachmentData.contentId)
                else null
            }
            DataMessageBriefId(it.id) to MessageBrief(
                fromField,
                toField,
                ccField,
                bccField,
                it.subject,
                it.snippet,
                attachmentList)
        }.apply { Clock.nowMillis() - time }
    }

    /**
     * Folds inputs in order over acc and returns the key with either the new brief or
     * Optional.empty() for a removed message; null means no event changed anything. The returned
     * key is et for removal, id changes and flag changes, but event.key for attachment add,
     * remove, data change and MESSAGE_DATA_CHANGED. So the last applied event decides the key.
     */
    override fun reloadWithValue(et: MailParcelable, acc: MessageBrief, inputs: List<ChatEvent>): Pair<MailParcelable, Optional<MessageBrief>>? {
        val key = et
        // Stays null when no event applies, and null is returned then. Each case builds on the
        // value from an earlier out when there is one, so when several events apply the result
        // holds all of their changes.
        var out: Pair<MailParcelable, Optional<MessageBrief>>? = null
        val copyOfInputs = inputs
        val iterator = copyOfInputs.iterator()
        // stops once an event has cleared the entry
        while (iterator.hasNext() && (out == null || out.second.isPresent)) {
            val event = iterator.next()
            // This shadows the parameter: it is the latest folded value if there is one, else the
            // original. Example: an ATTACHMENT_ADDED for a new id followed by an
            // ATTACHMENT_REMOVED for that id leaves the list as it was before the add.
            val acc = out?.second?.orElse(null) ?: acc
            when(event.type){
                ChatEvent.ChatEventType.MESSAGE_REMOVED -> {
                    // After this the loop condition fails, so no later event in the batch is
                    // applied.
                    out = key to Optional.empty()
                }
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED -> {
                    event as ChatEvent.MessageIdChangedEvent
                    // Only the id of the matching attachment changes; its position and other
                    // fields stay the same.
                    out = key to Optional.of(acc.copy(
                        regularAttachmentBriefList = acc.regularAttachmentBriefList.map{
                            when {
                                it.id == event.attachmentId -> it.copy(
                                    id = event.newAttachmentId,
                                )
                                else -> it
                            }
                        }
                    ))
                }
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED -> {
                    event as ChatEvent.AttachmentAddedEvent
                    // Any attachment with the same id is dropped first and then the new one is
                    // appended. A repeated add therefore replaces rather than duplicates, and the
                    // entry moves to the end. Unlike loadSingle, no flag test is applied here.
                    out = event.key to Optional.of(acc.copy(
                        regularAttachmentBriefList = acc.regularAttachmentBriefList
                            .filterNot { it.id == event.attachmentId } +
                                RegularAttachmentBrief(
                                    id = event.attachmentId,
                                    name = event.name,
                                    size = event.size,
                                    expiresAt = event.expiresAt,
                                    flags = event.flags,
                                    previewFileId = event.previewFileId,
                                    fileId = event.fileId,
                                )
                    ))
                }
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED -> {
                    event as ChatEvent.AttachmentRemovedEvent
                    out = event.key to Optional.of(acc.copy(
                        regularAttachmentBriefList =
                        acc.regularAttachmentBriefList.filterNot { it.id == event.attachmentId }))
                }
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED -> {
                    event as ChatEvent.AttachmentFlagsChangedEvent
                    // Despite the name, these are the ids whose flags change, not ones that are
                    // always deleted. The hash set makes the membership test per attachment
                    // constant-time.
                    val attachmentIdsToDelete = event.attachmentIds.toHashSet()
                    out = key to Optional.of(
                        acc.copy(
                        regularAttachmentBriefList =
                        acc.regularAttachmentBriefList.mapNotNull {
                            val aff = if (it.id in attachmentIdsToDelete){
                                // Bits inside mask take the event's value and the other bits keep
                                // the old one. Example: old 0b0110, mask 0b0011 and event flags
                                // 0b0001 give 0b0100 or 0b0001, which is 0b0101.
                                val newFlags = (it.flags and event.mask.inv() or (event.flags and event.mask))
                                // An attachment whose new flags fail lacksFlag(newFlags, 1) is
                                // dropped from the list instead of being kept with the new flags.
                                if (TaskAwaiter.lacksFlag(newFlags,1)) it.copy(flags = newFlags)
                                else null
                            } else
                                it
                            aff
                        }))
                }
                ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED -> {
                    event as ChatEvent.ChatTitleChangedEvent
                    val changedKey = event.key
                    // An event with no key, or with all six fields null, is ignored and leaves out
                    // as it was. Otherwise each null field keeps the cached value.
                    if (changedKey != null &&
                        !(event.subject == null && event.snippet == null && event.senderList == null &&
                                event.recipientList == null && event.ccList == null && event.bccList == null)
                    ) {
                        out = changedKey to Optional.of(acc.copy(
                            senderList = event.senderList ?: acc.senderList,
                            recipientList = event.recipientList ?: acc.recipientList,
                            ccList = event.ccList ?: acc.ccList,
                            bccList = event.bccList ?: acc.bccList,
                            subject = event.subject ?: acc.subject,
                            snippet = event.snippet ?: acc.snippet
                        ))
                    }
                }
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED -> {
                    // Only the attachment with the matching id is changed; every other one passes
                    // through as it is.
                    event as ChatEvent.MessageFlagsChangedEvent
                    out = event.key to Optional.of(acc.copy(
                        regularAttachmentBriefList = acc.regularAttachmentBriefList.map {
                            when {
                                // The changed flags decide which fields are overwritten, so a null
                                // in the event can still clear fileId or previewFileId.
                                it.id == event.attachmentId -> it.copy(
                                    fileId = when { event.hasFileId -> event.fileId; else -> it.fileId },
                                    previewFileId = when { event.hasPreviewFileId -> event.previewFileId; else -> it.previewFileId },
                                )
                                else -> it
                            }
                        }))
                }
                else -> {
                    // do nothing
                }
            }
        }
        // Null tells the caller that nothing applied, while Optional.empty() marks a removed
        // message.
        return out
    }

    /**
     * Returns the cache key an event affects, or null for events this cache does not update by
     * key, such as MESSAGE_ADDED, MESSAGE_MOVED and the counter updates. Attachment add, remove
     * and data-change events also give null when their flags fail lacksFlag(flags, 1). Each case
     * casts to its own event class, and a mismatch throws.
     */
    override fun keyOf(it: ChatEvent): MailParcelable? = when (it.type) {
        ChatEvent.ChatEventType.MESSAGE_REMOVED -> (it as ChatEvent.ChatClearedEvent).brief
        ChatEvent.ChatEventType.MESSAGE_ADDED -> null
        ChatEvent.ChatEventType.MESSAGE_MOVED -> null
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED -> (it as ChatEvent.MessageFlagsChangedEvent).takeIf { TaskAwaiter.lacksFlag(it.flags,1) }?.key
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED -> (it as ChatEvent.AttachmentAddedEvent).takeIf { TaskAwaiter.lacksFlag(it.flags,1) }?.key
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED -> (it as ChatEvent.AttachmentRemovedEvent).takeIf { TaskAwaiter.lacksFlag(it.flags,1) }?.key
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED -> (it as ChatEvent.AttachmentFlagsChangedEvent).brief
        ChatEvent.ChatEventType.MESSAGE_READ_COUNTER_UPDATED -> null
        ChatEvent.ChatEventType.MESSAGE_FETCHED_COUNTER_UPDATED -> null
        ChatEvent.ChatEventType.MESSAGE_SENDING_COUNTERS_UPDATED -> null
        ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED -> (it as ChatEvent.ChatTitleChangedEvent).key
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED -> (it as ChatEvent.MessageIdChangedEvent).brief
        else -> null
    }

}
