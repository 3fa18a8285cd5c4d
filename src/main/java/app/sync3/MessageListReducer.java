/*
 * Maintains a list of message previews, optionally bound to one folder, by folding batches of chat
 * events into the current MessagePreviewListState. createUpdatable loads previews for the
 * constructor's ids. createResult rebuilds a loader from the ids now held in a given state, so
 * removals and id renames carry over into later reloads. applyModifyList applies each event to the
 * state left by the previous one, replaces whole preview lists rather than editing them, and
 * attaches the batch's id renames to any changed state.
 */
package app.sync3;

import chunk.ChatEvent;

import app.flow.chunk.TaskAwaiter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.loaders.MessageListLoader;

import app.mail.MessagePreview;
import app.mail.MessagePreviewListState;

import app.mailbox2.MailboxFlagCheck;

import app.model2.IdChange;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

import app.flow.cache.ValueRetriever;

import mail.read.MailReadUpdatableSingle;

public final class MessageListReducer extends MailReadUpdatableSingle {
    /**
     * Ids for the first load; later reloads via createResult use the ids held in the state
     * instead.
     */
    public final Collection<Long> messageIds;

    /**
     * Folder the list is bound to, or null; null turns off the removal handling in
     * applyModifyList.
     */
    public final Long dataSource;

    /**
     * Stores the collection reference as given.
     */
    public MessageListReducer(Collection collection, Long folderId, MailboxFlagCheck mailboxFlagCheck) {
        // Passes null as the second base-class argument, unlike MessageFolderMapUpdater, which
        // passes its Job.
        super(mailboxFlagCheck, null);
        this.messageIds = collection;
        this.dataSource = folderId;
    }

    @Override
    public final ValueRetriever<MessagePreviewListState> createUpdatable() {
        // Loads previews for the constructor's ids within the optional folder.
        return new MessageListLoader(this.messageIds, this.dataSource);
    }

    // Applies the events to the preview list; returns null when nothing changed.
    @Override
    public final Object applyModifyList(Object o, List list) {
        // The input state is never modified; it serves as the fallback working state until the
        // first change.
        MessagePreviewListState state = (MessagePreviewListState) o;
        // IdChange records gathered across the batch, attached to the result at the end.
        ArrayList idChanges = new ArrayList();
        // Holds the working state; it stays null until an event actually changes a preview list,
        // and each event reads it in preference to the input state so changes within one batch
        // build on each other.
        kotlin.jvm.internal.Ref.ObjectRef result = new kotlin.jvm.internal.Ref.ObjectRef<>();
        for (ChatEvent chatEvent : (List<ChatEvent>) list) {
            // Branches are chosen by enum ordinal and identified by the event class each one casts
            // to; ordinals not handled here leave the state untouched.
            int ordinal = chatEvent.getType().ordinal();
            if (ordinal == 7) {
                Long folderId = this.dataSource;
                // With no folder bound, removal events are ignored.
                if (folderId != null) {
                    ChatEvent.MessageRemovedEvent messageRemovedEvent = (ChatEvent.MessageRemovedEvent) chatEvent;
                    MessagePreviewListState current = (MessagePreviewListState) result.element;
                    if (current == null) {
                        current = state;
                    }
                    // A preview is dropped only when the event places the message in a different
                    // folder than the bound one: bound to 3, event (42, folder 4) removes preview
                    // 42, while event (42, folder 3) keeps it. A message moving into the bound
                    // folder is not added here.
                    if (messageRemovedEvent.folderId != folderId.longValue()) {
                        List previews = current.messagePreviewList;
                        Object found = null;
                        // Finds the first preview whose id matches; absent ids leave the state as
                        // it was.
                        Iterator iterator = previews.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((MessagePreview) candidate).id == messageRemovedEvent.messageId) {
                                found = candidate;
                                break;
                            }
                        }
                        MessagePreview foundPreview = (MessagePreview) found;
                        if (foundPreview != null) {
                            // minus removes only the first element equal to the found preview, and
                            // the result goes into a fresh ArrayList, so the previous list object
                            // is never edited.
                            result.element = MessagePreviewListState.copy$default(current, new java.util.ArrayList<>(kotlin.collections.CollectionsKt.minus((Iterable) previews, foundPreview)), null, 2);
                        }
                    }
                }
            } else if (ordinal != 15) {
                // The title-change branch sits in this if's else; the remaining types are tested
                // inside.
                if (ordinal != 13) {
                    if (ordinal == 6) {
                        // Cleared-chat event: removes the preview with that messageId the same
                        // way, with no folder check.
                        ChatEvent.ChatClearedEvent chatClearedEvent = (ChatEvent.ChatClearedEvent) chatEvent;
                        MessagePreviewListState current = (MessagePreviewListState) result.element;
                        if (current == null) {
                            current = state;
                        }
                        List previews = current.messagePreviewList;
                        Object found = null;
                        Iterator iterator = previews.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((MessagePreview) candidate).id == chatClearedEvent.messageId) {
                                found = candidate;
                                break;
                            }
                        }
                        MessagePreview foundPreview = (MessagePreview) found;
                        if (foundPreview != null) {
                            // Same copy-on-change as removal; a missing id yields no change.
                            result.element = MessagePreviewListState.copy$default(current, new java.util.ArrayList<>(kotlin.collections.CollectionsKt.minus((Iterable) previews, foundPreview)), null, 2);
                        }
                    } else if (ordinal == 10) {
                        ChatEvent.AttachmentAddedEvent attachmentAddedEvent = (ChatEvent.AttachmentAddedEvent) chatEvent;
                        // Counts the added attachment only when lacksFlag reports bit 1 absent
                        // from its flags.
                        if (TaskAwaiter.lacksFlag(attachmentAddedEvent.flags, 1)) {
                            MessagePreviewListState current = (MessagePreviewListState) result.element;
                            if (current == null) {
                                current = state;
                            }
                            List previews = current.messagePreviewList;
                            Object found = null;
                            Iterator iterator = previews.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (((MessagePreview) candidate).id == attachmentAddedEvent.messageId) {
                                    found = candidate;
                                    break;
                                }
                            }
                            MessagePreview foundPreview = (MessagePreview) found;
                            if (foundPreview != null) {
                                // Rebuilds the list in order, swapping in a copy of every preview
                                // with the matched id whose regularAttachmentCount is one higher,
                                // so a count of 2 becomes 3.
                                ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previews, 10));
                                for (Object item : previews) {
                                    MessagePreview preview = (MessagePreview) item;
                                    if (preview.id == foundPreview.id) {
                                        item = MessagePreview.copy$default(preview, 0L, null, null, null, preview.regularAttachmentCount + 1L, 15);
                                    }
                                    updated.add(item);
                                }
                                // The new list replaces the old one in a copy of the working
                                // state.
                                result.element = MessagePreviewListState.copy$default(current, updated, null, 2);
                            }
                        }
                    } else if (ordinal == 11) {
                        ChatEvent.AttachmentRemovedEvent attachmentRemovedEvent = (ChatEvent.AttachmentRemovedEvent) chatEvent;
                        // Mirror of the added case: only attachments whose flags lack bit 1 lower
                        // the count.
                        if (TaskAwaiter.lacksFlag(attachmentRemovedEvent.flags, 1)) {
                            MessagePreviewListState current = (MessagePreviewListState) result.element;
                            if (current == null) {
                                current = state;
                            }
                            List previews = current.messagePreviewList;
                            Object found = null;
                            Iterator iterator = previews.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (((MessagePreview) candidate).id == attachmentRemovedEvent.messageId) {
                                    found = candidate;
                                    break;
                                }
                            }
                            MessagePreview foundPreview = (MessagePreview) found;
                            if (foundPreview != null) {
                                ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previews, 10));
                                for (Object item : previews) {
                                    MessagePreview preview = (MessagePreview) item;
                                    if (preview.id == foundPreview.id) {
                                        // Lowers regularAttachmentCount by one for every preview
                                        // sharing the matched id, so a count of 3 becomes 2.
                                        item = MessagePreview.copy$default(preview, 0L, null, null, null, preview.regularAttachmentCount - 1L, 15);
                                    }
                                    updated.add(item);
                                }
                                result.element = MessagePreviewListState.copy$default(current, updated, null, 2);
                            }
                        }
                    } else if (ordinal == 12) {
                        ChatEvent.AttachmentFlagsChangedEvent attachmentFlagsChangedEvent = (ChatEvent.AttachmentFlagsChangedEvent) chatEvent;
                        // Acts only when flag 1 is among the changed bits. The count then shifts by the
                        // number of attachmentIds: for example, a count of 3 with 2 ids gives 5 if
                        // the new flags have flag 1, and 1 otherwise.
                        if (TaskAwaiter.hasFlag(attachmentFlagsChangedEvent.mask, 1)) {
                            MessagePreviewListState current = (MessagePreviewListState) result.element;
                            if (current == null) {
                                current = state;
                            }
                            List previews = current.messagePreviewList;
                            Object found = null;
                            Iterator iterator = previews.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (((MessagePreview) candidate).id == attachmentFlagsChangedEvent.messageId) {
                                    found = candidate;
                                    break;
                                }
                            }
                            MessagePreview foundPreview = (MessagePreview) found;
                            if (foundPreview != null) {
                                ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previews, 10));
                                // Here the loop rebinds preview rather than item, so the changed
                                // copy is what gets added.
                                for (Object item : previews) {
                                    MessagePreview preview = (MessagePreview) item;
                                    if (preview.id == foundPreview.id) {
                                        if (TaskAwaiter.hasFlag(attachmentFlagsChangedEvent.flags, 1)) {
                                            preview = MessagePreview.copy$default(preview, 0L, null, null, null, preview.regularAttachmentCount + attachmentFlagsChangedEvent.attachmentIds.size(), 15);
                                        } else {
                                            preview = MessagePreview.copy$default(preview, 0L, null, null, null, preview.regularAttachmentCount - attachmentFlagsChangedEvent.attachmentIds.size(), 15);
                                        }
                                    }
                                    updated.add(preview);
                                }
                                result.element = MessagePreviewListState.copy$default(current, updated, null, 2);
                            }
                        }
                    }
                } else {
                    ChatEvent.ChatTitleChangedEvent chatTitleChangedEvent = (ChatEvent.ChatTitleChangedEvent) chatEvent;
                    String subject = chatTitleChangedEvent.subject;
                    String snippet = chatTitleChangedEvent.snippet;
                    List<MessageAddress> toList = chatTitleChangedEvent.to;
                    // Skipped entirely when the event carries none of recipients, snippet or
                    // subject.
                    if (toList != null || snippet != null || subject != null) {
                        MessagePreviewListState current = (MessagePreviewListState) result.element;
                        if (current == null) {
                            current = state;
                        }
                        List previews = current.messagePreviewList;
                        Object found = null;
                        Iterator iterator = previews.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((MessagePreview) candidate).id == chatTitleChangedEvent.messageId) {
                                found = candidate;
                                break;
                            }
                        }
                        MessagePreview foundPreview = (MessagePreview) found;
                        if (foundPreview != null) {
                            ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previews, 10));
                            for (Object item : previews) {
                                MessagePreview preview = (MessagePreview) item;
                                if (preview.id == foundPreview.id) {
                                    // Each of to, snippet and subject is replaced only when the
                                    // event supplies it; a null field keeps the preview's current
                                    // value, so a new subject with a null snippet changes just the
                                    // subject.
                                    item = MessagePreview.copy$default(preview, 0L, toList == null ? preview.toList : toList,
                                            snippet == null ? preview.snippet : snippet, subject == null ? preview.subject : subject, 0L, 17);
                                }
                                updated.add(item);
                            }
                            result.element = MessagePreviewListState.copy$default(current, updated, null, 2);
                        }
                    }
                }
            } else {
                ChatEvent.ChatIdChangedEvent chatIdChangedEvent = (ChatEvent.ChatIdChangedEvent) chatEvent;
                long oldId = chatIdChangedEvent.messageId;
                // Id-change event: looks up the preview by its old id in the working state.
                MessagePreviewListState current = (MessagePreviewListState) result.element;
                if (current == null) {
                    current = state;
                }
                List previews = current.messagePreviewList;
                Object found = null;
                Iterator iterator = previews.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((MessagePreview) candidate).id == oldId) {
                        found = candidate;
                        break;
                    }
                }
                MessagePreview foundPreview = (MessagePreview) found;
                if (foundPreview != null) {
                    // The rename is recorded only when a preview with the old id is present, so
                    // ids outside this list produce no IdChange.
                    idChanges.add(new IdChange(oldId, chatIdChangedEvent.newMessageId));
                    ArrayList updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previews, 10));
                    for (Object item : previews) {
                        MessagePreview preview = (MessagePreview) item;
                        if (preview.id == foundPreview.id) {
                            // Copy of the preview carrying the new id; a later event in the same
                            // batch must refer to the new id to find it.
                            item = MessagePreview.copy$default(preview, chatIdChangedEvent.newMessageId, null, null, null, 0L, 30);
                        }
                        updated.add(item);
                    }
                    // The renamed preview goes into a fresh list; earlier IdChange entries of this
                    // batch stay in the order of their events.
                    result.element = MessagePreviewListState.copy$default(current, updated, null, 2);
                }
            }
        }
        // Only a changed state gets the batch's IdChange list, which replaces whatever list it
        // held before and is empty when no rename hit this list.
        MessagePreviewListState changedState = (MessagePreviewListState) result.element;
        if (changedState != null) {
            result.element = MessagePreviewListState.copy$default(changedState, null, idChanges, 1);
        }
        return (MessagePreviewListState) result.element;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        // Builds a new set on each call listing the seven event types this reducer reports as
        // supported.
        return kotlin.collections.ArraysKt.toSet(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED, ChatEvent.ChatEventType.MESSAGE_ID_CHANGED, ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_MOVED, ChatEvent.ChatEventType.MESSAGE_REMOVED});
    }

    @Override
    public final ValueRetriever createResult(Object o) {
        MessagePreviewListState state = (MessagePreviewListState) o;
        // Reads ids in list order from the given state, so removals and id renames already applied
        // are reflected in the next load.
        Iterable previews = state.messagePreviewList;
        ArrayList<Long> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previews, 10));
        Iterator iterator = previews.iterator();
        while (iterator.hasNext()) {
            ids.add(Long.valueOf(((MessagePreview) iterator.next()).id));
        }
        // Keeps the same folder binding as the original loader.
        return new MessageListLoader(ids, this.dataSource);
    }
}
