package app.mail;

import java.util.List;

public final class EventBatch {
    public final MessageDraftData account;
    public final MessageDraftDiff folder;
    public final List<AttachmentEvent> events;

    public EventBatch(MessageDraftData account, MessageDraftDiff messageDraftDiff, List<? extends AttachmentEvent> list) {
        this.account = account;
        this.folder = messageDraftDiff;
        // The caller's list is cast, not copied, so later changes to it are seen through events.
        this.events = (List<AttachmentEvent>) list;
    }
}
