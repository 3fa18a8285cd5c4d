/*
 * Collects the four ChatEventType values for folder added, removed, renamed and id changed in one
 * static HashSet.
 */
package app.cache.folder;

import chunk.ChatEvent.ChatEventType;

import java.util.HashSet;

public final class FolderEventTypes {
    public static final HashSet<ChatEventType> FOLDER_EVENT_TYPES = kotlin.collections.SetsKt.hashSetOf(new ChatEventType[]{ChatEventType.FOLDER_ADDED, ChatEventType.FOLDER_REMOVED,
      ChatEventType.FOLDER_RENAMED, ChatEventType.FOLDER_ID_CHANGED
    });
}
