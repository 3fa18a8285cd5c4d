/*
 * Tracks a folder id through a batch of chat events and yields an OptionalLong holding the
 * folder's latest id, or an empty one once the folder is removed. createUpdatable exposes a
 * fetcher for the starting id, and getSupportedModes limits the events to removals and id changes.
 * createResult turns a reduced value into a fetcher for the new id or into a fixed empty value.
 */
package app.mail.folder3;

import kotlinx.coroutines.Job;

import app.fetch2.OptionalLongFetcher;

import mail.read.MailReadUpdatableSingle;

import app.updatable.Condition;

import kotlin.collections.SetsKt;

import app.flow.cache.FixedValueRetriever;
import app.flow.cache.ValueRetriever;

import app.flow.chunk.BooleanUtils;

import chunk.ChatEvent;

import java.util.OptionalLong;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class OptionalLongFolderReducer extends MailReadUpdatableSingle {
    public final HashSet<ChatEvent.ChatEventType> eventTypes;
    public final OptionalLongFetcher flow;

    public OptionalLongFolderReducer(long folderId, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.flow = new OptionalLongFetcher(folderId);
        // Only these two types reach reduce's switch; the ordinals it handles, 1 and 4, are the
        // removal and id-change events.
        this.eventTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FOLDER_REMOVED, ChatEvent.ChatEventType.FOLDER_ID_CHANGED});
    }

    @Override
    public final ValueRetriever<OptionalLong> createUpdatable() {
        return this.flow;
    }

    // Follows the folder through id changes; stops once the folder has been removed.
    @Override
    public final Object reduce(Object obj, List list) {
        OptionalLong folderId = (OptionalLong) obj;
        // An empty starting value means the folder is already gone, so null is returned and no
        // events are read.
        if (!folderId.isPresent()) {
            return null;
        }
        OptionalLong result = null;
        Iterator iterator = list.iterator();
        while (true) {
            // The loop stops when events run out or when result has become empty. If no event ever
            // matched, result stays null and null is returned.
            if (!BooleanUtils.orTrue(result == null ? null : Boolean.valueOf(result.isPresent())) || !iterator.hasNext()) {
                return result;
            }
            ChatEvent event = (ChatEvent) iterator.next();
            switch (event.getType().ordinal()) {
                case 1:
                    boolean matches = false;
                    ChatEvent.FolderRemovedEvent folderRemovedEvent = (ChatEvent.FolderRemovedEvent) event;
                    // Comparing against the latest tracked id lets a removal follow an earlier id
                    // change. For example, start 5, change 5→9, then removal of 9 gives an empty
                    // result.
                    long currentId = result != null ? result.getAsLong() : folderId.getAsLong();
                    if (folderRemovedEvent.folderId == currentId) {
                        matches = true;
                    }
                    if (!matches) {
                        break;
                    } else {
                        result = OptionalLong.empty();
                        break;
                    }
                case 4:
                    ChatEvent.FolderIdChangedEvent folderIdChangedEvent = (ChatEvent.FolderIdChangedEvent) event;
                    long trackedId = result != null ? result.getAsLong() : folderId.getAsLong();
                    // Changes chain through the tracked id: start 5, then 5→7 and 7→8, gives
                    // OptionalLong.of(8). A change from any other id is skipped.
                    if (!(folderIdChangedEvent.oldFolderId == trackedId)) {
                        break;
                    } else {
                        result = OptionalLong.of(folderIdChangedEvent.newFolderId);
                        break;
                    }
            }
        }
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.eventTypes;
    }

    @Override
    public final ValueRetriever createResult(Object obj) {
        OptionalLong value = (OptionalLong) obj;
        // A present id gets a fresh fetcher keyed on that id, while an empty value is frozen as a
        // fixed result.
        if (value.isPresent()) {
            return new OptionalLongFetcher(value.getAsLong());
        }
        return new FixedValueRetriever<>(value);
    }
}
