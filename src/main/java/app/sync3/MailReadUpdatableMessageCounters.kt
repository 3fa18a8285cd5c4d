/*
 * Counters start from a loaded result and are then kept current by folding chat events into them.
 * createUpdatable and createDataSource build loaders for the same folder, thread and query, and
 * both prepare and the data source reduce the fetch data to its counters. getSupportedModes
 * decides whether events reach applyModifyList at all. applyModifyList treats each event as the
 * removal of the message's old state and the addition of its new one.
 */
package app.sync3

import account.lookup.AttachmentListKt
import app.flow.cache.TransformingFlow
import app.flow.cache.ValueRetriever
import app.loaders.ThreadListLoader
import app.mail.MessageConditionCounters
import app.mail.MessageFilterOption
import app.mail.data.MessageConditionCountersFetchData
import app.sync8.DataActorReadJob
import app.updatable.Condition
import chunk.ChatEvent
import kotlinx.coroutines.Job
import mail.read.ModifyListMailRead

/**
 * The condition counters of the messages in a folder, a thread or a search, kept while [condition]
 * holds. A folder's or a thread's counters follow the message events (each carries the message's
 * state before and after); a search's are read again by a full retrieve.
 */
internal class MailReadUpdatableMessageCounters(
    private val folderId: Long?,
    private val threadId: Long?,
    private val query: String?,
    condition: Condition,
    requestContext: Job,
) : ModifyListMailRead<MessageConditionCountersFetchData, MessageConditionCounters>(condition, requestContext) {

    override fun createUpdatable(): ValueRetriever<MessageConditionCountersFetchData> =
        ThreadListLoader(folderId, threadId, query, MessageFilterOption.ALL)

    /**
     * A fresh loader whose fetch data is cut down to its counters, so the data source yields the
     * same type that prepare returns.
     */
    override fun createDataSource(r: MessageConditionCounters): ValueRetriever<MessageConditionCounters> =
        TransformingFlow(createUpdatable()) { it.counters }

    /**
     * Nothing extra is loaded here: the read job is unused, and the counters come straight from
     * the fetch data.
     */
    override suspend fun prepare(o: MessageConditionCountersFetchData, y: DataActorReadJob): MessageConditionCounters =
        o.counters

    /**
     * With an empty set no event is applied to a search, so its counters change only when they are
     * retrieved again.
     */
    override fun getSupportedModes(): Set<ChatEvent.ChatEventType> = if (query != null) emptySet() else setOf(
        ChatEvent.ChatEventType.MESSAGE_ADDED,
        ChatEvent.ChatEventType.MESSAGE_REMOVED,
        ChatEvent.ChatEventType.MESSAGE_MOVED,
        ChatEvent.ChatEventType.MESSAGE_FLAGS_CHANGED,
        ChatEvent.ChatEventType.MESSAGE_ICON_CHANGED,
    )

    /**
     * Starts from r's four counts and applies the events in list order, returning a new counters
     * object. An empty list gives the same counts back.
     */
    override fun applyModifyList(r: MessageConditionCounters, list: List<ChatEvent>): MessageConditionCounters {
        var all = r.all
        var unread = r.unread
        var marked = r.marked
        var attachment = r.attachment
        // Adds (sign 1) or takes away (sign -1) one message of the given state, when it is in this folder and thread.
        fun count(folder: Long, thread: Long?, flags: Int, mark: Byte, hasAttachments: Boolean, sign: Long) {
            // A null folderId or threadId puts no limit on that key. A non-null threadId skips
            // events whose thread is null.
            if ((folderId != null && folder != folderId) || (threadId != null && thread != threadId)) return
            all += sign
            // Bit 4 clear means unread: flags 2 counts, flags 6 does not.
            if (flags and 4 == 0) unread += sign
            // Only a mark above zero counts, so 0 and negative marks are left out.
            if (mark > 0) marked += sign
            if (hasAttachments) attachment += sign
        }
        for (event in list) {
            when (event) {
                is ChatEvent.EnvelopeView ->
                    count(event.folderId, event.threadId, event.flags, event.mark, AttachmentListKt.hasAttachments(event.attachments), 1)
                is ChatEvent.ChatClearedEvent ->
                    count(event.folderId, event.threadId, event.flags, event.mark, event.attachmentCount > 0, -1)
                is ChatEvent.MessageRemovedEvent -> {
                    // A move from folder A to B, for counters of folder A, only subtracts, so all
                    // drops by 1. With no folder set, a move within the thread nets zero.
                    count(event.sourceFolderId, event.threadId, event.flags, event.mark, event.attachmentCount > 0, -1)
                    count(event.folderId, event.threadId, event.flags, event.mark, event.attachmentCount > 0, 1)
                }
                is ChatEvent.LabelEvent -> {
                    // With old flags 0 and new flags 4, all goes down 1 and back up 1, while
                    // unread only goes down 1, so the net change is one fewer unread.
                    count(event.folderId, event.threadId, event.oldFlags, event.mark, event.attachmentCount > 0, -1)
                    count(event.folderId, event.threadId, event.newFlags, event.mark, event.attachmentCount > 0, 1)
                }
                is ChatEvent.DraftView -> {
                    count(event.folderId, event.threadId, event.flags, event.oldMark, event.attachmentCount > 0, -1)
                    count(event.folderId, event.threadId, event.flags, event.mark, event.attachmentCount > 0, 1)
                }
                else -> Unit
            }
        }
        return MessageConditionCounters(all, unread, marked, attachment)
    }
}
