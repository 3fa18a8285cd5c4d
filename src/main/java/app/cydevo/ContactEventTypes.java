/*
 * Holds a shared HashSet of the three contact chat event types: added, updated and removed.
 */
package app.cydevo;

import chunk.ChatEvent;
import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class ContactEventTypes {
    public static final HashSet CONTACT_EVENT_TYPES = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.CONTACT_ADDED, ChatEvent.ChatEventType.CONTACT_UPDATED, ChatEvent.ChatEventType.CONTACT_REMOVED});
}
