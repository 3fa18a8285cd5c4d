/*
 * The five change types allowed in a FOLDER_REMOVE response. Because this is a HashSet, names in
 * error messages appear in no fixed order.
 */
package app.mail.requesthandlers;

import java.util.HashSet;

import app.draft.Change.EventType;

public final class FolderRemoveEventKinds {
    public static final HashSet<EventType> kinds = kotlin.collections.SetsKt.hashSetOf(new EventType[]{EventType.FOLDER_REMOVED, EventType.CONFIG_CHANGED,
            EventType.IMN_CONFIG_UPDATED, EventType.DELIVERY_FILTER_REMOVED, EventType.DELIVERY_FILTER_UPDATED});
}
