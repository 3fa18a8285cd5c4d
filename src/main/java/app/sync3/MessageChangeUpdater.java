/*
 * Keeps a single Message2 current by folding chat events into it. createUpdatable supplies the
 * loader for the id given at construction, and getSupportedModes names the accepted event types.
 * applyModifyList walks a batch of events in order, and each event sees the message as the earlier
 * ones left it. A null return from applyModifyList means no event in the batch matched or changed
 * anything. createResult builds a new loader from the id of the message it is given, so after an
 * id change the new loader follows the new id.
 */
package app.sync3;

import kotlin.sequences.TransformingSequence;

import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;
import app.flow.chunk.TaskAwaiter;
import app.loaders.MessageDetailLoader;
import app.mail.Message2;
import app.mail.MessageFlags;
import app.updatable.Condition;

import kotlin.Pair;

import chunk.ChatEvent;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import mail.read.MailReadUpdatableSingle;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageChangeUpdater extends MailReadUpdatableSingle {

    /**
     * Loader built once for the constructor's message id and returned by every createUpdatable
     * call.
     */
    public final MessageDetailLoader idFlow;
    public final HashSet eventTypes;

    public MessageChangeUpdater(long messageId, Condition condition, Job coroutineManager) {
        super(condition, coroutineManager);
        this.idFlow = new MessageDetailLoader(messageId);
        // Eleven event types are accepted; applyModifyList passes any other ordinal to its default
        // branch, which does nothing.
        this.eventTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FOLDER_ID_CHANGED,
                ChatEvent.ChatEventType.MESSAGE_MOVED, ChatEvent.ChatEventType.MESSAGE_FLAGS_CHANGED, ChatEvent.ChatEventType.MESSAGE_ICON_CHANGED,
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED,
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED,
                ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED,
                ChatEvent.ChatEventType.MESSAGE_ID_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED});
    }

    @Override
    public final ValueRetriever<Message2> createUpdatable() {
        // Returns the loader made in the constructor rather than a new one, unlike createResult.
        return idFlow;
    }

    /**
     * value must be a Message2 and events a list of ChatEvent; a batch in which no event matches
     * the current message, or its folder for folder changes, returns null.
     */
    @Override
    public final Object applyModifyList(Object value, List events) {
        Message2 initial = (Message2) value;
        // result stays null until some event produces a copy; each case starts from result when
        // set, otherwise from initial, so changes from earlier events in the batch are kept.
        Iterator iterator = events.iterator();

        Message2 result = null;

        while (iterator.hasNext()) {
            ChatEvent event = (ChatEvent) iterator.next();
            // Cases are chosen by the enum ordinal, so inserting or reordering ChatEventType
            // constants would send events into the wrong case and the wrong cast.
            switch (event.getType().ordinal()) {
                case 4: {
                    ChatEvent.FolderIdChangedEvent folderIdChangedEvent = (ChatEvent.FolderIdChangedEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    // This case matches on the folder rather than the message id: the message gets
                    // the new folder only while its current folder equals oldFolderId, and
                    // otherwise the event is ignored.
                    if (message.folderId == folderIdChangedEvent.oldFolderId) {
                        result = Message2.copy(message, 0L, folderIdChangedEvent.newFolderId, null, false, false, false, false, false, false, null, null, null, null, null, null, null, null, 524285);
                    }
                    break;
                }
                case 7: {
                    ChatEvent.MessageRemovedEvent messageRemovedEvent = (ChatEvent.MessageRemovedEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    // When the removal event names this message, the copy takes the event's
                    // folderId.
                    if (message.id == messageRemovedEvent.messageId) {
                        result = Message2.copy(message, 0L, messageRemovedEvent.folderId, null, false, false, false, false, false, false, null, null, null, null, null, null, null, null, 524285);
                    }
                    break;
                }
                case 8: {
                    ChatEvent.LabelEvent labelEvent = (ChatEvent.LabelEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    // Events for other ids are skipped, and so are masks holding none of the
                    // tested bits.
                    if (message.id == labelEvent.messageId) {
                        int flags = labelEvent.mask;
                        // bits of READ, REPLY, FORWARD, UNSEEN and MALICIOUS
                        if ((0x4043004 & flags) > 0) {
                            Integer bit = 4;
                            MessageFlags.Flag flag = MessageFlags.Flag.READ;
                            Pair readPair = new Pair(bit, flag);
                            bit = 4096;
                            flag = MessageFlags.Flag.REPLY;
                            Pair replyPair = new Pair(bit, flag);
                            bit = 8192;
                            flag = MessageFlags.Flag.FORWARD;
                            Pair forwardPair = new Pair(bit, flag);
                            bit = 262144;
                            flag = MessageFlags.Flag.UNSEEN;
                            Pair unseenPair = new Pair(bit, flag);
                            bit = 1048576;
                            flag = MessageFlags.Flag.EPACKET;
                            Pair epacketPair = new Pair(bit, flag);
                            bit = 2097152;
                            flag = MessageFlags.Flag.UNSUBSCRIBE;
                            Pair unsubscribePair = new Pair(bit, flag);
                            bit = 8388608;
                            flag = MessageFlags.Flag.SERVICE;
                            Pair servicePair = new Pair(bit, flag);
                            bit = 67108864;
                            flag = MessageFlags.Flag.MALICIOUS;
                            kotlin.collections.MapsKt.mapOf(readPair, replyPair, forwardPair, unseenPair, epacketPair, unsubscribePair, servicePair, new Pair(bit, flag));
                            // Each flag follows newFlags only when its bit is set in the mask,
                            // otherwise it keeps the current value; isUnread is the inverse of bit
                            // 4. Example: mask 4 with newFlags 0 gives isUnread true, mask 4 with
                            // newFlags 4 gives false, and isReplied stays as it was because bit
                            // 4096 is not in the mask.
                            int newFlags = labelEvent.newFlags;
                            result = Message2.copy(message, 0L, 0L, null,
                                    TaskAwaiter.hasFlag(flags, 4) ? !TaskAwaiter.hasFlag(newFlags, 4) : message.isUnread, TaskAwaiter.hasFlag(flags, 262144) ? TaskAwaiter.hasFlag(newFlags, 262144) : message.isUnseen, false, TaskAwaiter.hasFlag(flags, 4096) ? TaskAwaiter.hasFlag(newFlags, 4096) : message.isReplied, TaskAwaiter.hasFlag(flags, 8192) ? TaskAwaiter.hasFlag(newFlags, 8192) : message.isForwarded, TaskAwaiter.hasFlag(flags, 67108864) ? TaskAwaiter.hasFlag(newFlags, 67108864) : message.isMalicious, null, null, null, null, null, null, null, null, 522399);
                        }
                    }
                    break;
                }
                case 9: {
                    ChatEvent.DraftView draftView = (ChatEvent.DraftView) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    if (message.id == draftView.messageId) {
                        // mark is a byte, and only values above zero count as marked, so zero and
                        // negative marks both clear isMarked; no copy is made when the flag
                        // already has that value.
                        byte draft = draftView.mark;
                        if (message.isMarked != draft > 0) {
                            result = Message2.copy(message, 0L, 0L, null, false, false, draft > 0, false, false, false, null, null, null, null, null, null, null, null, 524159);
                        }
                    }
                    break;
                }
                case 10: {
                    ChatEvent.AttachmentAddedEvent att = (ChatEvent.AttachmentAddedEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    // The attachment is added only when bit 1 of its flags is clear, and it is
                    // appended after the existing regular attachments.
                    if (message.id == att.messageId && TaskAwaiter.lacksFlag(att.flags, 1)) {
                        int i = att.flags;
                        Long l = att.expiresAt;
                        long id = att.messageId;
                        long aid = att.attachmentId;
                        String name = att.name;
                        long size = att.size;
                        Long previewFileId = att.previewFileId;
                        Long fileId = att.fileId;
                        result = Message2.copy(message, 0L, 0L, null, false, false, false, false, false,
                                false, null, kotlin.collections.CollectionsKt.plus(message.regularAttachmentList, new Attachment(i, id, aid, size, l, previewFileId, fileId, name)), null, null, null, null, null, null, 520191);
                    }
                    break;
                }
                case 11: {
                    ChatEvent.AttachmentRemovedEvent att = (ChatEvent.AttachmentRemovedEvent) event;
                    // As with additions, removals with bit 1 set in their flags are ignored.
                    if (TaskAwaiter.lacksFlag(att.flags, 1)) {
                        Message2 message;
                        if (result == null) {
                            message = initial;
                        } else {
                            message = result;
                        }

                        if (message.id == att.messageId) {
                            // Every attachment with the removed id is filtered out, and a new copy
                            // is produced even when none matched. So result is set for any removal
                            // aimed at this message. Example: ids [3, 7, 3] minus 3 leave [7].
                            ArrayList remaining = new ArrayList<>();
                            Iterator<Attachment> attachmentIterator = message.regularAttachmentList.iterator();

                            while (attachmentIterator.hasNext()) {
                                Attachment attachment = attachmentIterator.next();
                                if (attachment.attachmentId != att.attachmentId) {
                                    remaining.add(attachment);
                                }
                            }

                            result = Message2.copy(message, 0L, 0L, null, false, false, false, false, false, false, null, remaining, null, null, null, null, null, null, 520191);
                        }
                    }
                    break;
                }
                case 12: {
                    ChatEvent.AttachmentFlagsChangedEvent att = (ChatEvent.AttachmentFlagsChangedEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    // mask selects which flag bits change, flags holds their new values, and
                    // attachmentIds lists the attachments the event applies to.
                    if (message.id == att.messageId) {
                        int i = att.mask;
                        int newFlags = att.flags;
                        // deleted has three states: null when the mask lacks bit 1, otherwise
                        // whether newFlags has bit 1 set; FALSE restores, TRUE drops and null
                        // rewrites flags.
                        Boolean deleted = TaskAwaiter.hasFlag(i, 1) ? TaskAwaiter.hasFlag(newFlags, 1) : null;
                        List<Long> attachmentIds = att.attachmentIds;
                        List<Attachment> attachments = message.regularAttachmentList;

                        AbstractList updated;
                        if (Intrinsics.areEqual(deleted, Boolean.FALSE)) {
                            // restored attachments come from the event itself
                            Iterable eventAttachments = att.attachments;
                            // Capacity is sized from the event's attachment count with a floor of
                            // 16; the LinkedHashMap keys the attachments by id, so a repeated id
                            // keeps the last one.
                            int capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(eventAttachments, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap attachmentsById = new LinkedHashMap<>(capacity);

                            for (Object item : eventAttachments) {
                                attachmentsById.put(((Attachment) item).attachmentId, item);
                            }

                            kotlin.sequences.Sequence ids = kotlin.collections.CollectionsKt.asSequence(attachmentIds);
                            AttachmentFlagsMapper mapper = new AttachmentFlagsMapper(attachmentsById, att);
                            TransformingSequence mapped = new TransformingSequence<>(ids, mapper);
                            // Entries built from attachmentIds are appended after the current
                            // list, which is kept as it is.
                            updated = (AbstractList) kotlin.collections.CollectionsKt.plus(attachments, kotlin.sequences.SequencesKt.asIterable(mapped));
                        } else {
                            // Here deleted is TRUE or null: listed attachments are dropped or have
                            // their flags rewritten, and the list is rebuilt in its original
                            // order.
                            Iterator<Attachment> attachmentIterator = attachments.iterator();
                            Object[] initialItems = new Object[0];
                            LinkedList changed = new LinkedList<>();
                            kotlin.collections.CollectionsKt.addAll(changed, initialItems);

                            while (attachmentIterator.hasNext()) {
                                Attachment attachment = attachmentIterator.next();
                                // Only attachments whose id is listed change; the rest are copied
                                // over in order.
                                if (attachmentIds.contains(attachment.attachmentId)) {
                                    Attachment copy;
                                    if (Intrinsics.areEqual(deleted, Boolean.TRUE)) {
                                        copy = null;
                                    } else {
                                        // Bits in the mask are cleared and newFlags is ORed in;
                                        // example: flags 6, mask 2, newFlags 0 give (~2 & 6) | 0 =
                                        // 4.
                                        copy = Attachment.copy(attachment, 0L, 0L, ~i & attachment.flags | newFlags, null, null, 239);
                                    }

                                    if (copy != null) {
                                        changed.add(copy);
                                    }
                                    continue;
                                }
                                changed.add(attachment);
                            }
                            updated = changed;
                        }

                        result = Message2.copy(message, 0L, 0L, null, false, false, false, false, false, false, null, updated, null, null, null, null, null, null, 520191);
                    }
                    break;
                }
                case 13: {
                    ChatEvent.ChatTitleChangedEvent dataEvent = (ChatEvent.ChatTitleChangedEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    if (message.id == dataEvent.messageId) {
                        String snippet = dataEvent.snippet;
                        String title = dataEvent.subject;
                        List<MessageAddress> bcc = dataEvent.bcc;
                        List<MessageAddress> cc = dataEvent.cc;
                        List<MessageAddress> recipients = dataEvent.to;
                        List<MessageAddress> senders = dataEvent.from;
                        boolean threadChanged = dataEvent.threadChanged;
                        Long mtime = dataEvent.mtime;
                        // With no field set and no thread change the event changes nothing. break
                        // leaves only the switch, so the loop moves on and result keeps its
                        // earlier value.
                        if (mtime == null && !threadChanged && senders == null && recipients == null && cc == null && bcc == null && title == null && snippet == null) {
                            break;
                        }
                        // threadId is taken from the event whenever threadChanged is true, even if
                        // the event's value is null; every other null field falls back to the
                        // current message.
                        Long threadId = threadChanged ? dataEvent.threadId : message.threadId;
                        if (mtime == null) {
                            mtime = message.mtime;
                        }
                        if (senders == null) {
                            senders = message.senderList;
                        }
                        if (recipients == null) {
                            recipients = message.recipientList;
                        }
                        if (cc == null) {
                            cc = message.ccList;
                        }
                        if (bcc == null) {
                            bcc = message.bccList;
                        }
                        if (title == null) {
                            title = message.title;
                        }
                        if (snippet == null) {
                            snippet = message.snippet;
                        }
                        result = Message2.copy(message, 0L, 0L, threadId, false, false, false, false, false, false, mtime, null, senders, recipients, cc, bcc, title, snippet, 6139);
                    }
                    break;
                }
                case 14: {
                    ChatEvent.MessageFlagsChangedEvent flagsChangedEvent = (ChatEvent.MessageFlagsChangedEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    if (message.id == flagsChangedEvent.messageId) {
                        Iterator<Attachment> attachmentIterator = message.regularAttachmentList.iterator();
                        Object[] initialItems = new Object[0];
                        LinkedList changed = new LinkedList<>();
                        kotlin.collections.CollectionsKt.addAll(changed, initialItems);

                        while (attachmentIterator.hasNext()) {
                            Object item = attachmentIterator.next();
                            Attachment attachment = (Attachment) item;
                            // Only the matching attachment is rewritten, and each file id is
                            // replaced only when its has flag is set. A set flag copies the
                            // event's value, whatever it is, and a clear flag keeps the current
                            // one.
                            if (attachment.attachmentId == flagsChangedEvent.attachmentId) {
                                item = Attachment.copy(attachment, 0L, 0L, 0, flagsChangedEvent.hasPreviewFileId ? flagsChangedEvent.previewFileId : attachment.previewFileId, flagsChangedEvent.hasFileId ? flagsChangedEvent.fileId : attachment.fileId, 63);
                            }

                            changed.add(item);
                        }

                        // A new copy is made even when no attachment had the event's id.
                        result = Message2.copy(message, 0L, 0L, null, false, false, false, false, false, false, null, changed, null, null, null, null, null, null, 520191);
                    }
                    break;
                }
                case 15: {
                    ChatEvent.ChatIdChangedEvent chatIdChangedEvent = (ChatEvent.ChatIdChangedEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    if (message.id == chatIdChangedEvent.messageId) {
                        // The message takes newMessageId. Later events in the same batch compare
                        // against result, so they must carry the new id to match, and createResult
                        // then builds its loader for it.
                        result = Message2.copy(message, chatIdChangedEvent.newMessageId, 0L, null, false, false, false, false, false, false, null, null, null, null, null, null, null, null, 524286);
                    }
                    break;
                }
                case 16: {
                    ChatEvent.MessageIdChangedEvent idChangedEvent = (ChatEvent.MessageIdChangedEvent) event;
                    Message2 message;
                    if (result == null) {
                        message = initial;
                    } else {
                        message = result;
                    }

                    if (message.id == idChangedEvent.messageId) {
                        Iterator<Attachment> attachmentIterator = message.regularAttachmentList.iterator();
                        Object[] initialItems = new Object[0];
                        LinkedList changed = new LinkedList<>();
                        kotlin.collections.CollectionsKt.addAll(changed, initialItems);

                        while (attachmentIterator.hasNext()) {
                            Object item = attachmentIterator.next();
                            Attachment attachment = (Attachment) item;
                            if (attachment.attachmentId == idChangedEvent.attachmentId) {
                                // Only the attachment matching attachmentId gets newAttachmentId; the
                                // others keep theirs.
                                item = Attachment.copy(attachment, 0L, idChangedEvent.newAttachmentId, 0, null, null, 253);
                            }

                            changed.add(item);
                        }

                        // As in the other attachment cases, a copy is made even when no attachment
                        // id matched.
                        result = Message2.copy(message, 0L, 0L, null, false, false, false, false, false, false, null, changed, null, null, null, null, null, null, 520191);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // null when no case produced a copy, otherwise the message as left by the last matching
        // event.
        return result;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        // The same set instance is returned each time, not a copy.
        return this.eventTypes;
    }

    @Override
    public final ValueRetriever createResult(Object data) {
        Message2 message = (Message2) data;
        // The new loader uses the id of the given message, which after an id-change event may
        // differ from the one passed to the constructor.
        return new MessageDetailLoader(message.id);
    }
}
