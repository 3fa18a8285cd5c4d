/*
 * An immutable bundle of one draft, its diff and the attachment events that belong to them; the
 * getters return the draft and diff stored in the fields named account and folder.
 */
package app.mail;

import java.util.List;

public final class EventBatch {
    public final MessageDraftData account;
    public final MessageDraftDiff folder;
    public final List<AttachmentEvent> events;

    public EventBatch(MessageDraftData account, MessageDraftDiff messageDraftDiff, List<? extends AttachmentEvent> list) {
        this.account = account;
        this.folder = messageDraftDiff;
        // The caller's list is stored as it is, not copied, so later changes to it show through
        // events; the cast only narrows the wildcard type.
        this.events = (List<AttachmentEvent>) list;
    }

    // The draft and its diff under the names the compose state reads.
    public final MessageDraftData getDraft() {
        return account;
    }

    public final MessageDraftDiff getDiff() {
        return folder;
    }
}
