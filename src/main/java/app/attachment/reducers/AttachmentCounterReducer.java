/*
 * Keeps attachment counters for the received filter, the sent filter and each file category
 * current by folding batches of chat events into them. The first counters come from the
 * TotalsLoader returned by createUpdatable. After that, reduce gets the current counters and a
 * list of events. Each event starts from the counters built by the previous event of the batch,
 * held in a ValueHolder, or from current if nothing has changed yet. Folder membership is tested
 * through the three matches helpers. hasChanged stops a new counters object being built when an
 * event leaves every value as it was.
 */
package app.attachment.reducers;

import kotlinx.coroutines.Job;

import app.updatable.Condition;

import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import kotlin.jvm.internal.Intrinsics;
import app.common.ValueHolder;

import app.loader.TotalsLoader;

import app.flow.cache.ValueRetriever;

import mail.read.MailReadUpdatableSingle;

import chunk.ChatEvent;
import chunk.ChatEvent.ChatEventType;

import app.attachment4.AttachmentFilterOptionCounters;

import app.attachment4.AttachmentFilter;

import account.lookup.FolderIdFilterKt;

import app.attachments2.FileCategory;

import filter.NumberUtils;

import app.flow.chunk.TaskAwaiter;

public final class AttachmentCounterReducer extends MailReadUpdatableSingle<AttachmentFilterOptionCounters> {
    /**
     * One loader is created with the reducer, and createUpdatable returns this same object on
     * every call.
     */
    public final TotalsLoader store = new TotalsLoader();

    /**
     * These are returned by getSupportedModes. reduce has a case for each of these six types, and
     * its switch has no default, so any other type passes through without effect.
     */
    public final HashSet<ChatEventType> eventTypes = SetsKt.hashSetOf(new ChatEventType[] { ChatEventType.MESSAGE_ADDED, ChatEventType.MESSAGE_REMOVED, ChatEventType.MESSAGE_MOVED, ChatEventType.MESSAGE_ATTACHMENT_ADDED, ChatEventType.MESSAGE_ATTACHMENT_REMOVED, ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED });

    public AttachmentCounterReducer(Condition condition, Job context) {
        super(condition, context);
    }

    // True when the new counts differ from the latest known counters
    public static final boolean hasChanged(ValueHolder<AttachmentFilterOptionCounters> ref, AttachmentFilterOptionCounters current, long newReceived, long newSent, LinkedHashMap<FileCategory, Long> newCategoryCounts) {
        // The reference is the counters built so far in this batch, or current while the batch has
        // not changed anything. It is read again before each of the three comparisons.
        var reference1 = ref.value;

        if (reference1 == null) {
            reference1 = current;
        }

        if (reference1.received == newReceived) {
            var reference2 = ref.value;

            if (reference2 == null) {
                reference2 = current;
            }

            if (reference2.sent == newSent) {
                var reference3 = ref.value;

                if (reference3 == null) {
                    reference3 = current;
                }

                // Intrinsics.areEqual compares with equals after a null check. The method reports
                // no change only when received, sent and the category map all match.
                if (Intrinsics.areEqual(reference3.attachmentCategoryMap, newCategoryCounts)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Each helper asks FolderIdFilterKt.containsFolder whether the folder belongs to one filter.
     * reduce uses matchesReceived for received, matchesSent for sent and matchesAll for the
     * category counts.
     */
    public static boolean matchesAll(long folderId) {
        return FolderIdFilterKt.containsFolder(AttachmentFilter.AllFilter.INSTANCE, folderId, false, false);
    }

    public static boolean matchesReceived(long folderId) {
        return FolderIdFilterKt.containsFolder(AttachmentFilter.ReceivedFilter.INSTANCE, folderId, false, false);
    }

    public static boolean matchesSent(long folderId) {
        return FolderIdFilterKt.containsFolder(AttachmentFilter.SentFilter.INSTANCE, folderId, false, false);
    }

    @Override
    public final ValueRetriever<AttachmentFilterOptionCounters> createUpdatable() {
        return store;
    }

    /**
     * Events are applied in list order. The result is either counters that reflect the whole batch
     * or null.
     */
    @Override
    public final AttachmentFilterOptionCounters reduce(AttachmentFilterOptionCounters current, List<ChatEvent> events) {
        // Holds the newest counters of this batch. It stays null until some event really changes a
        // value.
        ValueHolder<AttachmentFilterOptionCounters> ref = new ValueHolder<>();

        for (var baseEvent : events) {
            switch (baseEvent.getType()) {
                case MESSAGE_ADDED: {
                    // The cast assumes every MESSAGE_ADDED event is an EnvelopeView, and any other
                    // class throws ClassCastException. Every other case relies on the same pairing
                    // of type and event class.
                    var event = (ChatEvent.EnvelopeView) baseEvent;

                    var countedAttachments = new ArrayList<Attachment>();

                    for (Attachment attachment : event.attachments) {
                        // Only attachments without bit 1 in their flags are counted. The same bit
                        // decides counting in the attachment added, removed and flags-changed
                        // cases.
                        if (TaskAwaiter.lacksFlag(attachment.flags, 1)) {
                            countedAttachments.add(attachment);
                        }
                    }

                    var count = countedAttachments.size();

                    // A message with no counted attachments leaves the counters alone, so ref
                    // keeps its previous value.
                    if (count > 0) {
                        var folderBookmarks = (ref.value != null) ? ref.value : current;

                        var base = ref.value;

                        if (base == null) {
                            base = current;
                        }

                        // The category map is copied before it is changed, so the map inside
                        // current or inside an earlier result of the batch is never modified in
                        // place.
                        var categoryBookmarks = new LinkedHashMap<>(base.attachmentCategoryMap);

                        var folderId = event.folderId;

                        var notFound2 = matchesReceived(folderId);

                        var received = folderBookmarks.received;

                        // A folder can match received, sent, both or neither, and each total is
                        // adjusted on its own. Example: a message with 3 attachments, one of them
                        // carrying bit 1, is added to a folder that matches only received. count
                        // is 2, received rises by 2, sent stays the same, and the total built
                        // below rises by 2.
                        if (notFound2) {
                            received += count;
                        }

                        var notFound3 = matchesSent(folderId);

                        var sent = folderBookmarks.sent;

                        if (notFound3) {
                            sent += count;
                        }

                        // Categories are counted only for folders in the all filter: one per
                        // counted attachment, found by its id in event.attachmentCategories.
                        if (matchesAll(folderId)) {
                            for (Attachment attachment : countedAttachments) {
                                // MapsKt.getValue throws NoSuchElementException when a counted
                                // attachment id has no entry in event.attachmentCategories.
                                var category = kotlin.collections.MapsKt.getValue(event.attachmentCategories, attachment.attachmentId);

                                var count1 = NumberUtils.toLong(categoryBookmarks.get(category));

                                categoryBookmarks.put(category, count1 + 1);
                            }
                        }

                        // The total is always rebuilt as received plus sent and is never adjusted
                        // on its own.
                        if (hasChanged(ref, current, received, sent, categoryBookmarks)) {
                            ref.value = new AttachmentFilterOptionCounters(received + sent, received, sent, categoryBookmarks);
                        }
                    }

                    break;
                }

                case MESSAGE_REMOVED: {
                    var event = (ChatEvent.ChatClearedEvent) baseEvent;

                    // A removal subtracts event.attachmentCount from received and sent. The category totals
                    // instead lose one per entry of event.attachmentCategories.
                    var count = event.attachmentCount;

                    // A removal that reports zero attachments skips every update.
                    if (count > 0L) {
                        var folderBookmarks = (ref.value != null) ? ref.value : current;

                        var base = ref.value;

                        if (base == null) {
                            base = current;
                        }

                        var categoryBookmarks = new LinkedHashMap<>(base.attachmentCategoryMap);

                        var folderId = event.folderId;

                        var notFound2 = matchesReceived(folderId);

                        var received = folderBookmarks.received;

                        if (notFound2) {
                            received -= count;
                        }

                        var notFound3 = matchesSent(folderId);

                        var sent = folderBookmarks.sent;

                        if (notFound3) {
                            sent -= count;
                        }

                        if (matchesAll(folderId)) {
                            // Each map value costs its category one. A map with two entries of the
                            // same category lowers that category by two.
                            for (var category : event.attachmentCategories.values()) {
                                var count1 = NumberUtils.toLong(categoryBookmarks.get(category));

                                categoryBookmarks.put(category, count1 - 1);
                            }
                        }

                        if (hasChanged(ref, current, received, sent, categoryBookmarks)) {
                            ref.value = new AttachmentFilterOptionCounters(received + sent, received, sent, categoryBookmarks);
                        }
                    }

                    break;
                }

                case MESSAGE_MOVED: {
                    // A move is handled as a removal from the source folder followed by an
                    // addition to the destination folder, applied to each filter on its own.
                    var event = (ChatEvent.MessageRemovedEvent) baseEvent;

                    var count = event.attachmentCount;

                    if (count > 0L) {
                        var folderBookmarks = (ref.value != null) ? ref.value : current;

                        var base = ref.value;

                        if (base == null) {
                            base = current;
                        }

                        var categoryBookmarks = new LinkedHashMap<>(base.attachmentCategoryMap);

                        var folderId = event.sourceFolderId;

                        var notFound2 = matchesReceived(folderId);

                        var received = folderBookmarks.received;

                        if (notFound2) {
                            received -= count;
                        }

                        var newFolderId = event.folderId;

                        if (matchesReceived(newFolderId)) {
                            // Example: moving 2 attachments from a folder that matches received to
                            // one that matches sent lowers received by 2 and raises sent by 2, so
                            // the total stays the same. A move between two folders of the same
                            // filter cancels out for that filter.
                            received += count;
                        }

                        var notFound3 = matchesSent(folderId);

                        var sent = folderBookmarks.sent;

                        if (notFound3) {
                            sent -= count;
                        }

                        if (matchesSent(newFolderId)) {
                            sent += count;
                        }

                        var notFound1 = matchesAll(folderId);

                        var categories = event.attachmentCategories;

                        // When both folders are in the all filter, each category is first lowered
                        // here and then raised again below.
                        if (notFound1) {
                            for (var category : categories.values()) {
                                var count1 = NumberUtils.toLong(categoryBookmarks.get(category));

                                categoryBookmarks.put(category, count1 - 1);
                            }
                        }

                        if (matchesAll(newFolderId)) {
                            for (var category : categories.values()) {
                                var count1 = NumberUtils.toLong(categoryBookmarks.get(category));

                                categoryBookmarks.put(category, count1 + 1);
                            }
                        }

                        if (hasChanged(ref, current, received, sent, categoryBookmarks)) {
                            ref.value = new AttachmentFilterOptionCounters(received + sent, received, sent, categoryBookmarks);
                        }
                    }

                    break;
                }

                case MESSAGE_ATTACHMENT_ADDED: {
                    var event = (ChatEvent.AttachmentAddedEvent) baseEvent;

                    // A single attachment is added. It is counted only when its flags lack bit 1,
                    // and every matching total moves by exactly one.
                    if (TaskAwaiter.lacksFlag(event.flags, 1)) {
                        var folderBookmarks = (ref.value != null) ? ref.value : current;

                        var base = ref.value;

                        if (base == null) {
                            base = current;
                        }

                        var categoryBookmarks = new LinkedHashMap<>(base.attachmentCategoryMap);

                        var folderId = event.folderId;

                        var notFound2 = matchesReceived(folderId);

                        var received = folderBookmarks.received;

                        if (notFound2) {
                            received += 1;
                        }

                        var notFound3 = matchesSent(folderId);

                        var sent = folderBookmarks.sent;

                        if (notFound3) {
                            sent += 1;
                        }

                        if (matchesAll(folderId)) {
                            // The event carries the category directly, so no lookup by attachment
                            // id is needed.
                            var category = event.category;

                            var count1 = NumberUtils.toLong(categoryBookmarks.get(category));

                            categoryBookmarks.put(category, count1 + 1);
                        }

                        if (hasChanged(ref, current, received, sent, categoryBookmarks)) {
                            ref.value = new AttachmentFilterOptionCounters(received + sent, received, sent, categoryBookmarks);
                        }
                    }

                    break;
                }

                case MESSAGE_ATTACHMENT_REMOVED: {
                    var event = (ChatEvent.AttachmentRemovedEvent) baseEvent;

                    // This mirrors the added case, with each matching value lowered by one. An
                    // attachment carrying bit 1 was never counted, so it is skipped.
                    if (TaskAwaiter.lacksFlag(event.flags, 1)) {
                        var folderBookmarks = (ref.value != null) ? ref.value : current;

                        var base = ref.value;

                        if (base == null) {
                            base = current;
                        }

                        var categoryBookmarks = new LinkedHashMap<>(base.attachmentCategoryMap);

                        var folderId = event.folderId;

                        var notFound2 = matchesReceived(folderId);

                        var received = folderBookmarks.received;

                        if (notFound2) {
                            received += -1;
                        }

                        var notFound3 = matchesSent(folderId);

                        var sent = folderBookmarks.sent;

                        if (notFound3) {
                            sent += -1;
                        }

                        if (matchesAll(folderId)) {
                            var category = event.category;

                            var count1 = NumberUtils.toLong(categoryBookmarks.get(category));

                            categoryBookmarks.put(category, count1 - 1);
                        }

                        if (hasChanged(ref, current, received, sent, categoryBookmarks)) {
                            ref.value = new AttachmentFilterOptionCounters(received + sent, received, sent, categoryBookmarks);
                        }
                    }

                    break;
                }

                case MESSAGE_ATTACHMENT_FLAGS_CHANGED: {
                    var event = (ChatEvent.AttachmentFlagsChangedEvent) baseEvent;

                    // An event whose mask does not include bit 1 changes only other flags and
                    // leaves the counters alone.
                    var maskHasFlag = TaskAwaiter.hasFlag(event.mask, 1);

                    if (maskHasFlag) {
                        // Attachments that gain the flag stop being counted, those that lose it are counted again
                        var trashState = maskHasFlag && TaskAwaiter.hasFlag(event.flags, 1);

                        var folderBookmarks = (ref.value != null) ? ref.value : current;

                        var base = ref.value;

                        if (base == null) {
                            base = current;
                        }

                        var categoryBookmarks = new LinkedHashMap<>(base.attachmentCategoryMap);

                        var folderId = event.folderId;

                        var notFound2 = matchesReceived(folderId);

                        var received = folderBookmarks.received;

                        var ids = event.attachmentIds;

                        // Every listed id moves the total by one. Example: mask 1, flags 1 and
                        // three ids in a folder that matches received lower received by 3. With
                        // flags 0 it rises by 3.
                        if (notFound2) {
                            if (trashState) {
                                received -= ids.size();
                            } else {
                                received += ids.size();
                            }
                        }

                        var notFound3 = matchesSent(folderId);

                        var sent = folderBookmarks.sent;

                        if (notFound3) {
                            if (trashState) {
                                sent -= ids.size();
                            } else {
                                sent += ids.size();
                            }
                        }

                        if (matchesAll(folderId)) {
                            var fileCategories = event.attachmentCategories;

                            // Each id's category is looked up in event.attachmentCategories and moved by
                            // one in the same direction as the totals.
                            if (trashState) {
                                var idIterator = ids.iterator();

                                while (idIterator.hasNext()) {
                                    // getValue throws when an id has no category in the event's
                                    // map.
                                    var category = kotlin.collections.MapsKt.getValue(fileCategories, idIterator.next());

                                    var count1 = NumberUtils.toLong(categoryBookmarks.get(category));

                                    categoryBookmarks.put(category, count1 - 1);
                                }
                            } else {
                                var idIterator = ids.iterator();

                                while (idIterator.hasNext()) {
                                    var category = kotlin.collections.MapsKt.getValue(fileCategories, idIterator.next());

                                    var count1 = NumberUtils.toLong(categoryBookmarks.get(category));

                                    categoryBookmarks.put(category, count1 + 1);
                                }
                            }
                        }

                        if (hasChanged(ref, current, received, sent, categoryBookmarks)) {
                            ref.value = new AttachmentFilterOptionCounters(received + sent, received, sent, categoryBookmarks);
                        }
                    }

                    break;
                }
            }
        }

        // Stays null when no event changed the counters
        return ref.value;
    }

    /**
     * Returns the same set instance on every call.
     */
    @Override
    public final Set<ChatEventType> getSupportedModes() {
        return eventTypes;
    }
}
