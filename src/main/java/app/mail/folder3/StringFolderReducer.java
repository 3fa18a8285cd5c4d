/*
 * Follows a folder's name through chat events, keeping the tracked id in a mutable field that
 * reduce updates and createResult reads. reduce walks the events in order: it moves the id on an
 * id change, clears it on removal, and keeps the name from the last matching rename. createResult
 * then builds a fetcher for whatever id the latest reduce left, or a fixed value of the given
 * string once the id is null.
 */
package app.mail.folder3;

import kotlinx.coroutines.Job;

import app.fetch2.KeyedStringFetcher;

import mail.read.MailReadUpdatableSingle;

import app.updatable.Condition;

import kotlin.collections.SetsKt;

import app.flow.cache.FixedValueRetriever;
import app.flow.cache.ValueRetriever;

import chunk.ChatEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StringFolderReducer extends MailReadUpdatableSingle {
    /**
     * Null once the folder is removed. From then on every event fails its null check, so all later
     * renames and id changes are ignored.
     */
    public Long folderId;
    public final KeyedStringFetcher flow;
    public final HashSet<ChatEvent.ChatEventType> eventTypes;

    public StringFolderReducer(long folderId, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.folderId = Long.valueOf(folderId);
        this.flow = new KeyedStringFetcher(folderId);
        this.eventTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FOLDER_ID_CHANGED, ChatEvent.ChatEventType.FOLDER_REMOVED, ChatEvent.ChatEventType.FOLDER_RENAMED});
    }

    @Override
    public final ValueRetriever<String> createUpdatable() {
        return this.flow;
    }

    // Tracks the folder id across id changes and removal; returns the last new name, if any.
    @Override
    public final Object reduce(Object obj, List list) {
        String str = (String) obj;
        Iterator iterator = list.iterator();
        String newName = null;
        while (iterator.hasNext()) {
            ChatEvent event = (ChatEvent) iterator.next();
            int ordinal = event.getType().ordinal();
            // Ordinal 1 is removal, 2 is rename and 4 is id change, matching the casts below. Any
            // other type is skipped.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 4) {
                        ChatEvent.FolderIdChangedEvent folderIdChangedEvent = (ChatEvent.FolderIdChangedEvent) event;
                        Long l = this.folderId;
                        if (l != null && l.longValue() == folderIdChangedEvent.oldFolderId) {
                            this.folderId = Long.valueOf(folderIdChangedEvent.newFolderId);
                        }
                    }
                } else {
                    ChatEvent.FolderRenamedEvent folderRenamedEvent = (ChatEvent.FolderRenamedEvent) event;
                    Long l3 = this.folderId;
                    if (l3 != null && l3.longValue() == folderRenamedEvent.folderId) {
                        // A later rename overwrites an earlier one. Each rename is matched against
                        // the id as moved by earlier events in the same list: change 3→6, then
                        // rename of 6 to "Inbox", returns "Inbox".
                        newName = folderRenamedEvent.name;
                    }
                }
            } else {
                ChatEvent.FolderRemovedEvent folderRemovedEvent = (ChatEvent.FolderRemovedEvent) event;
                Long l2 = this.folderId;
                if (l2 != null && l2.longValue() == folderRemovedEvent.folderId) {
                    this.folderId = null;
                }
            }
        }
        // Null when no rename matched. Renames after a removal never match, but one before it
        // still counts.
        return newName;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.eventTypes;
    }

    @Override
    public final ValueRetriever createResult(Object obj) {
        String str = (String) obj;
        Long l = this.folderId;
        // While an id is still tracked, a new fetcher is keyed on it; otherwise the passed string
        // becomes a fixed value.
        if (l != null) {
            return new KeyedStringFetcher(l.longValue());
        }
        return new FixedValueRetriever<>(str);
    }
}
