/*
 * Keeps a loaded list of message indexes, plus two per-thread maps, current by applying change
 * events instead of reloading it. createUpdatable and createResult build a ThreadLoader from the
 * list's folder, thread, filter, selection, enabled filters and limit; createResult also passes
 * one more than the highest version among the loaded indexes. applyChanges hands each batch of
 * events to applyModifyList2, which switches on the event type ordinal and asks matchesFilter,
 * isRemovable, isAddable and the three get…ChangeType methods whether a message enters, stays in
 * or leaves the list. Entries are placed through putMessage so the list keeps its sort order, and
 * updateCount and putOrRemove adjust the per-thread maps. folderId is shared mutable state: a
 * folder id change event can retarget it, and every later event and loader reads the new value.
 */
package app.sync3;

import account.lookup.AttachmentListKt;

import app.async.Maybe;
import app.ordered.OrderedMap;
import kotlinx.coroutines.Job;
import app.dynamic.SortKey;
import app.flow.cache.ValueRetriever;
import app.flow.chunk.MapTransforms;
import app.flow.chunk.TaskAwaiter;
import app.loaders.ThreadLoader;
import app.mail.FlagUtils;
import app.mail.MailParcelable;
import app.mail.MessageFilterOption;
import app.mail.MessageFlags;
import app.mail.MessageIndex;
import app.mail.MessageIndexesContainer;
import app.mail.data.MessageIdSet;
import app.mail.folder.FolderIds;
import app.mail.ids.OrderedIds;
import app.index.IndexMap;
import app.mail.sorting.MtimeSortedFolders;
import app.message.db.AttachmentFunction;
import app.state.EntityMapper;
import app.state.StateMapper;
import app.updatable.Condition;
import app.updates.FolderRenamedMapper;
import app.updates.folder.FolderIdChangedMapper;

import chunk.ChatEvent;

import filter.NumberUtils;

import java.util.Objects;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;

import mail.read.MailReadUpdatableSingle;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

/**
 * Holds the list's query parameters and answers the superclass hooks overridden below:
 * createUpdatable and createResult build loaders, getSupportedModes names the event types this
 * list reacts to, and applyChanges folds a batch of events into the current
 * MessageIndexesContainer. Every field except folderId is final and set once in the constructor.
 */
public final class MessageListSync extends MailReadUpdatableSingle<MessageIndexesContainer> {
    /**
     * When non-null, the predicates accept only events whose threadId equals it, and every such
     * event counts as in scope, so the selection and the 10003/10004 folder checks no longer
     * narrow anything for that list.
     */
    public final Long threadId;
    /**
     * Only whether it is null is tested in this class. With no thread set, a non-null filter makes
     * matchesFilter reject every envelope, and a moved message is re-added only when it is already
     * in the working map or was just removed from it.
     */
    public final String filter;
    /**
     * An OrderedMessageIds selection makes putMessage follow its id order, and with no thread set
     * matchesFilter then rejects every envelope. A non-empty unordered set limits envelope and
     * move events to its own ids when neither thread nor text filter is set.
     */
    public final MessageIdSet selection;
    /**
     * The predicates consult UNREAD, MARKED and ATTACHMENT. Each enabled option adds a condition a
     * message must meet to enter the list, and a change of the matching flag then adds or removes
     * entries instead of rewriting them in place.
     */
    public final Set<MessageFilterOption> enabledFilters;
    /**
     * Only forwarded to the ThreadLoader instances built in createUpdatable and createResult.
     */
    public final Integer limit;
    /**
     * Not final: a folder id change event whose old id equals it replaces it, after which the
     * predicates, putMessage's choice of sort key and later loaders all use the new value. Null
     * means the list is not tied to one folder, and every folder equality check then treats any
     * folder as a match.
     */
    public Long folderId;
    /**
     * Set of event types returned by getSupportedModes; built once in the constructor, so each
     * call returns the same set object.
     */
    public final HashSet eventTypes2;

    public MessageListSync(Long folderId, Long threadId, String filter, MessageIdSet selection, Set enabledFilters,
            Integer limit, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.threadId = threadId;
        this.filter = filter;
        this.selection = selection;
        this.enabledFilters = enabledFilters;
        this.limit = limit;
        this.folderId = folderId;
        // Fourteen folder, message and attachment event types. applyModifyList2 switches on the
        // ordinal of each delivered event's type and leaves state unchanged for any ordinal it has
        // no case for.
        eventTypes2 = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FOLDER_ID_CHANGED,
                ChatEvent.ChatEventType.FOLDER_RENAMED, ChatEvent.ChatEventType.MESSAGE_ADDED,
                ChatEvent.ChatEventType.MESSAGE_REMOVED, ChatEvent.ChatEventType.MESSAGE_MOVED,
                ChatEvent.ChatEventType.MESSAGE_FLAGS_CHANGED, ChatEvent.ChatEventType.MESSAGE_ICON_CHANGED,
                ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_ID_CHANGED,
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED,
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED,
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED,
                ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED});
    }

    /**
     * Reads a Ref holder that stays null until some event changes that piece of state; until then
     * the default, the working copy made at the start of applyModifyList2, is returned. Callers
     * assign the holder after a change, and the end of applyModifyList2 uses the null test to tell
     * a changed map from an untouched one.
     */
    public static final OrderedMap<Long, MessageIndex> valueOrDefault(
            Ref.ObjectRef<OrderedMap<Long, MessageIndex>> holder, OrderedMap<Long, MessageIndex> defaultMap) {
        OrderedMap<Long, MessageIndex> value = holder.element;
        if (value == null) {
            return defaultMap;
        }
        return value;
    }

    /**
     * Same holder rule for the first per-thread map, the copy of getThreadMessageCountMap;
     * updateCount mutates the map this returns and may hand it back for storing in the holder.
     */
    public static final Map unreadCountsOrDefault(Ref.ObjectRef holder, HashMap defaultMap) {
        Map value = (Map) holder.element;
        if (value == null) {
            return defaultMap;
        }
        return value;
    }

    /**
     * Same holder rule for the second per-thread map, the copy of getThreadTotalMessageCountMap;
     * putOrRemove and the thread-change branch of the title case write to the map this returns.
     */
    public static final Map attachmentCountsOrDefault(Ref.ObjectRef holder, HashMap defaultMap) {
        Map value = (Map) holder.element;
        if (value == null) {
            return defaultMap;
        }
        return value;
    }

    /**
     * Inserts the index into the map at the given position, or, when no position is given, at the place
     * defined by the list's sort order (selection order or sort key).
     */
    public static void putMessage(MessageListSync sync, OrderedMap map, long id, MessageIndex index, Integer position,
            int mask) {
        // Bit 4 of mask throws any given position away. Callers pass 12 together with null when
        // the index should go where the sort order puts it, and 8 together with the slot the index
        // already held so it returns to that slot.
        if ((mask & 4) != 0) {
            position = null;
        }
        // The order is rebuilt from sync on every call rather than stored, so a folderId
        // retargeted earlier in the same batch already decides between the mtime and ctime keys
        // here; an ordered selection overrides both keys.
        Long folderId = sync.folderId;
        MessageIdSet selection = sync.selection;
        boolean ordered = selection instanceof MessageIdSet.OrderedMessageIds;
        SortKey mtimeKey = SortKey.MTIME;
        Object order;
        if (ordered) {
            order = new SelectionOrder(((MessageIdSet.OrderedMessageIds) selection).ids);
        } else {
            order = new DynamicMessageOrder(ArraysKt.contains(MtimeSortedFolders.FOLDER_IDS, folderId) ? mtimeKey : SortKey.CTIME);
        }
        // A non-negative position wins over every sort rule; a negative one falls through to the
        // sort below, exactly as if none had been given. Example: position 3 inserts at index 3
        // whatever the dates are.
        if (position != null && position.intValue() >= 0) {
            map.insert(position, id, index);
            return;
        }
        boolean byKey = order instanceof DynamicMessageOrder;
        Number mtime = index.mtime;
        int current = 0;
        // In an mtime-sorted list an index without mtime has nothing to compare, so it goes
        // straight to the top (index 0) and the walk below is skipped.
        if (byKey && ((DynamicMessageOrder) order).order == mtimeKey && mtime == null) {
            map.insert(0, id, index);
            return;
        }
        int notFound = -1;
        // Keyed lists are kept newest first: the walk stops at the first listed entry whose key is
        // less than or equal to the new one and inserts before it. Example by date: listed dates
        // [50, 30, 10] and a new date 30 stop at index 1, giving [50, 30 new, 30, 10], so ties put
        // the newcomer above older equals.
        if (byKey) {
            Iterator iterator = new OrderedMap.ValuesView<>(map).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MessageIndex other = (MessageIndex) next;
                int ordinal = ((DynamicMessageOrder) order).order.ordinal();
                // Ordinal 0 of the sort key compares ctime dates, ordinal 1 compares mtime values,
                // and any other key ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (mtime == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    long mtimeValue = mtime.longValue();
                    Long otherMtime = other.mtime;
                    // A listed entry with null mtime compares as 0, so a new index with any
                    // non-negative mtime lands above it.
                    if (mtimeValue >= (otherMtime != null ? otherMtime.longValue() : 0L)) {
                        int found = current;
                        map.insert(found < 0 ? map.size() : found, id, index);
                        return;
                    }
                } else {
                    long otherDate = other.date;
                    if (index.date >= otherDate) {
                        int found = current;
                        map.insert(found < 0 ? map.size() : found, id, index);
                        return;
                    }
                }
                current++;
            }
            // No listed entry was older or equal: notFound is -1, which maps to map.size(), so the
            // index is appended at the bottom. An empty map also ends here and receives the index
            // at 0.
            map.insert(notFound < 0 ? map.size() : notFound, id, index);
            return;
        }
        if (!(order instanceof SelectionOrder)) {
            throw new NoWhenBranchMatchedException();
        }
        // Selection order walks the selection ids and the listed values side by side. The first
        // listed entry that differs from the id expected at that step, or that is the id being
        // inserted, marks the slot. Example: selection [5, 8, 9], listed [5, 9], inserting 8: 5
        // matches and current becomes 1, then 9 differs from 8, so 8 goes to index 1, giving [5,
        // 8, 9].
        Iterator iterator = new OrderedMap.ValuesView<>(map).iterator();
        OrderedIds ids = ((SelectionOrder) order).ids;
        Iterator idIterator = ids.list.listIterator();
        Objects.requireNonNull(idIterator, "iterator");
        while (idIterator.hasNext()) {
            Long expectedId = (Long) idIterator.next();
            if (iterator.hasNext()) {
                int next = current + 1;
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MessageIndex other = (MessageIndex) iterator.next();
                long otherId = other.id;
                // A null id in the selection also ends the walk at the current slot.
                if (expectedId == null || expectedId.longValue() != otherId || other.id == id) {
                    int found = current;
                    map.insert(found < 0 ? map.size() : found, id, index);
                    return;
                }
                current = next;
            }
        }
        // Every listed value matched the selection prefix, or the listed values ran out before the
        // ids did: the index is appended at the end.
        map.insert(notFound < 0 ? map.size() : notFound, id, index);
    }

    /**
     * Adjusts one thread's entry in place and returns the same map, or null when nothing applied.
     * CountChange ordinals 0 and 1 add one, ordinal 2 subtracts one, any other throws. Example: an
     * entry of 1 under ordinal 2 gives 0, and the key is removed instead of being stored as 0.
     */
    public static Map updateCount(Map map, long id, CountChange change) {
        // Only INCREMENT_OR_INSERT may create an entry; any other change for a thread not in the
        // map returns null, which callers read as "leave the holder as it was". A missing key
        // reads as 0 through orZero, so the first INCREMENT_OR_INSERT on a new thread stores 1.
        if (change != CountChange.INCREMENT_OR_INSERT && !map.containsKey(id)) {
            return null;
        }
        long count = NumberUtils.orZero((Long) map.get(id));
        int ordinal = change.ordinal();
        long updated;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            updated = count - 1L;
        } else {
            updated = count + 1L;
        }
        // Stored values stay strictly positive: any result at or below zero removes the key
        // instead.
        if (updated > 0L) {
            map.put(id, updated);
            return map;
        }
        map.remove(Long.valueOf(id));
        return map;
    }

    /**
     * Writes total, not count, as the thread's value; count only decides whether the entry
     * survives. Example: count 2 and total 5 store 5; count 0 and total 5 remove the key; total 0
     * also removes it. The map is returned after either change.
     */
    public static Map putOrRemove(Map map, long id, long count, long total, boolean insert) {
        // An entry is touched only when it already exists, or when insert is true and total is
        // positive; otherwise null is returned and the map is left as it was.
        if (insert && total > 0L || map.containsKey(id)) {
            if (count > 0L && total > 0L) {
                map.put(id, total);
                return map;
            }
            map.remove(Long.valueOf(id));
            return map;
        }
        return null;
    }

    /**
     * Initial loader built from the current fields with version 0; folderId is read at call time,
     * so a retargeted folder is used.
     */
    @Override
    public final ValueRetriever<MessageIndexesContainer> createUpdatable() {
        return new ThreadLoader(folderId, threadId, filter, selection, enabledFilters, limit, 0L);
    }

    /**
     * Folds a batch of events into the current value through applyModifyList2; the result is null
     * when the batch set neither the index map holder nor the second per-thread map holder.
     */
    @Override
    public final Object applyChanges(Object value, List list) {
        return applyModifyList2((MessageIndexesContainer) value, list);
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return eventTypes2;
    }

    /**
     * Builds the loader for the next round, passing one more than the highest MessageIndex version
     * in the container, or 0 when the container has no indexes. Example: versions 3, 7 and 5 give
     * 8.
     */
    @Override
    public final ValueRetriever createResult(MessageIndexesContainer value) {
        MessageIndexesContainer result = value;
        IndexMap messageIndexMap = result.messageIndexMap;
        long version;
        if (messageIndexMap.map.isEmpty()) {
            version = 0L;
        } else {
            Iterator iterator = messageIndexMap.map.entrySet().iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The first entry seeds the maximum; the emptiness check above guarantees there is
            // one, and each further entry replaces it only when larger.
            long max = ((MessageIndex) ((Map.Entry) iterator.next()).getValue()).version;
            while (iterator.hasNext()) {
                long next = ((MessageIndex) ((Map.Entry) iterator.next()).getValue()).version;
                if (max < next) {
                    max = next;
                }
            }
            version = max + 1L;
        }
        return new ThreadLoader(folderId, threadId, filter, selection, enabledFilters, limit, version);
    }

    /**
     * Applies events in list order to copies of the container's index map and its two per-thread
     * maps. Each case reads the current working state through the OrDefault helpers, so later
     * events in the batch see what earlier ones did, and records a change by assigning the
     * matching holder. Indexes built fresh from an event start at version 0. Returns a new
     * MessageIndexesContainer, or null when the checks at the end find nothing to report.
     */
    public final MessageIndexesContainer applyModifyList2(MessageIndexesContainer container,
            List<? extends ChatEvent> events) {
        MessageFlagsChange add = MessageFlagsChange.ADD;
        Set<MessageFilterOption> enabledFilters = this.enabledFilters;
        MessageFilterOption attachmentFilter = MessageFilterOption.ATTACHMENT;
        SortKey mtimeKey = SortKey.MTIME;
        // A fresh OrderedMap filled from the container, so inserts and removals during the batch
        // leave the container's own map as it was; it is also the default behind the first holder.
        OrderedMap<Long, MessageIndex> orderedMap = new OrderedMap<>();
        orderedMap.putAll(container.messageIndexMap);
        Map<Long, Long> threadCounts = container.getThreadMessageCountMap();
        // HashMap copies of both per-thread maps, for the same reason; they are the defaults
        // behind the second and third holders and are mutated in place by the helpers.
        HashMap values = new HashMap<>(threadCounts);
        Map<Long, Long> threadTotals = container.getThreadTotalMessageCountMap();
        HashMap values2 = new HashMap<>(threadTotals);
        // Each holder stays null until an event changes its piece of state. Once set, every later
        // event reads and mutates the held map instead of the default, and the end of the method
        // checks which holders were set.
        Ref.ObjectRef<OrderedMap<Long, MessageIndex>> mutableHolder = new Ref.ObjectRef<>();
        Ref.ObjectRef mutableHolder2 = new Ref.ObjectRef<>();
        Ref.ObjectRef mutableHolder3 = new Ref.ObjectRef<>();
        Iterator<? extends ChatEvent> iterator = events.iterator();
        // keptPosition and removed are reset on every pass, since the move and title cases assign
        // them and must not see values left by an earlier event.
        while (true) {
            boolean hasNext = iterator.hasNext();
            Integer keptPosition = null;
            Object removed = null;
            if (!hasNext) {
                break;
            }
            ChatEvent event = iterator.next();
            int ordinal = event.getType().ordinal();
            MessageFlags.Flag unseenFlag = MessageFlags.Flag.UNSEEN;
            MessageFlags.Flag forwardFlag = MessageFlags.Flag.FORWARD;
            MessageFlags.Flag replyFlag = MessageFlags.Flag.REPLY;
            MessageFlags.Flag readFlag = MessageFlags.Flag.READ;
            // countChange starts as DECREMENT_OR_REMOVE for every event because the label, draft
            // and attachment-flag cases may replace it with the increment or with null; step
            // likewise restarts at 1 for the attachment-flag and title cases.
            CountChange countChange = CountChange.DECREMENT_OR_REMOVE;
            CountChange increment = CountChange.INCREMENT_OR_INSERT;
            MessageFlags.Flag maliciousFlag = MessageFlags.Flag.MALICIOUS;
            MessageFlags.Flag serviceFlag = MessageFlags.Flag.SERVICE;
            MessageFlags.Flag unsubscribeFlag = MessageFlags.Flag.UNSUBSCRIBE;
            MessageFlags.Flag epacketFlag = MessageFlags.Flag.EPACKET;
            long step = 1L;
            // Dispatch is by the ordinal of the event type; each case casts to the matching
            // ChatEvent subtype, and ordinals without a case fall to default and leave every
            // holder unchanged.
            switch (ordinal) {
                case 2:
                    {
                        ChatEvent.FolderRenamedEvent renamedEvent = (ChatEvent.FolderRenamedEvent) event;
                        Ref.BooleanRef changed = new Ref.BooleanRef();
                        // A rename is mapped over every listed index by FolderRenamedMapper, which
                        // reports through the BooleanRef whether anything changed; the mapped copy
                        // replaces the working map only then, so an unrelated rename leaves the
                        // holder null.
                        OrderedMap updated = MapTransforms.mapValues(valueOrDefault(mutableHolder, orderedMap),
                                new FolderRenamedMapper(1, renamedEvent, changed));
                        if (changed.element) {
                            mutableHolder.element = updated;
                        }
                        break;
                    }
                case 4:
                    {
                        ChatEvent.FolderIdChangedEvent idChangedEvent = (ChatEvent.FolderIdChangedEvent) event;
                        // The list follows its folder's new id before the indexes are mapped, so
                        // putMessage and the predicates use the new id for the rest of this batch
                        // and later loaders use it too. A list with no folder stays untied.
                        Long currentFolderId = this.folderId;
                        if (currentFolderId != null) {
                            long currentFolder = currentFolderId;
                            if (idChangedEvent.oldFolderId == currentFolder) {
                                this.folderId = idChangedEvent.newFolderId;
                            }
                        }
                        Ref.BooleanRef changed = new Ref.BooleanRef();
                        OrderedMap updated = MapTransforms.mapValues(valueOrDefault(mutableHolder, orderedMap),
                                new FolderIdChangedMapper(1, idChangedEvent, changed));
                        if (changed.element) {
                            mutableHolder.element = updated;
                        }
                        break;
                    }
                case 5:
                    {
                        ChatEvent.EnvelopeView envelopeView = (ChatEvent.EnvelopeView) event;
                        // An envelope enters the list only when matchesFilter accepts it; the
                        // index is built from the envelope's fields with version 0 and placed by
                        // sort order.
                        boolean matchesFilter = matchesFilter(envelopeView);
                        if (matchesFilter) {
                            OrderedMap<Long, MessageIndex> orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                            MapsKt.mapOf(new Pair<>(4, readFlag), new Pair<>(4096, replyFlag),
                                    new Pair<>(8192, forwardFlag), new Pair<>(262144, unseenFlag),
                                    new Pair<>(1048576, epacketFlag), new Pair<>(2097152, unsubscribeFlag),
                                    new Pair<>(8388608, serviceFlag), new Pair<>(67108864, maliciousFlag));
                            Long mtime = envelopeView.mtime;
                            long folder4 = FolderIds.toFolderId(4);
                            boolean specialFolder;
                            if (envelopeView.folderId != folder4) {
                                long folder2 = FolderIds.toFolderId(2);
                                specialFolder = envelopeView.folderId == folder2;
                            } else {
                                specialFolder = true;
                            }
                            int flags = envelopeView.flags;
                            boolean isRead = TaskAwaiter.hasFlag(flags, 4);
                            boolean isUnseen = TaskAwaiter.hasFlag(flags, 262144);
                            boolean isMarked = envelopeView.mark > 0;
                            boolean isReplied = TaskAwaiter.hasFlag(flags, 4096);
                            boolean isForwarded = TaskAwaiter.hasFlag(flags, 8192);
                            boolean isMalicious = TaskAwaiter.hasFlag(flags, 67108864);
                            // Status bits: 1 folder 4 or 2, 2 unread, 4 unseen, 8 marked,
                            // 0x10 replied, 0x20 forwarded, 0x40 malicious
                            byte status;
                            // Example: an unread, marked message outside the two special folders
                            // gets 0 | 2 | 8 = 10; all seven bits together give 0x7F, which still
                            // fits in a byte.
                            if (specialFolder) {
                                status = (byte) 1;
                            } else {
                                status = 0;
                            }
                            if (!isRead) {
                                status |= 2;
                            }
                            if (isUnseen) {
                                status |= 4;
                            }
                            if (isMarked) {
                                status |= 8;
                            }
                            if (isReplied) {
                                status |= 0x10;
                            }
                            if (isForwarded) {
                                status |= 0x20;
                            }
                            if (isMalicious) {
                                status |= 0x40;
                            }
                            List<Attachment> attachments = envelopeView.attachments;
                            // The attachment count is the sum of StateMapper(2) applied to each
                            // attachment in the envelope's list.
                            long attachmentCount = SequencesKt.sumOfLong(SequencesKt.map(
                                    CollectionsKt.asSequence(attachments), new StateMapper(2)));
                            long id = envelopeView.messageId;
                            long messageFolderId = envelopeView.folderId;
                            Long messageThreadId = envelopeView.threadId;
                            long date = envelopeView.ctime;
                            MailParcelable attributes = envelopeView.brief;
                            // Mask 12 with a null position means putMessage chooses the slot from
                            // the list's sort order or selection order.
                            putMessage(this, orderedMap2, id, new MessageIndex(id, messageFolderId, messageThreadId,
                                    date, mtime, status, attachmentCount, attributes, 0L), null, 12);
                            mutableHolder.element = orderedMap2;
                        }
                        // Thread bookkeeping runs only for envelopes that carry a thread id. The
                        // first map is updated with INCREMENT_OR_INSERT only for a matching
                        // envelope, and putOrRemove then stores the thread total from the event,
                        // keyed by the count just written.
                        Number eventThreadId = envelopeView.threadId;
                        if (eventThreadId != null) {
                            long thread = eventThreadId.longValue();
                            if (matchesFilter) {
                                Map counts = updateCount(unreadCountsOrDefault(mutableHolder2, values), thread,
                                        matchesFilter ? increment : CountChange.INCREMENT);
                                if (counts == null) {
                                    counts = (Map) mutableHolder2.element;
                                }
                                mutableHolder2.element = counts;
                            }
                            // With insert false, a non-matching envelope can still refresh or drop
                            // the total of a thread that already has one: a thread with no entry
                            // in the first map has count 0, so its total is removed.
                            Map totals = putOrRemove(attachmentCountsOrDefault(mutableHolder3, values2), thread,
                                    NumberUtils.orZero((Long) unreadCountsOrDefault(mutableHolder2, values).get(thread)),
                                    envelopeView.threadTotalCount, matchesFilter);
                            // A null result means putOrRemove left the map alone; the holder keeps
                            // whatever it had, which may still be null, and the batch then reports
                            // no change to the totals.
                            if (totals == null) {
                                totals = (Map) mutableHolder3.element;
                            }
                            mutableHolder3.element = totals;
                        }
                        break;
                    }
                case 6:
                    {
                        // The cleared message leaves the list only if it is present; its thread
                        // entry is adjusted with DECREMENT_OR_REMOVE only when it was listed, and
                        // the total is refreshed or dropped but never inserted, since insert is
                        // false.
                        ChatEvent.ChatClearedEvent chatClearedEvent = (ChatEvent.ChatClearedEvent) event;
                        OrderedMap<Long, MessageIndex> orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                        boolean containsKey = orderedMap2.containsKey(chatClearedEvent.messageId);
                        if (containsKey) {
                            orderedMap2.remove(Long.valueOf(chatClearedEvent.messageId));
                            mutableHolder.element = orderedMap2;
                        }
                        Number eventThreadId = chatClearedEvent.threadId;
                        if (eventThreadId != null) {
                            long thread = eventThreadId.longValue();
                            if (containsKey) {
                                Map counts = updateCount(unreadCountsOrDefault(mutableHolder2, values), thread,
                                        countChange);
                                if (counts == null) {
                                    counts = (Map) mutableHolder2.element;
                                }
                                mutableHolder2.element = counts;
                            }
                            Map totals = putOrRemove(attachmentCountsOrDefault(mutableHolder3, values2), thread,
                                    NumberUtils.orZero((Long) unreadCountsOrDefault(mutableHolder2, values).get(thread)),
                                    chatClearedEvent.threadTotalCount, false);
                            if (totals == null) {
                                totals = (Map) mutableHolder3.element;
                            }
                            mutableHolder3.element = totals;
                        }
                        break;
                    }
                case 7:
                    {
                        ChatEvent.MessageRemovedEvent messageRemovedEvent = (ChatEvent.MessageRemovedEvent) event;
                        // A move is judged twice: isRemovable against its source folder and
                        // isAddable against its destination. When both hold, the message stays
                        // listed with the new folder id; when neither holds, nothing changes.
                        boolean isRemovable = isRemovable(messageRemovedEvent);
                        if (isRemovable) {
                            OrderedMap<Long, MessageIndex> orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                            // removed keeps the old index so a message moving within the list can
                            // be re-added from it instead of being rebuilt.
                            removed = orderedMap2.remove(Long.valueOf(messageRemovedEvent.messageId));
                            mutableHolder.element = orderedMap2;
                        }
                        boolean isAddable = isAddable(messageRemovedEvent);
                        if (isAddable) {
                            OrderedMap<Long, MessageIndex> orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                            // With a text filter set, a message is re-added only if it is already
                            // in the working map or was just removed from it, since the filter
                            // text itself is not evaluated here; otherwise the move counts as not
                            // addable.
                            if (filter == null || orderedMap2.containsKey(messageRemovedEvent.messageId) || removed != null) {
                                MessageIndex previous = (MessageIndex) removed;
                                MessageIndex moved;
                                // Reusing the removed index keeps its other data, sets the event's
                                // folder id and raises its version by one.
                                if (previous != null) {
                                    long version = previous.getVersion() + 1L;
                                    moved = MessageIndex.copy$default(previous, 0L, messageRemovedEvent.folderId, null,
                                            null, (byte) 0, 0L, null, version, 253);
                                } else {
                                    // No previous index: a fresh one is built from the event's
                                    // fields with version 0, status computed as in the envelope
                                    // case, and the event's own attachment count.
                                    int flags = messageRemovedEvent.flags;
                                    MapsKt.mapOf(new Pair<>(4, readFlag), new Pair<>(4096, replyFlag),
                                            new Pair<>(8192, forwardFlag), new Pair<>(262144, unseenFlag),
                                            new Pair<>(1048576, epacketFlag), new Pair<>(2097152, unsubscribeFlag),
                                            new Pair<>(8388608, serviceFlag), new Pair<>(67108864, maliciousFlag));
                                    long date = messageRemovedEvent.ctime;
                                    Long mtime = messageRemovedEvent.mtime;
                                    boolean specialFolder;
                                    if (messageRemovedEvent.folderId != FolderIds.toFolderId(4)) {
                                        long folder2 = FolderIds.toFolderId(2);
                                        specialFolder = messageRemovedEvent.folderId == folder2;
                                    } else {
                                        specialFolder = true;
                                    }
                                    boolean isRead = TaskAwaiter.hasFlag(flags, 4);
                                    boolean isUnseen = TaskAwaiter.hasFlag(flags, 262144);
                                    boolean isMarked = messageRemovedEvent.mark > 0;
                                    boolean isReplied = TaskAwaiter.hasFlag(flags, 4096);
                                    boolean isForwarded = TaskAwaiter.hasFlag(flags, 8192);
                                    boolean isMalicious = TaskAwaiter.hasFlag(flags, 67108864);
                                    byte status;
                                    if (specialFolder) {
                                        status = (byte) 1;
                                    } else {
                                        status = 0;
                                    }
                                    if (!isRead) {
                                        status |= 2;
                                    }
                                    if (isUnseen) {
                                        status |= 4;
                                    }
                                    if (isMarked) {
                                        status |= 8;
                                    }
                                    if (isReplied) {
                                        status |= 0x10;
                                    }
                                    if (isForwarded) {
                                        status |= 0x20;
                                    }
                                    if (isMalicious) {
                                        status |= 0x40;
                                    }
                                    long attachmentCount = messageRemovedEvent.attachmentCount;
                                    MailParcelable attributes = messageRemovedEvent.brief;
                                    long id = messageRemovedEvent.messageId;
                                    long messageFolderId = messageRemovedEvent.folderId;
                                    Long messageThreadId = messageRemovedEvent.threadId;
                                    moved = new MessageIndex(id, messageFolderId, messageThreadId, date, mtime, status,
                                            attachmentCount, attributes, 0L);
                                }
                                // Both paths insert by sort order (mask 12), so a message moving
                                // between folders can change position in the list.
                                putMessage(this, orderedMap2, messageRemovedEvent.messageId, moved, null, 12);
                            } else {
                                // Marks the move as not added, so the count logic below treats it
                                // as a pure removal, or as no change if it was not removable
                                // either.
                                isAddable = false;
                            }
                            mutableHolder.element = orderedMap2;
                        }
                        // Counts change only when the message changed membership. Example: a
                        // message moved out of this list's folder with no match at the destination
                        // has removable true and addable false, so its thread entry is adjusted
                        // with DECREMENT_OR_REMOVE; where both hold, the counts stay as they were.
                        if (isRemovable != isAddable) {
                            Number eventThreadId = messageRemovedEvent.threadId;
                            if (eventThreadId != null) {
                                long thread = eventThreadId.longValue();
                                Map counts = updateCount(unreadCountsOrDefault(mutableHolder2, values), thread,
                                        isAddable ? increment : countChange);
                                if (counts == null) {
                                    counts = (Map) mutableHolder2.element;
                                }
                                mutableHolder2.element = counts;
                                Map totals = putOrRemove(attachmentCountsOrDefault(mutableHolder3, values2), thread,
                                        NumberUtils.orZero(
                                                (Long) unreadCountsOrDefault(mutableHolder2, values).get(thread)),
                                        messageRemovedEvent.threadTotalCount, isAddable);
                                if (totals == null) {
                                    totals = (Map) mutableHolder3.element;
                                }
                                mutableHolder3.element = totals;
                            }
                        }
                        break;
                    }
                case 8:
                    {
                        ChatEvent.LabelEvent labelEvent = (ChatEvent.LabelEvent) event;
                        OrderedMap orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                        // getReadChangeType decides the outcome; ordinal 0 inserts a newly built
                        // index, ordinal 1 rewrites the listed one in its slot, ordinal 2 removes
                        // it, and ordinal 3 leaves the list alone.
                        MessageFlagsChange change = getReadChangeType(orderedMap2, labelEvent);
                        int changeOrdinal = change.ordinal();
                        if (changeOrdinal != 0) {
                            if (changeOrdinal != 1) {
                                if (changeOrdinal != 2) {
                                    if (changeOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    orderedMap2.remove(Long.valueOf(labelEvent.messageId));
                                    mutableHolder.element = orderedMap2;
                                }
                            } else {
                                // getValue needs the id to be present, which holds because the
                                // update outcome is only returned for listed messages. The
                                // position is read before re-insertion so the entry returns to its
                                // slot under mask 8.
                                MessageIndex current = (MessageIndex) MapsKt.getValue(orderedMap2, labelEvent.messageId);
                                int position = orderedMap2.indexOf(labelEvent.messageId);
                                // Flag state is built from oldFlags and then given newFlags and
                                // mask through update; the result's read, unseen, reply, forward
                                // and malicious bits are written into the attributes, with the
                                // unread argument passed as the inverse of isRead.
                                MessageFlags messageFlags = new MessageFlags(labelEvent.oldFlags, 2, 0);
                                messageFlags.update(labelEvent.newFlags, labelEvent.mask);
                                MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null,
                                        FlagUtils.applyFlags(current.attributes, !messageFlags.isRead(),
                                                messageFlags.isUnseen(), null,
                                                TaskAwaiter.hasFlag(messageFlags.flags, 4096),
                                                TaskAwaiter.hasFlag(messageFlags.flags, 8192),
                                                TaskAwaiter.hasFlag(messageFlags.flags, 67108864), 18),
                                        0L, null, 0L, 479);
                                putMessage(this, orderedMap2, labelEvent.messageId, updated, position, 8);
                                mutableHolder.element = orderedMap2;
                            }
                        } else {
                            // New entry for a message that now qualifies; unlike the envelope
                            // case, its status bits come from the merged flag state rather than
                            // the raw event flags.
                            MessageFlags messageFlags = new MessageFlags(labelEvent.oldFlags, 2, 0);
                            messageFlags.update(labelEvent.newFlags, labelEvent.mask);
                            long id = labelEvent.messageId;
                            long date = labelEvent.ctime;
                            Long mtime = labelEvent.mtime;
                            long folder4 = FolderIds.toFolderId(4);
                            boolean specialFolder;
                            if (labelEvent.folderId != folder4) {
                                long folder2 = FolderIds.toFolderId(2);
                                specialFolder = labelEvent.folderId == folder2;
                            } else {
                                specialFolder = true;
                            }
                            boolean isRead = messageFlags.isRead();
                            boolean isUnseen = messageFlags.isUnseen();
                            boolean isMarked = labelEvent.mark > 0;
                            boolean isReplied = TaskAwaiter.hasFlag(messageFlags.flags, 4096);
                            boolean isForwarded = TaskAwaiter.hasFlag(messageFlags.flags, 8192);
                            boolean isMalicious = TaskAwaiter.hasFlag(messageFlags.flags, 67108864);
                            byte status;
                            if (specialFolder) {
                                status = (byte) 1;
                            } else {
                                status = 0;
                            }
                            if (!isRead) {
                                status |= 2;
                            }
                            if (isUnseen) {
                                status |= 4;
                            }
                            if (isMarked) {
                                status |= 8;
                            }
                            if (isReplied) {
                                status |= 0x10;
                            }
                            if (isForwarded) {
                                status |= 0x20;
                            }
                            if (isMalicious) {
                                status |= 0x40;
                            }
                            long attachmentCount = labelEvent.attachmentCount;
                            MailParcelable attributes = labelEvent.brief;
                            long messageFolderId = labelEvent.folderId;
                            Long messageThreadId = labelEvent.threadId;
                            MessageIndex index = new MessageIndex(id, messageFolderId, messageThreadId, date, mtime,
                                    status, attachmentCount, attributes, 0L);
                            putMessage(this, orderedMap2, labelEvent.messageId, index, null, 12);
                            mutableHolder.element = orderedMap2;
                        }
                        // Outcome to count change: ordinal 0 uses INCREMENT_OR_INSERT, ordinal 2
                        // keeps the DECREMENT_OR_REMOVE set at the top of the loop, and any other
                        // ordinal skips both maps. The total may be inserted only when the outcome
                        // equals ADD.
                        Number eventThreadId = labelEvent.threadId;
                        if (eventThreadId != null) {
                            long thread = eventThreadId.longValue();
                            int changeOrdinal2 = change.ordinal();
                            if (changeOrdinal2 != 0) {
                                if (changeOrdinal2 != 2) {
                                    countChange = null;
                                }
                            } else {
                                countChange = increment;
                            }
                            if (countChange != null) {
                                Map counts = updateCount(unreadCountsOrDefault(mutableHolder2, values), thread,
                                        countChange);
                                if (counts == null) {
                                    counts = (Map) mutableHolder2.element;
                                }
                                mutableHolder2.element = counts;
                                Map totals = putOrRemove(attachmentCountsOrDefault(mutableHolder3, values2), thread,
                                        NumberUtils.orZero(
                                                (Long) unreadCountsOrDefault(mutableHolder2, values).get(thread)),
                                        labelEvent.threadTotalCount, change == add);
                                if (totals == null) {
                                    totals = (Map) mutableHolder3.element;
                                }
                                mutableHolder3.element = totals;
                            }
                        }
                        break;
                    }
                case 9:
                    {
                        ChatEvent.DraftView draftView = (ChatEvent.DraftView) event;
                        OrderedMap orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                        // Mark changes follow the same four outcomes, decided by
                        // getMarkedChangeType, and the same outcome-to-count mapping as the label
                        // case.
                        MessageFlagsChange change = getMarkedChangeType(orderedMap2, draftView);
                        int changeOrdinal = change.ordinal();
                        if (changeOrdinal != 0) {
                            if (changeOrdinal != 1) {
                                if (changeOrdinal != 2) {
                                    if (changeOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    orderedMap2.remove(Long.valueOf(draftView.messageId));
                                    mutableHolder.element = orderedMap2;
                                }
                            } else {
                                MessageIndex current = (MessageIndex) MapsKt.getValue(orderedMap2, draftView.messageId);
                                int position = orderedMap2.indexOf(draftView.messageId);
                                // Only the mark, as mark greater than zero, is handed to
                                // applyFlags; the other flag arguments are null. The entry returns
                                // to its slot under mask 8.
                                MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null,
                                        FlagUtils.applyFlags(current.attributes, null, null, draftView.mark > 0, null,
                                                null, null, 238),
                                        0L, null, 0L, 479);
                                putMessage(this, orderedMap2, draftView.messageId, updated, position, 8);
                                mutableHolder.element = orderedMap2;
                            }
                        } else {
                            // New entry built from the draft event's raw flags, mark and fields
                            // with version 0, placed by sort order.
                            int flags = draftView.flags;
                            MapsKt.mapOf(new Pair<>(4, readFlag), new Pair<>(4096, replyFlag),
                                    new Pair<>(8192, forwardFlag), new Pair<>(262144, unseenFlag),
                                    new Pair<>(1048576, epacketFlag), new Pair<>(2097152, unsubscribeFlag),
                                    new Pair<>(8388608, serviceFlag), new Pair<>(67108864, maliciousFlag));
                            long id = draftView.messageId;
                            long date = draftView.ctime;
                            Long mtime = draftView.mtime;
                            long folder4 = FolderIds.toFolderId(4);
                            boolean specialFolder;
                            if (draftView.folderId != folder4) {
                                long folder2 = FolderIds.toFolderId(2);
                                specialFolder = draftView.folderId == folder2;
                            } else {
                                specialFolder = true;
                            }
                            boolean isRead = TaskAwaiter.hasFlag(flags, 4);
                            boolean isUnseen = TaskAwaiter.hasFlag(flags, 262144);
                            boolean isMarked = draftView.mark > 0;
                            boolean isReplied = TaskAwaiter.hasFlag(flags, 4096);
                            boolean isForwarded = TaskAwaiter.hasFlag(flags, 8192);
                            boolean isMalicious = TaskAwaiter.hasFlag(flags, 67108864);
                            byte status;
                            if (specialFolder) {
                                status = (byte) 1;
                            } else {
                                status = 0;
                            }
                            if (!isRead) {
                                status |= 2;
                            }
                            if (isUnseen) {
                                status |= 4;
                            }
                            if (isMarked) {
                                status |= 8;
                            }
                            if (isReplied) {
                                status |= 0x10;
                            }
                            if (isForwarded) {
                                status |= 0x20;
                            }
                            if (isMalicious) {
                                status |= 0x40;
                            }
                            long attachmentCount = draftView.attachmentCount;
                            MailParcelable attributes = draftView.brief;
                            long messageFolderId = draftView.folderId;
                            Long messageThreadId = draftView.threadId;
                            MessageIndex index = new MessageIndex(id, messageFolderId, messageThreadId, date, mtime,
                                    status, attachmentCount, attributes, 0L);
                            putMessage(this, orderedMap2, draftView.messageId, index, null, 12);
                            mutableHolder.element = orderedMap2;
                        }
                        Number eventThreadId = draftView.threadId;
                        if (eventThreadId != null) {
                            long thread = eventThreadId.longValue();
                            int changeOrdinal2 = change.ordinal();
                            if (changeOrdinal2 != 0) {
                                if (changeOrdinal2 != 2) {
                                    countChange = null;
                                }
                            } else {
                                countChange = increment;
                            }
                            if (countChange != null) {
                                Map counts = updateCount(unreadCountsOrDefault(mutableHolder2, values), thread,
                                        countChange);
                                if (counts == null) {
                                    counts = (Map) mutableHolder2.element;
                                }
                                mutableHolder2.element = counts;
                                Map totals = putOrRemove(attachmentCountsOrDefault(mutableHolder3, values2), thread,
                                        NumberUtils.orZero(
                                                (Long) unreadCountsOrDefault(mutableHolder2, values).get(thread)),
                                        draftView.threadTotalCount, change == add);
                                if (totals == null) {
                                    totals = (Map) mutableHolder3.element;
                                }
                                mutableHolder3.element = totals;
                            }
                        }
                        break;
                    }
                case 10:
                    {
                        ChatEvent.AttachmentAddedEvent attachmentAddedEvent = (ChatEvent.AttachmentAddedEvent) event;
                        // A listed message is updated only when the event's flag bit 1 is clear:
                        // it keeps its slot with an attachment count one higher, the event's brief
                        // and the next version.
                        if (valueOrDefault(mutableHolder, orderedMap).containsKey(attachmentAddedEvent.messageId)
                                && TaskAwaiter.lacksFlag(attachmentAddedEvent.flags, 1)) {
                            OrderedMap orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                            MessageIndex current = (MessageIndex) MapsKt.getValue(orderedMap2,
                                    attachmentAddedEvent.messageId);
                            int position = orderedMap2.indexOf(attachmentAddedEvent.messageId);
                            long attachmentCount = current.attachmentCount + 1L;
                            long version = current.getVersion() + 1L;
                            MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null, (byte) 0,
                                    attachmentCount, attachmentAddedEvent.brief, version, 63);
                            putMessage(this, orderedMap2, attachmentAddedEvent.messageId, updated, position, 8);
                            mutableHolder.element = orderedMap2;
                        } else {
                            Long currentFolderId = this.folderId;
                            long eventFolderId = attachmentAddedEvent.folderId;
                            // Otherwise the message may enter the list: its folder must equal the
                            // list's (or the list has none), the ATTACHMENT filter must be on, and
                            // flag bit 1 must be clear. No thread, selection, mark or read check
                            // is made on this path.
                            if ((currentFolderId == null
                                    || currentFolderId != null && eventFolderId == currentFolderId.longValue())
                                    && enabledFilters.contains(attachmentFilter)
                                    && TaskAwaiter.lacksFlag(attachmentAddedEvent.flags, 1)) {
                                OrderedMap<Long, MessageIndex> orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                                int flags = attachmentAddedEvent.messageFlags;
                                MapsKt.mapOf(new Pair<>(4, readFlag), new Pair<>(4096, replyFlag),
                                        new Pair<>(8192, forwardFlag), new Pair<>(262144, unseenFlag),
                                        new Pair<>(1048576, epacketFlag), new Pair<>(2097152, unsubscribeFlag),
                                        new Pair<>(8388608, serviceFlag), new Pair<>(67108864, maliciousFlag));
                                long id = attachmentAddedEvent.messageId;
                                long date = attachmentAddedEvent.ctime;
                                Long mtime = attachmentAddedEvent.mtime;
                                boolean specialFolder = !(eventFolderId != FolderIds.toFolderId(4)
                                        && eventFolderId != FolderIds.toFolderId(2));
                                boolean isRead = TaskAwaiter.hasFlag(flags, 4);
                                boolean isUnseen = TaskAwaiter.hasFlag(flags, 262144);
                                boolean isMarked = attachmentAddedEvent.mark > 0;
                                boolean isReplied = TaskAwaiter.hasFlag(flags, 4096);
                                boolean isForwarded = TaskAwaiter.hasFlag(flags, 8192);
                                boolean isMalicious = TaskAwaiter.hasFlag(flags, 67108864);
                                byte status;
                                if (specialFolder) {
                                    status = (byte) 1;
                                } else {
                                    status = 0;
                                }
                                if (!isRead) {
                                    status |= 2;
                                }
                                if (isUnseen) {
                                    status |= 4;
                                }
                                if (isMarked) {
                                    status |= 8;
                                }
                                if (isReplied) {
                                    status |= 0x10;
                                }
                                if (isForwarded) {
                                    status |= 0x20;
                                }
                                if (isMalicious) {
                                    status |= 0x40;
                                }
                                List<Attachment> attachments = attachmentAddedEvent.attachments;
                                // The count is the EntityMapper(2) sum over the event's
                                // attachments plus one. Example: a sum of 2 gives 3.
                                long attachmentCount = SequencesKt.sumOfLong(SequencesKt.map(
                                        CollectionsKt.asSequence(attachments), new EntityMapper(2))) + 1L;
                                long messageFolderId = attachmentAddedEvent.folderId;
                                Long messageThreadId = attachmentAddedEvent.threadId;
                                MailParcelable attributes = attachmentAddedEvent.brief;
                                MessageIndex index = new MessageIndex(id, messageFolderId, messageThreadId, date,
                                        mtime, status, attachmentCount, attributes, 0L);
                                putMessage(this, orderedMap2, attachmentAddedEvent.messageId, index, null, 12);
                                mutableHolder.element = orderedMap2;
                                // A new entry is always counted with INCREMENT_OR_INSERT, and
                                // putOrRemove may create the thread's total because insert is
                                // true.
                                Number eventThreadId = attachmentAddedEvent.threadId;
                                if (eventThreadId != null) {
                                    long thread = eventThreadId.longValue();
                                    Map counts = updateCount(unreadCountsOrDefault(mutableHolder2, values), thread,
                                            increment);
                                    if (counts == null) {
                                        counts = (Map) mutableHolder2.element;
                                    }
                                    mutableHolder2.element = counts;
                                    Map totals = putOrRemove(attachmentCountsOrDefault(mutableHolder3, values2), thread,
                                            NumberUtils.orZero(
                                                    (Long) unreadCountsOrDefault(mutableHolder2, values).get(thread)),
                                            attachmentAddedEvent.threadTotalCount, true);
                                    if (totals == null) {
                                        totals = (Map) mutableHolder3.element;
                                    }
                                    mutableHolder3.element = totals;
                                }
                            }
                        }
                        break;
                    }
                case 11:
                    {
                        ChatEvent.AttachmentRemovedEvent attachmentRemovedEvent =
                                (ChatEvent.AttachmentRemovedEvent) event;
                        // Nothing happens for messages that are not in the working map.
                        if (valueOrDefault(mutableHolder, orderedMap).containsKey(attachmentRemovedEvent.messageId)) {
                            boolean removeMessage;
                            if (TaskAwaiter.lacksFlag(attachmentRemovedEvent.flags, 1)) {
                                OrderedMap orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                                MessageIndex current = (MessageIndex) MapsKt.getValue(orderedMap2,
                                        attachmentRemovedEvent.messageId);
                                int position = orderedMap2.indexOf(attachmentRemovedEvent.messageId);
                                long attachmentCount = current.attachmentCount - 1L;
                                // A message whose count reaches zero leaves the list only under
                                // the ATTACHMENT filter. Example: removing the only attachment
                                // gives 0 and, with the filter on, drops the message; with the
                                // filter off it stays listed with count 0 and a new version.
                                removeMessage = attachmentCount == 0L && enabledFilters.contains(attachmentFilter);
                                if (removeMessage) {
                                    orderedMap2.remove(Long.valueOf(attachmentRemovedEvent.messageId));
                                } else {
                                    long version = current.getVersion() + 1L;
                                    MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null,
                                            (byte) 0, attachmentCount, attachmentRemovedEvent.brief, version, 63);
                                    putMessage(this, orderedMap2, attachmentRemovedEvent.messageId, updated, position, 8);
                                }
                                mutableHolder.element = orderedMap2;
                            } else {
                                // With flag bit 1 set, the listed index is rewritten in its slot
                                // with the event's brief and the next version, and removeMessage
                                // stays false.
                                OrderedMap orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                                MessageIndex current = (MessageIndex) MapsKt.getValue(orderedMap2,
                                        attachmentRemovedEvent.messageId);
                                int position = orderedMap2.indexOf(attachmentRemovedEvent.messageId);
                                long version = current.getVersion() + 1L;
                                MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null, (byte) 0,
                                        0L, attachmentRemovedEvent.brief, version, 127);
                                putMessage(this, orderedMap2, attachmentRemovedEvent.messageId, updated, position, 8);
                                mutableHolder.element = orderedMap2;
                                removeMessage = false;
                            }
                            // Counts change only when the message left the list; the total is
                            // refreshed or dropped but not inserted.
                            if (removeMessage) {
                                Number eventThreadId = attachmentRemovedEvent.threadId;
                                if (eventThreadId != null) {
                                    long thread = eventThreadId.longValue();
                                    Map counts = updateCount(unreadCountsOrDefault(mutableHolder2, values), thread,
                                            countChange);
                                    if (counts == null) {
                                        counts = (Map) mutableHolder2.element;
                                    }
                                    mutableHolder2.element = counts;
                                    Map totals = putOrRemove(attachmentCountsOrDefault(mutableHolder3, values2), thread,
                                            NumberUtils.orZero(
                                                    (Long) unreadCountsOrDefault(mutableHolder2, values).get(thread)),
                                            attachmentRemovedEvent.threadTotalCount, false);
                                    if (totals == null) {
                                        totals = (Map) mutableHolder3.element;
                                    }
                                    mutableHolder3.element = totals;
                                }
                            }
                        }
                        break;
                    }
                case 12:
                    {
                        ChatEvent.AttachmentFlagsChangedEvent attachmentFlagsChangedEvent =
                                (ChatEvent.AttachmentFlagsChangedEvent) event;
                        // Mask bit 1 marks a change of attachment flag bit 1;
                        // getAttachmentChangeType turns it into the add, update, remove or ignore
                        // outcome, with the same ordinal meanings as in the label case.
                        if (TaskAwaiter.hasFlag(attachmentFlagsChangedEvent.mask, 1)) {
                            OrderedMap orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                            MessageFlagsChange change = getAttachmentChangeType(orderedMap2,
                                    attachmentFlagsChangedEvent);
                            int changeOrdinal = change.ordinal();
                            List<Attachment> attachments = attachmentFlagsChangedEvent.attachments;
                            if (changeOrdinal != 0) {
                                if (changeOrdinal != 1) {
                                    if (changeOrdinal != 2) {
                                        if (changeOrdinal != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        orderedMap2.remove(Long.valueOf(attachmentFlagsChangedEvent.messageId));
                                        mutableHolder.element = orderedMap2;
                                    }
                                } else {
                                    // Every attachment in the event moves the count by one: down
                                    // when flag bit 1 is now set, up otherwise. Example: three
                                    // attachments newly flagged give a delta of -3, so a listed
                                    // count of 5 becomes 2.
                                    long delta = (TaskAwaiter.hasFlag(attachmentFlagsChangedEvent.flags, 1)
                                            ? -1L : 1L) * attachments.size();
                                    MessageIndex current = (MessageIndex) MapsKt.getValue(orderedMap2,
                                            attachmentFlagsChangedEvent.messageId);
                                    int position = orderedMap2.indexOf(attachmentFlagsChangedEvent.messageId);
                                    long attachmentCount = current.attachmentCount + delta;
                                    long version = current.getVersion() + 1L;
                                    MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null,
                                            (byte) 0, attachmentCount, attachmentFlagsChangedEvent.brief, version,
                                            63);
                                    putMessage(this, orderedMap2, attachmentFlagsChangedEvent.messageId, updated,
                                            position, 8);
                                    mutableHolder.element = orderedMap2;
                                }
                            } else {
                                // step was reset to 1 at the top of the loop, so it becomes -1
                                // only for this event.
                                if (TaskAwaiter.hasFlag(attachmentFlagsChangedEvent.flags, 1)) {
                                    step = -1L;
                                }
                                long delta = step * attachments.size();
                                int flags = attachmentFlagsChangedEvent.messageFlags;
                                MapsKt.mapOf(new Pair<>(4, readFlag), new Pair<>(4096, replyFlag),
                                        new Pair<>(8192, forwardFlag), new Pair<>(262144, unseenFlag),
                                        new Pair<>(1048576, epacketFlag), new Pair<>(2097152, unsubscribeFlag),
                                        new Pair<>(8388608, serviceFlag), new Pair<>(67108864, maliciousFlag));
                                long id = attachmentFlagsChangedEvent.messageId;
                                long date = attachmentFlagsChangedEvent.ctime;
                                Long mtime = attachmentFlagsChangedEvent.mtime;
                                long folder4 = FolderIds.toFolderId(4);
                                boolean specialFolder;
                                if (attachmentFlagsChangedEvent.folderId != folder4) {
                                    long folder2 = FolderIds.toFolderId(2);
                                    specialFolder = attachmentFlagsChangedEvent.folderId == folder2;
                                } else {
                                    specialFolder = true;
                                }
                                boolean isRead = TaskAwaiter.hasFlag(flags, 4);
                                boolean isUnseen = TaskAwaiter.hasFlag(flags, 262144);
                                boolean isMarked = attachmentFlagsChangedEvent.mark > 0;
                                boolean isReplied = TaskAwaiter.hasFlag(flags, 4096);
                                boolean isForwarded = TaskAwaiter.hasFlag(flags, 8192);
                                boolean isMalicious = TaskAwaiter.hasFlag(flags, 67108864);
                                byte status;
                                if (specialFolder) {
                                    status = (byte) 1;
                                } else {
                                    status = 0;
                                }
                                if (!isRead) {
                                    status |= 2;
                                }
                                if (isUnseen) {
                                    status |= 4;
                                }
                                if (isMarked) {
                                    status |= 8;
                                }
                                if (isReplied) {
                                    status |= 0x10;
                                }
                                if (isForwarded) {
                                    status |= 0x20;
                                }
                                if (isMalicious) {
                                    status |= 0x40;
                                }
                                // New entry count: AttachmentFunction(3) summed over the event's
                                // attachments, plus the delta worked out above.
                                long attachmentCount = SequencesKt.sumOfLong(SequencesKt.map(
                                        CollectionsKt.asSequence(attachments), new AttachmentFunction(3))) + delta;
                                long messageFolderId = attachmentFlagsChangedEvent.folderId;
                                Long messageThreadId = attachmentFlagsChangedEvent.threadId;
                                MailParcelable attributes = attachmentFlagsChangedEvent.brief;
                                MessageIndex index = new MessageIndex(id, messageFolderId, messageThreadId, date,
                                        mtime, status, attachmentCount, attributes, 0L);
                                putMessage(this, orderedMap2, attachmentFlagsChangedEvent.messageId, index, null, 12);
                                mutableHolder.element = orderedMap2;
                            }
                            // Same outcome-to-count mapping as the label case; the total may be
                            // inserted only when the increment was chosen.
                            int changeOrdinal2 = change.ordinal();
                            if (changeOrdinal2 != 0) {
                                if (changeOrdinal2 != 2) {
                                    countChange = null;
                                }
                            } else {
                                countChange = increment;
                            }
                            if (countChange != null) {
                                Number eventThreadId = attachmentFlagsChangedEvent.threadId;
                                if (eventThreadId != null) {
                                    long thread = eventThreadId.longValue();
                                    Map counts = updateCount(unreadCountsOrDefault(mutableHolder2, values), thread,
                                            countChange);
                                    if (counts == null) {
                                        counts = (Map) mutableHolder2.element;
                                    }
                                    mutableHolder2.element = counts;
                                    Map totals = putOrRemove(attachmentCountsOrDefault(mutableHolder3, values2), thread,
                                            NumberUtils.orZero(
                                                    (Long) unreadCountsOrDefault(mutableHolder2, values).get(thread)),
                                            attachmentFlagsChangedEvent.threadTotalCount, countChange == increment);
                                    if (totals == null) {
                                        totals = (Map) mutableHolder3.element;
                                    }
                                    mutableHolder3.element = totals;
                                }
                            }
                        } else if (TaskAwaiter.hasFlag(attachmentFlagsChangedEvent.mask, 4)
                                && valueOrDefault(mutableHolder, orderedMap)
                                        .containsKey(attachmentFlagsChangedEvent.messageId)) {
                            // Without mask bit 1, a change under mask bit 4 of a listed message
                            // only rewrites it in its slot with the event's brief and the next
                            // version; counts stay as they were.
                            OrderedMap<Long, MessageIndex> orderedMap2 = mutableHolder.element;
                            if (orderedMap2 == null) {
                                orderedMap2 = orderedMap;
                            }
                            MessageIndex current = MapsKt.getValue(orderedMap2,
                                    attachmentFlagsChangedEvent.messageId);
                            int position = orderedMap2.indexOf(attachmentFlagsChangedEvent.messageId);
                            long version = current.getVersion() + 1L;
                            MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null, (byte) 0,
                                    0L, attachmentFlagsChangedEvent.brief, version, 127);
                            putMessage(this, orderedMap2, attachmentFlagsChangedEvent.messageId, updated, position, 8);
                            mutableHolder.element = orderedMap2;
                        }
                        break;
                    }
                case 13:
                    {
                        ChatEvent.ChatTitleChangedEvent chatTitleChangedEvent = (ChatEvent.ChatTitleChangedEvent) event;
                        if (valueOrDefault(mutableHolder, orderedMap).containsKey(chatTitleChangedEvent.messageId)) {
                            Maybe newThreadId;
                            // Maybe separates no thread change from a change to a null thread id;
                            // mtime is wrapped the same way, where a null mtime in the event means
                            // no change.
                            if (chatTitleChangedEvent.threadChanged) {
                                Long eventThreadId = chatTitleChangedEvent.threadId;
                                newThreadId = new Maybe.Present<>(eventThreadId);
                            } else {
                                newThreadId = new Maybe.Absent<>(false);
                            }
                            boolean threadChanged = newThreadId.present;
                            OrderedMap<Long, MessageIndex> orderedMap2 = mutableHolder.element;
                            if (orderedMap2 == null) {
                                orderedMap2 = orderedMap;
                            }
                            MessageIndex current = MapsKt.getValue(orderedMap2,
                                    chatTitleChangedEvent.messageId);
                            Number oldThreadId;
                            if (threadChanged) {
                                // The old thread id is captured before the index is replaced,
                                // because the count move below needs it.
                                oldThreadId = current.threadId;
                            } else {
                                oldThreadId = null;
                            }
                            int position = orderedMap2.indexOf(chatTitleChangedEvent.messageId);
                            Long eventMtime = chatTitleChangedEvent.mtime;
                            Maybe newMtime;
                            if (eventMtime != null) {
                                newMtime = new Maybe.Present<>(eventMtime);
                            } else {
                                newMtime = new Maybe.Absent<>(false);
                            }
                            boolean mtimeChanged = newMtime.present;
                            MailParcelable attributes = chatTitleChangedEvent.brief;
                            // A brief equal to the current attributes is treated as absent, so it
                            // does not trigger a rewrite on its own.
                            if (Intrinsics.areEqual(attributes, current.attributesParcel)) {
                                attributes = null;
                            }
                            Long version;
                            // The version is raised only when at least one of subject, snippet,
                            // from, to, cc or bcc is present in the event.
                            if (chatTitleChangedEvent.subject == null && chatTitleChangedEvent.snippet == null
                                    && chatTitleChangedEvent.from == null && chatTitleChangedEvent.to == null
                                    && chatTitleChangedEvent.cc == null && chatTitleChangedEvent.bcc == null) {
                                version = null;
                            } else {
                                version = current.getVersion() + 1L;
                            }
                            MessageIndex updated;
                            // With no thread, mtime, brief or header change, nothing is written
                            // and the holder stays as it was.
                            if (!threadChanged && !mtimeChanged && attributes == null && version == null) {
                                updated = null;
                            } else {
                                Long messageThreadId;
                                if (threadChanged) {
                                    messageThreadId = (Long) newThreadId.get();
                                } else {
                                    messageThreadId = current.threadId;
                                }
                                updated = MessageIndex.copy$default(current, 0L, 0L, messageThreadId,
                                        mtimeChanged ? (Long) newMtime.get() : current.getMtime(), (byte) 0, 0L,
                                        attributes == null ? current.attributesParcel : attributes,
                                        version != null ? version.longValue() : current.getVersion(), 107);
                            }
                            boolean changed;
                            if (updated != null) {
                                if (chatTitleChangedEvent.mtime != null) {
                                    Long currentFolderId = this.folderId;
                                    // Lists sorted by mtime re-sort the message, others keep its position
                                    if ((ArraysKt.contains(MtimeSortedFolders.FOLDER_IDS, currentFolderId) ? mtimeKey
                                            : SortKey.CTIME) == mtimeKey) {
                                        // For the mtime re-sort the entry is taken out first and
                                        // keptPosition stays null, so putMessage's sort decides
                                        // the new slot even under mask 8; in every other case the
                                        // entry returns to its old slot.
                                        orderedMap2.removeAt(position);
                                    } else {
                                        keptPosition = position;
                                    }
                                } else {
                                    keptPosition = position;
                                }
                                putMessage(this, orderedMap2, chatTitleChangedEvent.messageId, updated, keptPosition, 8);
                                changed = true;
                            } else {
                                changed = false;
                            }
                            if (changed) {
                                mutableHolder.element = orderedMap2;
                            }
                            // A thread change moves both per-thread entries from the old id to the
                            // new one. Example: old thread 7 with count 3 and total 10 moving to
                            // thread 9 removes 7 and stores 9 with 3 in the first map and 10 in
                            // the second; with a null new thread both old entries are simply
                            // removed.
                            if (chatTitleChangedEvent.threadChanged) {
                                Long newThread = (Long) newThreadId.get();
                                Map counts = unreadCountsOrDefault(mutableHolder2, values);
                                Long oldCount;
                                long count;
                                if (oldThreadId != null
                                        && (oldCount = (Long) counts.remove(Long.valueOf(oldThreadId.longValue())))
                                                != null) {
                                    count = oldCount;
                                } else {
                                    // With no old entry the new thread starts at 1; step gives the
                                    // total the same default of 1.
                                    count = 1L;
                                }
                                if (newThread != null) {
                                    counts.put(newThread, count);
                                }
                                mutableHolder2.element = counts;
                                Map totals = attachmentCountsOrDefault(mutableHolder3, values2);
                                if (oldThreadId != null) {
                                    Long oldTotal = (Long) totals.remove(Long.valueOf(oldThreadId.longValue()));
                                    if (oldTotal != null) {
                                        step = oldTotal;
                                    }
                                }
                                if (newThread != null) {
                                    totals.put(newThread, step);
                                }
                                mutableHolder3.element = totals;
                            }
                        }
                        break;
                    }
                case 14:
                    {
                        // Only a new preview or file id of an attachment of a listed message matters.
                        // Attributes and version are replaced and the slot is kept.
                        ChatEvent.MessageFlagsChangedEvent messageFlagsChangedEvent =
                                (ChatEvent.MessageFlagsChangedEvent) event;
                        OrderedMap<Long, MessageIndex> orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                        long id = messageFlagsChangedEvent.messageId;
                        if (orderedMap2.containsKey(id)
                                && (messageFlagsChangedEvent.hasPreviewFileId || messageFlagsChangedEvent.hasFileId)) {
                            OrderedMap<Long, MessageIndex> orderedMap3 = mutableHolder.element;
                            if (orderedMap3 == null) {
                                orderedMap3 = orderedMap;
                            }
                            MessageIndex current = MapsKt.getValue(orderedMap3, id);
                            int position = orderedMap3.indexOf(id);
                            MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null, (byte) 0, 0L,
                                    messageFlagsChangedEvent.brief, current.getVersion() + 1L, 127);
                            // The rewritten index goes back to the slot read just before, under
                            // mask 8.
                            putMessage(this, orderedMap3, messageFlagsChangedEvent.messageId, updated, position, 8);
                            mutableHolder.element = orderedMap3;
                        }
                        break;
                    }
                case 15:
                    {
                        ChatEvent.ChatIdChangedEvent chatIdChangedEvent = (ChatEvent.ChatIdChangedEvent) event;
                        if (valueOrDefault(mutableHolder, orderedMap).containsKey(chatIdChangedEvent.messageId)) {
                            OrderedMap<Long, MessageIndex> orderedMap2 = mutableHolder.element;
                            if (orderedMap2 == null) {
                                orderedMap2 = orderedMap;
                            }
                            // The index moves to a new key: it is removed under the old id, copied
                            // with newMessageId and inserted by sort order (mask 12), so it may
                            // change position. If the removal returns null, only the holder is
                            // assigned.
                            MessageIndex current = orderedMap2.remove(Long.valueOf(chatIdChangedEvent.messageId));
                            if (current != null) {
                                MessageIndex updated = MessageIndex.copy$default(current, chatIdChangedEvent.newMessageId, 0L,
                                        null, null, (byte) 0, 0L, null, 0L, 510);
                                putMessage(this, orderedMap2, chatIdChangedEvent.newMessageId, updated, null, 12);
                            }
                            mutableHolder.element = orderedMap2;
                        }
                        break;
                    }
                case 16:
                    {
                        ChatEvent.MessageIdChangedEvent messageIdChangedEvent = (ChatEvent.MessageIdChangedEvent) event;
                        // Keyed by the event's messageId, not by a new id: a listed message gets
                        // the event's brief and the next version in its existing slot.
                        OrderedMap<Long, MessageIndex> orderedMap2 = valueOrDefault(mutableHolder, orderedMap);
                        long id = messageIdChangedEvent.messageId;
                        if (orderedMap2.containsKey(id)) {
                            OrderedMap<Long, MessageIndex> orderedMap3 = mutableHolder.element;
                            if (orderedMap3 == null) {
                                orderedMap3 = orderedMap;
                            }
                            MessageIndex current = MapsKt.getValue(orderedMap3, id);
                            int position = orderedMap3.indexOf(id);
                            MessageIndex updated = MessageIndex.copy$default(current, 0L, 0L, null, null, (byte) 0, 0L,
                                    messageIdChangedEvent.brief, current.getVersion() + 1L, 127);
                            putMessage(this, orderedMap3, messageIdChangedEvent.messageId, updated, position, 8);
                            mutableHolder.element = orderedMap3;
                        }
                        break;
                    }
                default:
                    {
                        break;
                    }
            }
        }
        Object value = mutableHolder.element;
        // Null is returned when neither the index map holder nor the second per-thread map holder
        // was set during the batch, whatever happened to the first per-thread map.
        if (value == null && mutableHolder3.element == null) {
            return null;
        }
        OrderedMap updatedMap = (OrderedMap) value;
        // An unchanged index map is reused from the container; unset count holders fall back to
        // the copies made at the start, so the new container never shares the input's count maps.
        IndexMap updated = updatedMap != null ? new IndexMap<>(updatedMap) : container.messageIndexMap;
        Map counts = unreadCountsOrDefault(mutableHolder2, values);
        Map totals = attachmentCountsOrDefault(mutableHolder3, values2);
        return new MessageIndexesContainer(updated, counts, totals);
    }

    /**
     * Decides how an attachment flag change affects a message under the ATTACHMENT filter. total
     * is the number of event attachments lacking flag bit 1, plus a delta of plus or minus the
     * attachment count when mask bit 1 is set. Example: two attachments, one flagged, mask bit 1
     * set and event flag bit 1 clear: 1 + 2 = 3.
     */
    public final MessageFlagsChange getAttachmentChangeType(OrderedMap map, ChatEvent.AttachmentFlagsChangedEvent event) {
        long id = event.messageId;
        boolean containsKey = map.containsKey(id);
        boolean inScope = false;
        List<Attachment> attachments = event.attachments;
        Collection ids = null;
        int count;
        // An empty list gives count 0; otherwise every attachment without flag bit 1 adds one.
        if (attachments != null && attachments.isEmpty()) {
            count = 0;
        } else {
            Iterator<Attachment> iterator = attachments.iterator();
            count = 0;
            while (iterator.hasNext()) {
                if (TaskAwaiter.lacksFlag(iterator.next().flags, 1) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int changedMask = event.mask;
        boolean attachmentsChanged = TaskAwaiter.hasFlag(changedMask, 1);
        int attachmentFlags = event.flags;
        int delta;
        if (attachmentsChanged) {
            int sign = TaskAwaiter.hasFlag(attachmentFlags, 1) ? -1 : 1;
            delta = attachments.size() * sign;
        } else {
            delta = 0;
        }
        int total = count + delta;
        String filter = this.filter;
        Long threadId = this.threadId;
        long folder = event.folderId;
        // Scope narrows only for a list with no text filter, folder or thread: the message is then
        // in scope if the selection holds its id or its folder is neither 10003 nor 10004. Any
        // other list treats every message as in scope.
        if (filter == null && this.folderId == null && threadId == null) {
            MessageIdSet selection = this.selection;
            if (selection != null) {
                ids = selection.getMessageIds();
            }
            if (ids != null && !ids.isEmpty() && selection.getMessageIds().contains(id)
                    || folder != 10003L && folder != 10004L) {
                inScope = true;
            }
        } else {
            inScope = true;
        }
        MessageFlagsChange update = MessageFlagsChange.UPDATE;
        MessageFilterOption attachmentFilter = MessageFilterOption.ATTACHMENT;
        Set<MessageFilterOption> enabledFilters = this.enabledFilters;
        // Removal needs all four conditions: listed, ATTACHMENT filter on, mask bit 1 and event
        // flag bit 1. Every other combination comes into this branch.
        if (!containsKey || !enabledFilters.contains(attachmentFilter) || !TaskAwaiter.hasFlag(changedMask, 1)
                || !TaskAwaiter.hasFlag(attachmentFlags, 1)) {
            MessageFlagsChange ignore = MessageFlagsChange.IGNORE;
            if (!containsKey) {
                Long folderId = this.folderId;
                // ADD needs an unlisted message that matches the list's folder and thread, is in
                // scope, has the filter on and flag bit 1 newly cleared, and gives a positive
                // total; an unlisted message failing any of these is ignored.
                if ((folderId == null || folderId.longValue() == folder)
                        && (threadId == null || threadId.equals(event.threadId)) && inScope
                        && enabledFilters.contains(attachmentFilter) && TaskAwaiter.hasFlag(changedMask, 1)
                        && TaskAwaiter.lacksFlag(attachmentFlags, 1)) {
                    if (total > 0) {
                        return MessageFlagsChange.ADD;
                    }
                    return ignore;
                }
            }
            // A listed message that does not meet the full removal condition is updated in place.
            if (containsKey) {
                return update;
            }
            return ignore;
        }
        // A flagged change that leaves total at 0 removes the message; any other total keeps it
        // with an update.
        if (total == 0) {
            return MessageFlagsChange.REMOVE;
        }
        return update;
    }

    /**
     * Decides how a label event affects the list under the UNREAD filter. changedFlags holds the
     * flags named by the mask, and messageFlags is built from the new flags together with that
     * mask.
     */
    public final MessageFlagsChange getReadChangeType(OrderedMap map, ChatEvent.LabelEvent event) {
        int changedMask = event.mask;
        int newFlags = event.newFlags;
        MessageFlags messageFlags = new MessageFlags(newFlags, changedMask);
        HashSet changedFlags = new MessageFlags(changedMask, 2, 0).getFlagSet();
        MessageFlags.Flag readFlag = MessageFlags.Flag.READ;
        boolean readChanged = changedFlags.contains(readFlag);
        boolean inScope = false;
        // relevant: a listed message in a list without the UNREAD filter is rewritten only when
        // one of these five flags is among the changed ones.
        boolean relevant = readChanged || changedFlags.contains(MessageFlags.Flag.UNSEEN)
                || changedFlags.contains(MessageFlags.Flag.REPLY)
                || changedFlags.contains(MessageFlags.Flag.FORWARD)
                || changedFlags.contains(MessageFlags.Flag.MALICIOUS);
        long id = event.messageId;
        boolean containsKey = map.containsKey(id);
        String filter = this.filter;
        Long threadId = this.threadId;
        long folder = event.folderId;
        // Same scope rule as getAttachmentChangeType: it narrows only when the list has no text
        // filter, folder or thread.
        if (filter == null && this.folderId == null && threadId == null) {
            MessageIdSet selection = this.selection;
            Collection ids;
            if (selection != null) {
                ids = selection.getMessageIds();
            } else {
                ids = null;
            }
            if (ids != null && !ids.isEmpty() && selection.getMessageIds().contains(id)
                    || folder != 10003L && folder != 10004L) {
                inScope = true;
            }
        } else {
            inScope = true;
        }
        MessageFilterOption unreadFilter = MessageFilterOption.UNREAD;
        Set<MessageFilterOption> enabledFilters = this.enabledFilters;
        // A listed message whose read flag changed and is now read leaves an UNREAD-filtered list.
        if (containsKey && enabledFilters.contains(unreadFilter) && changedFlags.contains(readFlag)
                && messageFlags.isRead()) {
            return MessageFlagsChange.REMOVE;
        }
        // An unlisted message whose read flag changed and is now unread joins an UNREAD-filtered
        // list when it matches folder and thread and is in scope.
        if (!containsKey) {
            Long folderId = this.folderId;
            if ((folderId == null || folderId.longValue() == folder)
                    && (threadId == null || threadId.equals(event.threadId)) && inScope
                    && enabledFilters.contains(unreadFilter) && changedFlags.contains(readFlag)
                    && !messageFlags.isRead()) {
                return MessageFlagsChange.ADD;
            }
        }
        if (containsKey && !enabledFilters.contains(unreadFilter) && relevant) {
            return MessageFlagsChange.UPDATE;
        }
        // Everything else is ignored, including a listed message in an UNREAD-filtered list whose
        // read flag did not make it leave, and any change outside the five relevant flags.
        return MessageFlagsChange.IGNORE;
    }

    /**
     * Same decision for the mark under the MARKED filter, comparing oldMark with mark: a fall from
     * positive to zero or below removes, a rise to positive adds, and a listed message is updated
     * only when the filter is off. Example: oldMark 1 and mark 0 on a listed message with MARKED
     * on give REMOVE.
     */
    public final MessageFlagsChange getMarkedChangeType(OrderedMap map, ChatEvent.DraftView event) {
        long id = event.messageId;
        boolean containsKey = map.containsKey(id);
        String filter = this.filter;
        boolean inScope = true;
        Long threadId = this.threadId;
        long folder = event.folderId;
        if (filter == null && this.folderId == null && threadId == null) {
            MessageIdSet selection = this.selection;
            Collection ids;
            if (selection != null) {
                ids = selection.getMessageIds();
            } else {
                ids = null;
            }
            // Scope starts true and becomes false only for a list with no text filter, folder or
            // thread, when the id is not in the selection and the folder is 10003 or 10004.
            if ((ids == null || ids.isEmpty() || !selection.getMessageIds().contains(id))
                    && (folder == 10003L || folder == 10004L)) {
                inScope = false;
            }
        }
        MessageFilterOption markedFilter = MessageFilterOption.MARKED;
        Set<MessageFilterOption> enabledFilters = this.enabledFilters;
        byte oldMark = event.oldMark;
        byte mark = event.mark;
        if (containsKey && enabledFilters.contains(markedFilter) && mark <= 0 && oldMark > 0) {
            return MessageFlagsChange.REMOVE;
        }
        if (!containsKey) {
            Long folderId = this.folderId;
            if ((folderId == null || folderId.longValue() == folder)
                    && (threadId == null || threadId.equals(event.threadId)) && inScope
                    && enabledFilters.contains(markedFilter) && mark > 0 && oldMark <= 0) {
                return MessageFlagsChange.ADD;
            }
        }
        if (containsKey && !enabledFilters.contains(markedFilter)) {
            return MessageFlagsChange.UPDATE;
        }
        return MessageFlagsChange.IGNORE;
    }

    /**
     * Decides whether an added envelope belongs in the list. Scope, folder, thread, mark, read
     * state and attachments are each tested, and all must hold.
     */
    public final boolean matchesFilter(ChatEvent.EnvelopeView event) {
        long folder = event.folderId;
        Long threadId = this.threadId;
        boolean inScope;
        // Scope cascade: a thread list accepts everything; without a thread, a text filter or an
        // ordered selection rejects everything; a non-empty selection admits only its ids;
        // otherwise the message is admitted if the list has a folder or the event's folder is
        // neither 10003 nor 10004.
        if (threadId == null) {
            if (filter == null) {
                MessageIdSet selection = this.selection;
                if (!(selection instanceof MessageIdSet.OrderedMessageIds)) {
                    Collection ids;
                    if (selection != null) {
                        ids = selection.getMessageIds();
                    } else {
                        ids = null;
                    }
                    if (ids != null && !ids.isEmpty()) {
                        inScope = selection.getMessageIds().contains(event.messageId);
                    } else if (this.folderId != null || folder != 10003L && folder != 10004L) {
                        inScope = true;
                    } else {
                        inScope = false;
                    }
                } else {
                    inScope = false;
                }
            } else {
                inScope = false;
            }
        } else {
            inScope = true;
        }
        Long folderId = this.folderId;
        boolean sameFolder = folderId == null || folderId.longValue() == folder;
        boolean sameThread = threadId == null || threadId.equals(event.threadId);
        MessageFilterOption markedFilter = MessageFilterOption.MARKED;
        Set<MessageFilterOption> enabledFilters = this.enabledFilters;
        // Under MARKED the mark must be positive; with the filter off any mark passes.
        boolean markOk = !(enabledFilters.contains(markedFilter) && event.mark <= 0);
        boolean unreadOk;
        if (enabledFilters.contains(MessageFilterOption.UNREAD)) {
            MapsKt.mapOf(new Pair<>(4, MessageFlags.Flag.READ), new Pair<>(4096, MessageFlags.Flag.REPLY),
                    new Pair<>(8192, MessageFlags.Flag.FORWARD), new Pair<>(262144, MessageFlags.Flag.UNSEEN),
                    new Pair<>(1048576, MessageFlags.Flag.EPACKET), new Pair<>(2097152, MessageFlags.Flag.UNSUBSCRIBE),
                    new Pair<>(8388608, MessageFlags.Flag.SERVICE), new Pair<>(67108864, MessageFlags.Flag.MALICIOUS));
            // Under UNREAD, bit 4 of the event flags, which the code pairs with READ, must be
            // clear.
            unreadOk = !TaskAwaiter.hasFlag(event.flags, 4);
        } else {
            unreadOk = true;
        }
        // Under ATTACHMENT the envelope's attachment list must pass hasAttachments; with the
        // filter off every envelope passes.
        boolean attachmentOk = enabledFilters.contains(MessageFilterOption.ATTACHMENT)
                ? AttachmentListKt.hasAttachments(event.attachments) : true;
        return sameFolder && sameThread && markOk && unreadOk && attachmentOk && inScope;
    }

    /**
     * Decides whether a moved message leaves this list, judged by its source folder and the state
     * carried in the event. Unlike matchesFilter and isAddable, only whether the selection is
     * empty is checked here, never whether it holds the id.
     */
    public final boolean isRemovable(ChatEvent.MessageRemovedEvent event) {
        long folder = event.sourceFolderId;
        Long threadId = this.threadId;
        boolean inScope;
        if (threadId == null) {
            String filter = this.filter;
            // The compound test holds exactly when both filter and folderId are null; only then
            // can source folders 10003 and 10004 put the message out of scope, and only while the
            // selection is empty.
            if ((filter == null || this.folderId != null) && filter == null && this.folderId == null) {
                MessageIdSet selection = this.selection;
                Collection ids;
                if (selection != null) {
                    ids = selection.getMessageIds();
                } else {
                    ids = null;
                }
                if ((ids == null || ids.isEmpty()) && (folder == 10003L || folder == 10004L)) {
                    inScope = false;
                } else {
                    inScope = true;
                }
            } else {
                inScope = true;
            }
        } else {
            inScope = true;
        }
        Long folderId = this.folderId;
        boolean sameFolder = folderId == null || folderId.longValue() == folder;
        boolean sameThread = threadId == null || threadId.equals(event.threadId);
        MessageFilterOption markedFilter = MessageFilterOption.MARKED;
        Set<MessageFilterOption> enabledFilters = this.enabledFilters;
        boolean markOk = !(enabledFilters.contains(markedFilter) && event.mark <= 0);
        boolean unreadOk;
        if (enabledFilters.contains(MessageFilterOption.UNREAD)) {
            MapsKt.mapOf(new Pair<>(4, MessageFlags.Flag.READ), new Pair<>(4096, MessageFlags.Flag.REPLY),
                    new Pair<>(8192, MessageFlags.Flag.FORWARD), new Pair<>(262144, MessageFlags.Flag.UNSEEN),
                    new Pair<>(1048576, MessageFlags.Flag.EPACKET), new Pair<>(2097152, MessageFlags.Flag.UNSUBSCRIBE),
                    new Pair<>(8388608, MessageFlags.Flag.SERVICE), new Pair<>(67108864, MessageFlags.Flag.MALICIOUS));
            unreadOk = !TaskAwaiter.hasFlag(event.flags, 4);
        } else {
            unreadOk = true;
        }
        // Attachments are judged by the event's attachmentCount rather than by an attachment list:
        // under ATTACHMENT a count of zero or less fails.
        boolean attachmentOk = !(enabledFilters.contains(MessageFilterOption.ATTACHMENT) && event.attachmentCount <= 0L);
        return sameFolder && sameThread && markOk && unreadOk && attachmentOk && inScope;
    }

    /**
     * Decides whether a moved message enters this list at its destination folder. Without thread
     * or text filter, a non-empty selection admits only its ids, and a list with no folder rejects
     * destinations 10003 and 10004; the folder, thread, mark, read and attachment tests match
     * isRemovable but use the destination folder.
     */
    public final boolean isAddable(ChatEvent.MessageRemovedEvent event) {
        long folder = event.folderId;
        Long threadId = this.threadId;
        boolean inScope;
        if (threadId == null && filter == null) {
            MessageIdSet selection = this.selection;
            Collection ids;
            if (selection != null) {
                ids = selection.getMessageIds();
            } else {
                ids = null;
            }
            if (ids != null && !ids.isEmpty()) {
                inScope = selection.getMessageIds().contains(event.messageId);
            } else if (this.folderId == null && (folder == 10003L || folder == 10004L)) {
                inScope = false;
            } else {
                inScope = true;
            }
        } else {
            inScope = true;
        }
        Long folderId = this.folderId;
        boolean sameFolder = folderId == null || folderId.longValue() == folder;
        boolean sameThread = threadId == null || threadId.equals(event.threadId);
        MessageFilterOption markedFilter = MessageFilterOption.MARKED;
        Set<MessageFilterOption> enabledFilters = this.enabledFilters;
        boolean markOk = !(enabledFilters.contains(markedFilter) && event.mark <= 0);
        boolean unreadOk;
        if (enabledFilters.contains(MessageFilterOption.UNREAD)) {
            MapsKt.mapOf(new Pair<>(4, MessageFlags.Flag.READ), new Pair<>(4096, MessageFlags.Flag.REPLY),
                    new Pair<>(8192, MessageFlags.Flag.FORWARD), new Pair<>(262144, MessageFlags.Flag.UNSEEN),
                    new Pair<>(1048576, MessageFlags.Flag.EPACKET), new Pair<>(2097152, MessageFlags.Flag.UNSUBSCRIBE),
                    new Pair<>(8388608, MessageFlags.Flag.SERVICE), new Pair<>(67108864, MessageFlags.Flag.MALICIOUS));
            unreadOk = !TaskAwaiter.hasFlag(event.flags, 4);
        } else {
            unreadOk = true;
        }
        // Same attachmentCount rule as isRemovable, so a message whose count is zero never enters
        // an ATTACHMENT-filtered list through a move.
        boolean attachmentOk = !(enabledFilters.contains(MessageFilterOption.ATTACHMENT) && event.attachmentCount <= 0L);
        return sameFolder && sameThread && markOk && unreadOk && attachmentOk && inScope;
    }
}
