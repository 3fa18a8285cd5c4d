/*
 * The two change types accepted in an ATTACHMENT_CLONE response.
 */
package app.mail.requesthandlers;

import app.draft.Change.EventType;

public final class AttachmentEventKinds {
    public static final EventType[] kinds = new EventType[]{EventType.ATTACH_ADDED, EventType.ATTACH_FLAGS_CHANGED};
}
