/*
 * Turns each batch of account modification events from a flow into notifications and cleanup work.
 * Each event either adds an entry to a per-batch NotificationQueue or removes one, and records
 * message ids that were added or need clearing. After the loop, and only while the session state
 * is Started, ids for which loadThreadCount returns true are dropped. The remaining ids are posted
 * under sendMutex, and the queued items are emitted to accountsFlow. Cleared ids are passed to
 * CheckCloudNotifyListCoroutine, launched on center's scope; invokeSuspend starts the collection.
 */
package notification

import account.lookup.getAccountNameById
import app.flow.chunk.TaskAwaiter.Companion.hasFlag
import app.flow.chunk.TaskAwaiter.Companion.lacksFlag
import app.mail.data.AccountModifyData
import app.notify.NotifyMessage
import app.notify.NotifyMessage.MessageSendCancelled
import app.notify.NotifyMessage.MessageSent
import app.notify.NotifyMessage.NewMessage
import app.providers.SessionState
import chunk.ChatEvent.ChatClearedEvent
import chunk.ChatEvent.ChatEventType
import chunk.ChatEvent.DraftSentEvent
import chunk.ChatEvent.EnvelopeView
import chunk.ChatEvent.LabelEvent
import chunk.ChatEvent.MessageRemovedEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList
import app.mail.EventReason

class ObserveModifiesContinuation(
    private val center: DataNotificationCenter
) {

    /**
     * Each emit call handles one AccountModifyData batch with fresh local lists and queue, so
     * nothing carries over between batches except state held by center.
     */
    class ModifiesCollector(private val center: DataNotificationCenter) :
        FlowCollector<AccountModifyData> {

        override suspend fun emit(value: AccountModifyData) {
            var notificationEntity: NotifyMessage?
            val incomingMessages = LinkedList<Long>()
            val accountId: Long = value.accountId
            val notificationQueue = DataNotificationCenter.NotificationQueue()
            var messageId: Long
            var senderEmail: String
            // Ids can appear more than once here if several events in the batch clear the same
            // message.
            val toRemove = LinkedList<Long>()

            // The loop variable shadows the batch parameter, which is why accountId is read before
            // the loop.
            for (value in value.modifies) {
                when (value.type) {
                    ChatEventType.MESSAGE_MOVED -> {
                        // The cast is unchecked: a mismatched event class throws
                        // ClassCastException and ends the whole batch before anything is posted or
                        // emitted.
                        val chatEvent = value as MessageRemovedEvent
                        val reason = chatEvent.folderId
                        // Only a move to spam (10003) or trash (10004) clears a queued
                        // notification; other moves leave the queue untouched.
                        if (reason == 10003L || reason == 10004L) {
                            val messageId2 = chatEvent.messageId
                            messageId = messageId2
                            notificationQueue.removeEntry(messageId)
                            toRemove.add(messageId)
                        }
                    }

                    ChatEventType.MESSAGE_ADDED -> {
                        val chatEvent = value as EnvelopeView
                        // The account name is looked up for every added message, including ones
                        // that end up queuing nothing.
                        val mailboxName = getAccountNameById(center.mailboxLoader, accountId)
                        incomingMessages.add(chatEvent.messageId)
                        val sender = chatEvent.from
                        val reason = chatEvent.folderId
                        // In this folder only draft-flagged envelopes queue a MessageSent; other
                        // envelopes queue nothing but stay in incomingMessages.
                        if (reason == 10001L) {
                            // The envelope's flag is set on the result of the account's own request.
                            if (chatEvent.isDraft) {
                                messageId = chatEvent.messageId
                                // first() throws on an empty sender list and a null email throws
                                // IllegalArgumentException; either aborts the rest of the batch.
                                senderEmail =
                                    sender.first().email ?: throw IllegalArgumentException(
                                        "Sender email is missed"
                                    )
                                val senderName2 = sender.first().name
                                notificationEntity = MessageSent(
                                    accountId,
                                    mailboxName,
                                    messageId,
                                    senderEmail,
                                    senderName2,
                                    chatEvent.subject,
                                    chatEvent.snippet,
                                )
                                notificationQueue.addEntry(notificationEntity)
                            }
                        } else if (reason != 10004L && reason != 10003L && reason != 10002L) {
                            // Example: flags 262144 gives hasInbox true and unseen true, so a
                            // NewMessage is queued; flags 262148 has bit 4 set, so unseen is false
                            // and nothing is queued.
                            val hasInbox = hasFlag(chatEvent.flags, 262144)
                            val unseen = lacksFlag(chatEvent.flags, 4)
                            if (hasInbox && unseen) {
                                messageId = chatEvent.messageId
                                senderEmail = sender.first().email ?: throw IllegalArgumentException(
                                    "Sender email is missed."
                                )
                                val displayName = sender.first().name
                                notificationEntity = NewMessage(
                                    accountId,
                                    mailboxName,
                                    messageId,
                                    senderEmail,
                                    displayName,
                                    chatEvent.subject,
                                    chatEvent.snippet,
                                )
                                notificationQueue.addEntry(notificationEntity)
                            }
                        }
                    }

                    ChatEventType.MESSAGE_FLAGS_CHANGED -> {
                        val chatEvent = value as LabelEvent
                        // Each flag counts only when it is in mask: inbox means bit 262144
                        // changed and is now clear, read means bit 4 changed and is now set.
                        val inbox = hasFlag(chatEvent.mask, 262144) && lacksFlag(chatEvent.newFlags, 262144)
                        // Example: mask 4 with newFlags 4 makes read true; mask 0 with newFlags 4
                        // makes it false, because the bit did not change.
                        val read = hasFlag(chatEvent.mask, 4) && hasFlag(chatEvent.newFlags, 4)
                        if (inbox || read) {
                            val uid = chatEvent.messageId
                            notificationQueue.removeEntry(uid)
                            toRemove.add(uid)
                        }
                    }

                    ChatEventType.MESSAGE_REMOVED -> {
                        // A removal clears the queued entry and schedules cleanup with no folder
                        // or flag check.
                        val chatEvent = value as ChatClearedEvent
                        val uid = chatEvent.messageId
                        notificationQueue.removeEntry(uid)
                        toRemove.add(uid)
                    }

                    ChatEventType.MESSAGE_SEND_CANCELLED -> {
                        val chatEvent = value as DraftSentEvent
                        val mailboxName = getAccountNameById(center.mailboxLoader, accountId)
                        val uid = chatEvent.messageId
                        val sender = chatEvent.from
                        // Unlike the added branch, a missing sender or email gives an empty string
                        // instead of throwing, and the name may be null.
                        val senderEmail = sender.firstOrNull()?.email ?: ""
                        val senderName = sender.firstOrNull()?.name
                        val name = mailboxName
                        notificationEntity = MessageSendCancelled(
                            accountId,
                            name,
                            uid,
                            senderEmail,
                            senderName,
                            chatEvent.subject,
                            chatEvent.snippet,
                            chatEvent.discardReason,
                        )
                        // A cancelled send is always queued, with no folder or flag test.
                        notificationQueue.addEntry(notificationEntity)
                    }

                    else -> Unit
                }
            }

            // Notifications are only posted and emitted while the app's session runs
            if (center.settingsHolder.presenter.value is SessionState.Started) {
                val iterator = incomingMessages.listIterator()
                while (iterator.hasNext()) {
                    val messageId3 = iterator.next().toLong()
                    // Ids for which loadThreadCount returns true are removed through the iterator,
                    // which keeps the traversal valid while the list shrinks.
                    val shown = center.loadThreadCount(accountId, messageId3)
                    if (shown) {
                        iterator.remove()
                    }
                }

                if (incomingMessages.isNotEmpty()) {
                    // The mutex is held across the whole batch of posts, so they do not interleave
                    // with other code holding sendMutex.
                    center.sendMutex.withLock {
                        for (value in incomingMessages) {
                            center.postNotification(accountId, value, null, null)
                        }
                    }
                }

                val incomingIds = incomingMessages.toSet()
                for (value in notificationQueue.items) {
                    // Only NewMessage entries depend on the filtered ids; MessageSent and
                    // MessageSendCancelled are always emitted. Example: if loadThreadCount returns
                    // true for id 7, a queued NewMessage for 7 is neither posted nor emitted.
                    val shouldEmit = (value as? NewMessage)?.let { it.messageId in incomingIds } ?: true
                    if (shouldEmit) {
                        center.accountsFlow.emit(value)
                    }
                }
            }

            // Cleanup runs even while no session runs, and is launched on center.scope so emit
            // returns without waiting for it.
            if (toRemove.isNotEmpty()) {
                // emit does not touch toRemove after this point, so the launched coroutine is the
                // only user of the list from here on.
                center.scope.launch {
                    CheckCloudNotifyListCoroutine(center, accountId, toRemove).invoke()
                }
            }
        }
    }

    /**
     * Each call builds a new collector around the same center.
     */
    suspend fun invokeSuspend() {
        center.pushTokenStore.manager.collect(
            ModifiesCollector(center)
        )
    }
}
