package app.cydevo;

import chunk.ChunkEvent;
import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class ContactEventTypes {
    /**
     * Holds the contact added, updated and removed chunk events. All other event types are left
     * out.
     */
    public static final HashSet CONTACT_EVENT_TYPES = SetsKt.c(new ChunkEvent.ChunkEventType[]{ChunkEvent.ChunkEventType.CONTACT_ADDED, ChunkEvent.ChunkEventType.CONTACT_UPDATED, ChunkEvent.ChunkEventType.CONTACT_REMOVED});
}
