/*
 * The change types AttachmentAddHandler accepts in an attachment-add response list.
 */
package app.mail.requesthandlers;

import app.draft.Change;

public final class AttachmentAddStatuses {
    public static final Change.EventType[] ACCEPTED_TYPES = {Change.EventType.ATTACH_ADDED, Change.EventType.ATTACH_FLAGS_CHANGED};
}
