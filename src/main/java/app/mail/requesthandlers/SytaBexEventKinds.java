/*
 * Six change types accepted by SytaBexRequestHandler; their array order sets the order of names in
 * its error message.
 */
package app.mail.requesthandlers;

import app.draft.Change.EventType;

public final class SytaBexEventKinds {
    public static final EventType[] kinds = {EventType.MESSAGE_ADDED, EventType.MESSAGES_FLAGS_CHANGED,
            EventType.DRAFT_SENT, EventType.CONTACT_ADDED, EventType.CONTACT_UPDATED, EventType.CONTACTS_SCORE_UPDATED};
}
