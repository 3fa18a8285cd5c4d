/*
 * Folds a batch of chat events into a new TelnoNorExtended: config updates are applied in order to
 * its TelnoNor, while folder added, removed and id-changed events edit its folder id list. Event
 * types outside eventTypes are skipped.
 */
package telnonor;

import com.squareup.moshi.Moshi;

import kotlinx.coroutines.Job;

import mail.read.MailReadUpdatableSingle;

import app.flow.cache.ValueRetriever;

import app.imn.data.TelnoNorWithFoldersLoader;

import app.updatable.Condition;

import chunk.ChatEvent;

import mail.imn.config.TelnoNorExtended;

import app.factory3.FolderRemoveFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

public final class FolderReducer extends MailReadUpdatableSingle {
    public final HashSet<ChatEvent.ChatEventType> eventTypes;
    public final TelnoNorWithFoldersLoader store;

    public FolderReducer(Moshi json, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.store = new TelnoNorWithFoldersLoader(json);
        this.eventTypes = kotlin.collections.SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.IMN_CONFIG_UPDATED, ChatEvent.ChatEventType.FOLDER_ADDED, ChatEvent.ChatEventType.FOLDER_REMOVED, ChatEvent.ChatEventType.FOLDER_ID_CHANGED});
    }

    @Override
    public final ValueRetriever<TelnoNorExtended> createUpdatable() {
        return this.store;
    }

    @Override
    public final Object reduce(Object input, List events) {
        TelnoNorExtended telnoNorExtended = (TelnoNorExtended) input;
        // The folder id list is made only on first use, so whether it exists afterwards shows if
        // any folder event arrived; NONE skips locking because this Lazy never leaves the call.
        Lazy folderIdsLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FolderRemoveFactory(3, telnoNorExtended));

        int size = events.size();
        TelnoNor carry = null;
        for (int i = 0; i < size; i++) {
            ChatEvent event = (ChatEvent)events.get(i);
            // Dispatch on the event type's ordinal: 0 folder added, 19 IMN config updated, 1 folder removed, 4 folder id changed
            int ordinal = event.getType().ordinal();
            TelnoNor telnoNor = telnoNorExtended.telnoNor;
            if (ordinal != 0) {
                if (ordinal != 19) {
                    if (ordinal != 1) {
                        if (ordinal != 4) {
                            continue;
                        }
                        ChatEvent.FolderIdChangedEvent folderIdChangedEvent = (ChatEvent.FolderIdChangedEvent) event;
                        List list = (List) folderIdsLazy.getValue();
                        // remove(Object) drops the first equal id and add appends, so [5, 7, 9]
                        // with 7 changed to 8 becomes [5, 9, 8].
                        list.remove(folderIdChangedEvent.oldFolderId);
                        list.add(folderIdChangedEvent.newFolderId);
                        continue;
                    }
                    ChatEvent.FolderRemovedEvent folderRemovedEvent = (ChatEvent.FolderRemovedEvent) event;
                    ((List) folderIdsLazy.getValue()).remove(folderRemovedEvent.folderId);

                    continue;
                }
                // Updates chain from the input's TelnoNor, so u1 then u2 give
                // telnoNor.applyUpdate(u1).applyUpdate(u2).
                carry = carry != null ? carry : telnoNor;
                carry = carry.applyUpdate(((ChatEvent.TelnoNorUpdatedEvent) event).update);

                continue;
            }
            ((List) folderIdsLazy.getValue()).add(Long.valueOf(((ChatEvent.FolderAddedEvent) event).folderId));
        }

        // null when the batch held no config update and no folder event; otherwise the unchanged
        // half comes from the input, and with only config updates the list is first built here.
        if (carry == null && !folderIdsLazy.isInitialized()) {
            return null;
        }

        return new TelnoNorExtended(carry != null ? carry : telnoNorExtended.telnoNor, (List) folderIdsLazy.getValue());
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.eventTypes;
    }
}
