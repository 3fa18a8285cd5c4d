/*
 * Keeps a message-id-to-folder-id map current for one item selection by folding batches of chat
 * events into it. createUpdatable builds the loader for the map from the selection and the filter
 * option. applyModifyList then retargets, moves or drops entries per event and may swap the
 * mutable selection when its folder id changes, which the next loader creation picks up. Each
 * event works on the map produced by the earlier events of the same batch, and the input map is
 * copied before any write.
 */
package app.sync3;

import chunk.ChatEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.loaders.MessageCountLoader;

import app.mail.MessageFilterOption;
import app.mail.ItemFilter;

import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;

import app.updatable.Condition;

import mail.read.MailReadUpdatableSingle;

public final class MessageFolderMapUpdater extends MailReadUpdatableSingle {
    /**
     * Filter option passed unchanged to each MessageCountLoader alongside the selection.
     */
    public final MessageFilterOption dataSource;

    /**
     * Current selection; not final because a folder-id-change event that hits the selected folder
     * swaps in a Folder filter with the new id, and createUpdatable reads this field each time it
     * runs.
     */
    public ItemFilter change;

    /**
     * Event types this updater reacts to, built once and returned as the same instance by
     * getSupportedModes.
     */
    public final HashSet handledTypes;

    public MessageFolderMapUpdater(ItemFilter selection, MessageFilterOption messageFilterOption, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.dataSource = messageFilterOption;
        this.change = selection;
        this.handledTypes = kotlin.collections.SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FOLDER_ID_CHANGED, ChatEvent.ChatEventType.MESSAGE_REMOVED, ChatEvent.ChatEventType.MESSAGE_MOVED});
    }

    @Override
    public final ValueRetriever<Map<Long, Long>> createUpdatable() {
        // Uses the selection as it stands now, so a loader made after a folder rename targets the
        // new folder id.
        return (ValueRetriever) new MessageCountLoader(this.change, this.dataSource);
    }

    // Applies the events to the message id -> folder id map; returns null when nothing changed.
    @Override
    public final Object applyModifyList(Object o, List list) {
        // The input map is only read; every write goes to a copy held in result, which stays null
        // until an event needs to write.
        Map map = (Map) o;
        kotlin.jvm.internal.Ref.ObjectRef result = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // Events are applied in order, each seeing the map left by the ones before it in this
        // batch.
        for (ChatEvent chatEvent : (List<ChatEvent>) list) {
            int ordinal = chatEvent.getType().ordinal();
            if (ordinal == 4) {
                ChatEvent.FolderIdChangedEvent folderIdChangedEvent = (ChatEvent.FolderIdChangedEvent) chatEvent;
                long newFolderId = folderIdChangedEvent.newFolderId;
                Map current = (Map) result.element;
                long oldFolderId = folderIdChangedEvent.oldFolderId;
                // True when the working map (result if already set, otherwise the input) holds
                // oldFolderId as some value; otherwise the event is ignored, including any
                // selection update.
                if (((current == null || !current.containsValue(oldFolderId)) && (result.element != null || !map.containsValue(oldFolderId))) ? false : true) {
                    Map source = (Map) result.element;
                    if (source == null) {
                        source = map;
                    }
                    // Rebuilds the map with every entry pointing at oldFolderId retargeted,
                    // keeping insertion order: {10→1, 11→2} with old 1 and new 5 becomes {10→5,
                    // 11→2}.
                    LinkedHashMap replaced = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(source.size()));
                    Iterator iterator = source.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        replaced.put(entry.getKey(), Long.valueOf(((Number) entry.getValue()).longValue() == oldFolderId ? newFolderId : ((Number) entry.getValue()).longValue()));
                    }
                    result.element = new LinkedHashMap(replaced);
                    ItemFilter selection = this.change;
                    ItemFilter.Folder folder = selection instanceof ItemFilter.Folder ? (ItemFilter.Folder) selection : null;
                    // A Folder selection on the renamed folder follows it to newFolderId, keeping
                    // its blackIdList; other selections are left alone.
                    if (folder != null && folder.folderId == oldFolderId) {
                        ItemFilter sameSelection = this.change;
                        ItemFilter.Folder sameFolder = sameSelection instanceof ItemFilter.Folder ? (ItemFilter.Folder) sameSelection : null;
                        this.change = new ItemFilter.Folder(newFolderId, sameFolder != null ? sameFolder.blackIdList : null);
                    }
                }
            } else if (ordinal != 6) {
                if (ordinal == 7) {
                    ChatEvent.MessageRemovedEvent messageRemovedEvent = (ChatEvent.MessageRemovedEvent) chatEvent;
                    long folderId = messageRemovedEvent.folderId;
                    long messageId = messageRemovedEvent.messageId;
                    // For every selection except Folder, a removal event only updates the folder
                    // of a message already in the map; unknown messages are not added.
                    ItemFilter selection = this.change;
                    if (selection instanceof ItemFilter.All) {
                        Map current = (Map) result.element;
                        if (current == null) {
                            current = map;
                        }
                        if (current.containsKey(Long.valueOf(messageId))) {
                            if (result.element == null) {
                                result.element = new LinkedHashMap(map);
                            }
                            Map updated = (Map) result.element;
                            if (updated != null) {
                                updated.put(Long.valueOf(messageId), Long.valueOf(folderId));
                            }
                        }
                    } else if (selection instanceof ItemFilter.MessageIds) {
                        Map current = (Map) result.element;
                        if (current == null) {
                            current = map;
                        }
                        if (current.containsKey(Long.valueOf(messageId))) {
                            if (result.element == null) {
                                result.element = new LinkedHashMap(map);
                            }
                            Map updated = (Map) result.element;
                            if (updated != null) {
                                updated.put(Long.valueOf(messageId), Long.valueOf(folderId));
                            }
                        }
                    } else if (selection instanceof ItemFilter.Folder) {
                        // For a Folder selection the message is first dropped, since it may have
                        // left the viewed folder.
                        Map current = (Map) result.element;
                        if (current == null) {
                            current = map;
                        }
                        if (current.containsKey(Long.valueOf(messageId))) {
                            if (result.element == null) {
                                result.element = new LinkedHashMap(map);
                            }
                            Map updated = (Map) result.element;
                            if (updated != null) {
                                updated.remove(Long.valueOf(messageId));
                            }
                        }
                        ItemFilter currentSelection = this.change;
                        ItemFilter.Folder folder = currentSelection instanceof ItemFilter.Folder ? (ItemFilter.Folder) currentSelection : null;
                        // It is then re-added when the event's folderId is the viewed folder, so a
                        // message arriving there is inserted even if it was absent: with
                        // Folder(3), event (42, folder 3) gives 42→3, while (42, folder 4) only
                        // removes 42. Re-adding after removal moves an existing key to the end of
                        // the LinkedHashMap order.
                        if (folder != null && folder.folderId == folderId) {
                            if (result.element == null) {
                                result.element = new LinkedHashMap(map);
                            }
                            Map updated = (Map) result.element;
                            if (updated != null) {
                                updated.put(Long.valueOf(messageId), Long.valueOf(folderId));
                            }
                        }
                    } else if (selection instanceof ItemFilter.Thread) {
                        Map current = (Map) result.element;
                        if (current == null) {
                            current = map;
                        }
                        if (current.containsKey(Long.valueOf(messageId))) {
                            if (result.element == null) {
                                result.element = new LinkedHashMap(map);
                            }
                            Map updated = (Map) result.element;
                            if (updated != null) {
                                updated.put(Long.valueOf(messageId), Long.valueOf(folderId));
                            }
                        }
                    } else {
                        if (!(selection instanceof ItemFilter.Search)) {
                            // Any other ItemFilter subtype ends the batch with
                            // NoWhenBranchMatchedException.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Map current = (Map) result.element;
                        if (current == null) {
                            current = map;
                        }
                        if (current.containsKey(Long.valueOf(messageId))) {
                            if (result.element == null) {
                                result.element = new LinkedHashMap(map);
                            }
                            Map updated = (Map) result.element;
                            if (updated != null) {
                                updated.put(Long.valueOf(messageId), Long.valueOf(folderId));
                            }
                        }
                    }
                }
            } else {
                // Branch for the cleared-chat event type: removes its messageId key.
                ChatEvent.ChatClearedEvent chatClearedEvent = (ChatEvent.ChatClearedEvent) chatEvent;
                // Copies the map before checking the key, so this event yields a non-null result
                // even when the id was absent.
                if (result.element == null) {
                    result.element = new LinkedHashMap(map);
                }
                Map current = (Map) result.element;
                if (current != null) {
                    current.remove(Long.valueOf(chatClearedEvent.messageId));
                }
            }
        }
        return (Map) result.element;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.handledTypes;
    }
}
