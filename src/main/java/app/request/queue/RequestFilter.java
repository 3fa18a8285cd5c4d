/*
 * filter dispatches on the change type's ordinal and casts the change to the matching class.
 * Message changes lose their ignored message ids, and draft and attachment changes vanish when
 * their draft id is ignored. Attachment removals and flag changes also consult the pending pairs.
 * Both stores are public and mutable, and this class never adds to them itself. A null return
 * means the caller should discard the change.
 */
package app.request.queue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.multimap.HashSetValuedHashMap;
import app.draft.AttachAddedChange;
import app.draft.AttachFlagsChanged;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.draft.DraftSaved;
import app.draft.DraftSent;
import app.draft.MessagesFlagsChanged;
import app.draft.MessagesIconChanged;
import app.draft.MessagesMoved;
import app.draft.MessagesRemoved;

/**
 * Filters incoming changes: ids found in the ignored set are removed from
 * a change (or the whole change is dropped), and attachment changes whose
 * (draft id, attachment id) pair is pending are dropped as well.
 */
public final class RequestFilter {
    /**
     * Ids whose changes are suppressed; the message branches test message ids against it, and the
     * draft and attachment branches test draft ids.
     */
    public final HashSet<Long> ignoredIds = new HashSet<Long>();
    /**
     * Map from draft id to attachment ids; an entry is removed only when a matching AttachRemoved
     * is swallowed, while AttachFlagsChanged reads entries without removing them.
     */
    public final HashSetValuedHashMap pendingKeys = new HashSetValuedHashMap<>();

    public final Change filter(Change change) {
        // Fast path: when both stores are empty, every change comes back as the same object.
        if (ignoredIds.isEmpty() && pendingKeys.isEmpty()) return change;

        switch (change.type.ordinal()) {
            case 5:
                MessagesRemoved messagesRemoved = (MessagesRemoved) change;
                // With no ignored ids, or an empty id list, the original change is returned
                // unchanged.
                if (!ignoredIds.isEmpty()) {
                    List<Long> messageIdList = messagesRemoved.messageIdList;
                    if (!messageIdList.isEmpty()) {
                        // A first scan only detects a match, so the common no-match case returns
                        // the original object without allocating a list.
                        boolean hasMatch = false;
                        for (long messageId : messageIdList) {
                            if (ignoredIds.contains(messageId)) {
                                hasMatch = true;
                                break;
                            }
                        }
                        if (hasMatch) {
                            // Example: ids [1, 2, 3] with ignored {2} give [1, 3] and a trimmed
                            // copy; ignored {1, 2, 3} leaves nothing, and the whole change is
                            // dropped.
                            List<Long> filtered = new ArrayList<Long>();
                            for (long messageId : messageIdList) {
                                if (!ignoredIds.contains(messageId)) {
                                    filtered.add(messageId);
                                }
                            }
                            if (!filtered.isEmpty()) {
                                return MessagesRemoved.copy(messagesRemoved, filtered, null, null, null, null, null, 503);
                            }
                            // Returning null tells the caller to discard the change, because every
                            // id in it was ignored.
                            return null;
                        }
                        return messagesRemoved;
                    }
                    return messagesRemoved;
                }
                return messagesRemoved;
            case 6:
                MessagesMoved messagesMoved = (MessagesMoved) change;
                if (!ignoredIds.isEmpty()) {
                    // Same trimming as the removal branch, but here the id list is read through
                    // getMessageIdList.
                    List<Long> messageIds = messagesMoved.getMessageIdList();
                    if (!messageIds.isEmpty()) {
                        boolean hasMatch = false;
                        for (long messageId : messageIds) {
                            if (ignoredIds.contains(messageId)) {
                                hasMatch = true;
                                break;
                            }
                        }
                        if (hasMatch) {
                            List<Long> filtered = new ArrayList<Long>();
                            for (long messageId : messageIds) {
                                if (!ignoredIds.contains(messageId)) {
                                    filtered.add(messageId);
                                }
                            }
                            if (!filtered.isEmpty()) {
                                return MessagesMoved.copy(messagesMoved, filtered, null, null, null, null, 503);
                            }
                            return null;
                        }
                        return messagesMoved;
                    }
                    return messagesMoved;
                }
                return messagesMoved;
            case 7:
                // Flag and icon changes follow the same rule: ignored message ids are trimmed, and
                // the change is dropped only when no id remains.
                MessagesFlagsChanged messagesFlagsChanged = (MessagesFlagsChanged) change;
                if (!ignoredIds.isEmpty()) {
                    List<Long> messageIdList = messagesFlagsChanged.messageIdList;
                    if (!messageIdList.isEmpty()) {
                        boolean hasMatch = false;
                        for (long messageId : messageIdList) {
                            if (ignoredIds.contains(messageId)) {
                                hasMatch = true;
                                break;
                            }
                        }
                        if (hasMatch) {
                            List<Long> filtered = new ArrayList<Long>();
                            for (long messageId : messageIdList) {
                                if (!ignoredIds.contains(messageId)) {
                                    filtered.add(messageId);
                                }
                            }
                            if (!filtered.isEmpty()) {
                                return MessagesFlagsChanged.copy(messagesFlagsChanged, filtered, 0, 0, null, null, null, 503);
                            }
                            return null;
                        }
                        return messagesFlagsChanged;
                    }
                    return messagesFlagsChanged;
                }
                return messagesFlagsChanged;
            case 8:
                MessagesIconChanged messagesIconChanged = (MessagesIconChanged) change;
                if (!ignoredIds.isEmpty()) {
                    List<Long> messageIdList = messagesIconChanged.messageIdList;
                    if (!messageIdList.isEmpty()) {
                        boolean hasMatch = false;
                        for (long messageId : messageIdList) {
                            if (ignoredIds.contains(messageId)) {
                                hasMatch = true;
                                break;
                            }
                        }
                        if (hasMatch) {
                            List<Long> filtered = new ArrayList<Long>();
                            for (long messageId : messageIdList) {
                                if (!ignoredIds.contains(messageId)) {
                                    filtered.add(messageId);
                                }
                            }
                            if (!filtered.isEmpty()) {
                                return MessagesIconChanged.copy(messagesIconChanged, filtered, null, null, null, 247);
                            }
                            return null;
                        }
                        return messagesIconChanged;
                    }
                    return messagesIconChanged;
                }
                return messagesIconChanged;
            case 9:
                AttachAddedChange attachAdded = (AttachAddedChange) change;
                // An attachment addition is dropped only when its draft id is ignored; pending
                // pairs are not consulted.
                if (ignoredIds.contains(attachAdded.draftId)) {
                    return null;
                }
                return attachAdded;
            case 10:
                // A pending (draftId, attachmentId) pair swallows the matching AttachRemoved once and is then forgotten
                AttachRemoved attachRemoved = (AttachRemoved) change;
                long draftId = attachRemoved.draftId;
                // The ignored-draft check runs first, so a pending pair for an ignored draft stays
                // in the multimap.
                if (ignoredIds.contains(draftId)) {
                    return null;
                }
                // The boxed key is used for the lookup; removeMapping deletes only this one
                // attachment id, so other pending ids of the same draft remain.
                Long draftKey = draftId;
                long removedAttachmentId = attachRemoved.attachmentId;
                if (pendingKeys.containsMapping(draftKey, removedAttachmentId)) {
                    pendingKeys.removeMapping(draftId, removedAttachmentId);
                    return null;
                }
                return attachRemoved;
            case 11:
                AttachFlagsChanged flagsChanged = (AttachFlagsChanged) change;
                if (!ignoredIds.isEmpty() || !pendingKeys.isEmpty()) {
                    long draftId2 = flagsChanged.draftId;
                    // An ignored draft drops the whole flags change before its attachment list is
                    // examined.
                    if (ignoredIds.contains(draftId2)) {
                        return null;
                    }
                    List<Long> attachmentIdList = flagsChanged.attachmentIdList;
                    if (attachmentIdList.isEmpty()) {
                        return flagsChanged;
                    }
                    // Unlike AttachRemoved, matching pairs are only filtered out here and are not
                    // removed from pendingKeys, so they keep affecting later flag changes until an
                    // AttachRemoved consumes them.
                    boolean hasMatch = false;
                    for (long otherId : attachmentIdList) {
                        if (pendingKeys.containsMapping(draftId2, otherId)) {
                            hasMatch = true;
                            break;
                        }
                    }
                    if (hasMatch) {
                        // Example: draft 7 with pending {7 -> [20]} and attachments [10, 20] gives
                        // a copy with [10]; attachments [20] alone give null.
                        List<Long> filtered = new ArrayList<Long>();
                        for (long otherId : attachmentIdList) {
                            if (!pendingKeys.containsMapping(draftId2, otherId)) {
                                filtered.add(otherId);
                            }
                        }
                        if (!filtered.isEmpty()) {
                            return AttachFlagsChanged.copy(flagsChanged, filtered, null, null, null, null, null, 4079);
                        }
                        return null;
                    }
                    return flagsChanged;
                }
                return flagsChanged;
            case 13:
                DraftSaved draftSaved = (DraftSaved) change;
                // Saved and sent drafts are dropped when their draft id is ignored, whatever the
                // pending pairs hold.
                if (ignoredIds.contains(draftSaved.draftId)) {
                    return null;
                }
                return draftSaved;
            case 14:
                DraftSent draftSent = (DraftSent) change;
                if (ignoredIds.contains(draftSent.draftId)) {
                    return null;
                }
                return draftSent;
            default:
                // Types without a branch, such as ordinal 12, pass through without inspection.
                return change;
        }
    }
}
