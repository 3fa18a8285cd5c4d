/*
 * Keeps a list of messages that have attachments, keyed by message id, and patches it from batches
 * of chat events instead of reloading it. createUpdatable starts a ConversationLoader at version
 * 0. applyModifyList2 copies the current IndexMap into an OrderedMap and applies each event in
 * turn, so later events see the edits of earlier ones. It returns a new IndexMap, and createResult
 * then builds the next loader one version past the highest version stored. The fields source and
 * query, read through matches, decide which folders count and whether messages may be added.
 * buildIdSet and mergeIds store each entry's attachments either as a bare count (All) or, under a
 * category filter, as an explicit id list (Filtered).
 */
package app.attachment.reducers;

import account.lookup.FolderIdFilterKt;

import app.attachment4.AttachmentFilter;
import app.attachment4.AttachmentMessageIndex;
import app.attachment4.AttachmentsMode;

import app.attachments2.FileCategory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.Unit;

import app.copy.AttachmentMessageIndexCopy;

import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;

import app.flow.chunk.EmailFlagsStringUtil;
import app.flow.chunk.MapEntryUtils;

import kotlin.jvm.functions.Function0;

import app.norriria.DeferredAction;

import app.index.IndexMap;

import app.iteration.DelegatingIterator;

import app.loader.ConversationLoader;

import app.mapping.EntryMapper;

import app.mail.MailParcelable;

import app.ordered.OrderedMap;
import app.ordered.ReadableOrderedMap;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref;

import app.updatable.Condition;

import chunk.ChatEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import mail.read.MailReadUpdatableSingle;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageChangeHandler extends MailReadUpdatableSingle {

    /**
     * Decides folder membership through matches. When it is a CategoryFilter, its
     * attachmentCategory limits which attachments buildIdSet and mergeIds record, and which new or
     * moved messages qualify.
     */
    public final AttachmentFilter source;
    /**
     * Passed unchanged to every ConversationLoader built here. applyModifyList2 never reads it:
     * its calls to insertSorted pass either null or an entry's current index.
     */
    public final Integer position;
    /**
     * A non-null query blocks each branch that would add a message: a new message, a move into a
     * matching folder, an added attachment, and attachments whose bit 1 is cleared. Whether it is
     * set is also passed to containsFolder in matches.
     */
    public final String query;
    /**
     * The fourteen event types returned by getSupportedModes. applyModifyList2 has fourteen
     * numbered switch cases, and any other ordinal falls to its default branch.
     */
    public final HashSet<ChatEvent.ChatEventType> eventTypes;

    /**
     * Passes condition and _requestContext to the superclass and stores the rest; each instance
     * builds its own eventTypes set.
     */
    public MessageChangeHandler(AttachmentFilter attachmentFilter, Integer position, String query, Condition condition, Job _requestContext) {
        super(condition, _requestContext);
        this.source = attachmentFilter;
        this.position = position;
        this.query = query;
        this.eventTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FOLDER_ID_CHANGED, ChatEvent.ChatEventType.FOLDER_RENAMED, ChatEvent.ChatEventType.MESSAGE_ADDED, ChatEvent.ChatEventType.MESSAGE_REMOVED, ChatEvent.ChatEventType.MESSAGE_MOVED, ChatEvent.ChatEventType.MESSAGE_FLAGS_CHANGED, ChatEvent.ChatEventType.MESSAGE_ICON_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED, ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_ID_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED});
    }

    /**
     * Builds the attachment mode from an id-to-category map. With a null category it keeps only
     * map.size() as a count. Otherwise it keeps the ids whose category is the given one, compared
     * by identity, in the map's iteration order. Example: {10: A, 11: B, 12: A} with category A
     * gives Filtered([10, 12]), and with null gives All(3). An empty map gives All(0), or an empty
     * Filtered list when a category is given.
     */
    public static AttachmentsMode buildIdSet(Map map, FileCategory fileCategory) {
        if (fileCategory != null) {
            // The first pass collects the matching entries, and the second turns their keys into
            // long ids.
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if ((FileCategory) entry.getValue() == fileCategory) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Sized to the match count, since every kept entry yields exactly one id.
            ArrayList<Long> arrayList = new ArrayList<>(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                arrayList.add(Long.valueOf(((Number) entry.getKey()).longValue()));
            }
            return new AttachmentsMode.Filtered(arrayList);
        }
        return new AttachmentsMode.All(map.size());
    }

    // Inserts at the given position, or else before the first message that is not newer.
    public static void insertSorted(OrderedMap mutableCountedValueList, long messageId, AttachmentMessageIndex messageIndex, Integer position) {
        // A non-negative position overrides ordering. Callers in this class pass the index the key
        // already holds, so an updated entry keeps its place. Null, or the -1 that indexOf gives
        // for an absent key, falls through to the ctime scan below.
        if (position != null && position.intValue() >= 0) {
            mutableCountedValueList.insert(position, messageId, messageIndex);
            return;
        }
        // Walks the values in list order. index counts the entries passed, each of which is
        // strictly newer than the new one.
        Iterator it = new OrderedMap.ValuesView<>(mutableCountedValueList).iterator();
        int index = 0;
        while (true) {
            // hasNext is read on the underlying delegate, so this iterator must be a
            // DelegatingIterator or the cast fails. Running out of entries sets index to -1,
            // meaning every listed entry is newer.
            if (!((DelegatingIterator) it).delegate.hasNext()) {
                index = -1;
                break;
            }
            Object value = it.next();
            // index can only be negative here after int overflow, that is, more than
            // Integer.MAX_VALUE steps; the Kotlin helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long ctime = ((AttachmentMessageIndex) value).ctime;
            // Stops at the first entry whose ctime is not greater, so among equal ctimes the new
            // entry goes first. Example: with ctimes [300, 200, 100], a new ctime of 250 stops at
            // index 1, giving [300, 250, 200, 100].
            if (messageIndex.ctime >= ctime) {
                break;
            }
            index++;
        }
        // index -1 appends at the end. A new ctime of 50 against [300, 200, 100] lands after 100.
        mutableCountedValueList.insert(index < 0 ? mutableCountedValueList.size() : index, messageId, messageIndex);
    }

    /**
     * Creates the initial loader for this filter, position and query at version 0; createResult
     * builds the later ones with higher versions.
     */
    @Override
    public final ValueRetriever<IndexMap<Long, AttachmentMessageIndex>> createUpdatable() {
        return new ConversationLoader(this.source, this.position, this.query, 0L);
    }

    /**
     * Applies one batch of events to the current list, returning either a new IndexMap or null.
     */
    @Override
    public final Object applyModifyList2(Object obj, List list) {
        // The list from the last load or the previous batch. It is only read here, through the
        // putAll into filteredIds.
        IndexMap indexMap = (IndexMap) obj;
        // Branches edit this copy in place. mutableHolder.element stays null until an event actually
        // changes the list, and that null is how the method reports "no change" to the caller.
        OrderedMap filteredIds = new OrderedMap<>();
        // Filled from indexMap, so every branch edits filteredIds rather than the map it was
        // given.
        filteredIds.putAll(indexMap);
        // Each case first reads the holder and falls back to filteredIds, so edits made by earlier
        // events in the same batch carry over to later ones.
        Ref.ObjectRef mutableHolder = new Ref.ObjectRef<>();
        Iterator it = list.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Reset to null for every event. Only the data-change case sets it, to keep an entry
            // in place when no new ctime arrives.
            Integer keptPosition = null;
            if (!hasNext) {
                break;
            }
            ChatEvent chatEvent = (ChatEvent) it.next();
            // Dispatches on the ordinal of the event type, and each case casts the event to the
            // class it expects.
            int ordinal = chatEvent.getType().ordinal();
            eventSwitch: switch (ordinal) {
                case 4:
                    {
                        ChatEvent.FolderIdChangedEvent folderIdChangedEvent = (ChatEvent.FolderIdChangedEvent) chatEvent;
                        // Applied only when the event's new folder passes matches. Every entry is
                        // passed through FolderMessageMapper, which sets changed when it alters
                        // one.
                        if (matches(folderIdChangedEvent.newFolderId)) {
                            BooleanRef changed = new BooleanRef();
                            // Use the list an earlier event already changed, or the untouched
                            // copy.
                            OrderedMap current = (OrderedMap) mutableHolder.element;
                            if (current == null) {
                                current = filteredIds;
                            }
                            OrderedMap mapped = MapEntryUtils.associateEntries(current, new FolderMessageMapper(folderIdChangedEvent, changed));
                            // associateEntries returns a separate map, which is kept only if the
                            // mapper reported a change. An event that edits nothing therefore
                            // leaves the batch result as it was.
                            if (changed.element) {
                                mutableHolder.element = mapped;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 2:
                    {
                        ChatEvent.FolderRenamedEvent folderRenamedEvent = (ChatEvent.FolderRenamedEvent) chatEvent;
                        // Same pattern as the case above, keyed on the event's folderId and mapped
                        // with MessageIdChangeMapper.
                        if (matches(folderRenamedEvent.folderId)) {
                            BooleanRef changed = new BooleanRef();
                            OrderedMap current = (OrderedMap) mutableHolder.element;
                            if (current == null) {
                                current = filteredIds;
                            }
                            OrderedMap mapped = MapEntryUtils.associateEntries(current, new MessageIdChangeMapper(folderRenamedEvent, changed));
                            if (changed.element) {
                                mutableHolder.element = mapped;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 5:
                    {
                        ChatEvent.EnvelopeView messageAddedEvent = (ChatEvent.EnvelopeView) chatEvent;
                        addition: {
                            // A new message is listed only when there is no query and its folder
                            // matches. Each failed check below breaks out of the labelled block
                            // addition, which skips the whole insert.
                            if (this.query == null && matches(messageAddedEvent.folderId)) {
                                List<Attachment> attachments = messageAddedEvent.attachments;
                                // A null or empty attachment list ends the case. Otherwise the
                                // loop needs at least one attachment whose flags lack bit 1, or it
                                // breaks out of addition.
                                if (attachments != null && !attachments.isEmpty()) {
                                    Iterator<Attachment> attachmentIterator = attachments.iterator();
                                    do {
                                        if (!attachmentIterator.hasNext()) {
                                            break addition;
                                        }
                                    } while (!EmailFlagsStringUtil.lacksFlag(attachmentIterator.next().flags, 1));
                                    // Under a category filter, the message also needs at least one
                                    // attachment of the filter's category. An empty category map,
                                    // or no entry with that category, skips it.
                                    boolean categoryFiltered = this.source instanceof AttachmentFilter.CategoryFilter;
                                    Map<Long, FileCategory> attachmentCategories = messageAddedEvent.attachmentCategories;
                                    if (categoryFiltered) {
                                        if (attachmentCategories.isEmpty()) {
                                            break addition;
                                        }
                                        Iterator categoryIterator = attachmentCategories.entrySet().iterator();
                                        do {
                                            if (!categoryIterator.hasNext()) {
                                                break addition;
                                            }
                                        } while (((Map.Entry) categoryIterator.next()).getValue() != ((AttachmentFilter.CategoryFilter) this.source).attachmentCategory);
                                    }
                                    // Falls back to filteredIds when no earlier event in the batch
                                    // changed the list.
                                    OrderedMap current = (OrderedMap) mutableHolder.element;
                                    if (current == null) {
                                        current = filteredIds;
                                    }
                                    AttachmentFilter.CategoryFilter categoryFilter;
                                    if (categoryFiltered) {
                                        categoryFilter = (AttachmentFilter.CategoryFilter) this.source;
                                    } else {
                                        categoryFilter = null;
                                    }
                                    // The count or id list is built from attachmentCategories, not
                                    // from the attachments list checked above.
                                    AttachmentsMode attachmentsMode = buildIdSet(attachmentCategories, categoryFilter != null ? categoryFilter.attachmentCategory : null);
                                    // Any positive mark counts as marked. Bits 4096, 8192 and
                                    // 67108864 fill the same three flags that the flag-change case
                                    // compares with isReplied, isForwarded and isMalicious.
                                    boolean marked = messageAddedEvent.mark > 0;
                                    int flags = messageAddedEvent.flags;
                                    boolean hasFlag = EmailFlagsStringUtil.hasFlag(flags, 4096);
                                    boolean hasFlag2 = EmailFlagsStringUtil.hasFlag(flags, 8192);
                                    boolean hasFlag3 = EmailFlagsStringUtil.hasFlag(flags, 67108864);
                                    long messageId = messageAddedEvent.messageId;
                                    MailParcelable brief = messageAddedEvent.brief;
                                    long folderId = messageAddedEvent.folderId;
                                    Long threadId = messageAddedEvent.threadId;
                                    long ctime = messageAddedEvent.ctime;
                                    // A new entry starts at version 0 and, with a null position,
                                    // is placed by ctime, newest first.
                                    insertSorted(current, messageId, new AttachmentMessageIndex(messageId, brief, folderId, threadId, ctime, marked, hasFlag, hasFlag2, hasFlag3, attachmentsMode, 0L), null);
                                    Unit inserted = Unit.INSTANCE;
                                    // Set without a check because an insert always alters the
                                    // list.
                                    mutableHolder.element = current;
                                }
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 6:
                    {
                        ChatEvent.ChatClearedEvent messageRemovedEvent = (ChatEvent.ChatClearedEvent) chatEvent;
                        // Removes the message if it is listed. An unknown id leaves the holder
                        // unchanged, so it does not count as a change.
                        ReadableOrderedMap current = (OrderedMap) mutableHolder.element;
                        if (current == null) {
                            current = filteredIds;
                        }
                        long messageId = messageRemovedEvent.messageId;
                        if (current.containsKey(messageId)) {
                            OrderedMap current2 = (OrderedMap) mutableHolder.element;
                            if (current2 == null) {
                                current2 = filteredIds;
                            }
                            current2.remove(Long.valueOf(messageId));
                            Unit removed = Unit.INSTANCE;
                            mutableHolder.element = current2;
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 7:
                    {
                        ChatEvent.MessageRemovedEvent messageMovedEvent = (ChatEvent.MessageRemovedEvent) chatEvent;
                        // A move is judged by whether the source and target folders pass matches.
                        // Leaving the filtered set removes the entry, entering it adds one, and
                        // moving within it remaps all entries. Moving between two non-matching
                        // folders does nothing.
                        long oldFolderId = messageMovedEvent.sourceFolderId;
                        boolean oldFolderMatches = matches(oldFolderId);
                        long newFolderId = messageMovedEvent.folderId;
                        if (oldFolderMatches && !matches(newFolderId)) {
                            OrderedMap current = (OrderedMap) mutableHolder.element;
                            if (current == null) {
                                current = filteredIds;
                            }
                            current.remove(Long.valueOf(messageMovedEvent.messageId));
                            Unit removed = Unit.INSTANCE;
                            mutableHolder.element = current;
                        } else if (!matches(oldFolderId) && matches(newFolderId)) {
                            // Entry into the set is refused when there is a query or the event
                            // reports zero attachments. These plain breaks leave the switch and
                            // skip the event.
                            if (this.query != null || messageMovedEvent.attachmentCount == 0L) {
                                break;
                            }
                            // The category check and entry construction mirror the new-message
                            // case, but read from the move event.
                            boolean categoryFiltered = this.source instanceof AttachmentFilter.CategoryFilter;
                            Map<Long, FileCategory> attachmentCategories = messageMovedEvent.attachmentCategories;
                            if (categoryFiltered) {
                                if (attachmentCategories.isEmpty()) {
                                    break;
                                }
                                Iterator categoryIterator = attachmentCategories.entrySet().iterator();
                                do {
                                    if (!categoryIterator.hasNext()) {
                                        break eventSwitch;
                                    }
                                } while (((Map.Entry) categoryIterator.next()).getValue() != ((AttachmentFilter.CategoryFilter) this.source).attachmentCategory);
                            }
                            OrderedMap current = (OrderedMap) mutableHolder.element;
                            if (current == null) {
                                current = filteredIds;
                            }
                            AttachmentFilter.CategoryFilter categoryFilter;
                            if (categoryFiltered) {
                                categoryFilter = (AttachmentFilter.CategoryFilter) this.source;
                            } else {
                                categoryFilter = null;
                            }
                            AttachmentsMode attachmentsMode = buildIdSet(attachmentCategories, categoryFilter != null ? categoryFilter.attachmentCategory : null);
                            boolean marked = messageMovedEvent.mark > 0;
                            int flags = messageMovedEvent.flags;
                            boolean hasFlag = EmailFlagsStringUtil.hasFlag(flags, 4096);
                            boolean hasFlag2 = EmailFlagsStringUtil.hasFlag(flags, 8192);
                            boolean hasFlag3 = EmailFlagsStringUtil.hasFlag(flags, 67108864);
                            long folderId = messageMovedEvent.folderId;
                            long messageId = messageMovedEvent.messageId;
                            MailParcelable brief = messageMovedEvent.brief;
                            Long threadId = messageMovedEvent.threadId;
                            long ctime = messageMovedEvent.ctime;
                            // Placed by ctime like a new message, with version 0.
                            insertSorted(current, messageId, new AttachmentMessageIndex(messageId, brief, folderId, threadId, ctime, marked, hasFlag, hasFlag2, hasFlag3, attachmentsMode, 0L), null);
                            Unit inserted = Unit.INSTANCE;
                            mutableHolder.element = current;
                        } else if (matches(oldFolderId) && matches(newFolderId)) {
                            OrderedMap current = (OrderedMap) mutableHolder.element;
                            if (current == null) {
                                current = filteredIds;
                            }
                            // Within the filtered set, every entry is mapped with EntryMapper(3,
                            // event) and the result is stored with no change check. This branch
                            // therefore always reports a change.
                            mutableHolder.element = MapEntryUtils.associateEntries(current, new EntryMapper(3, messageMovedEvent));
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 8:
                    {
                        ChatEvent.LabelEvent flagsEvent = (ChatEvent.LabelEvent) chatEvent;
                        // Only messages already listed are patched.
                        ReadableOrderedMap current = (OrderedMap) mutableHolder.element;
                        if (current == null) {
                            current = filteredIds;
                        }
                        long messageId = flagsEvent.messageId;
                        if (current.containsKey(messageId)) {
                            OrderedMap current2 = (OrderedMap) mutableHolder.element;
                            if (current2 == null) {
                                current2 = filteredIds;
                            }
                            AttachmentMessageIndex messageIndex = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current2, messageId);
                            int mask = flagsEvent.mask;
                            // Merges the event's flags: bits inside mask come from newFlags, and
                            // the rest come from oldFlags. Example: mask 12288 (4096 | 8192),
                            // oldFlags 4096 and newFlags 8192 give unchangedFlags 0 and patchFlags
                            // 8192. Bit 4096 turns off and bit 8192 turns on.
                            int unchangedFlags = ~mask & flagsEvent.oldFlags;
                            int patchFlags = flagsEvent.newFlags & mask | unchangedFlags;
                            boolean hasFlag = EmailFlagsStringUtil.hasFlag(patchFlags, 4096);
                            boolean hasFlag2 = EmailFlagsStringUtil.hasFlag(patchFlags, 8192);
                            boolean hasFlag3 = EmailFlagsStringUtil.hasFlag(patchFlags, 67108864);
                            // Writes only when one of the three stored flags actually differs, so
                            // events touching other bits are not reported as changes.
                            if (messageIndex.isForwarded != hasFlag2 || messageIndex.isReplied != hasFlag || messageIndex.isMalicious != hasFlag3) {
                                OrderedMap current3 = (OrderedMap) mutableHolder.element;
                                if (current3 == null) {
                                    current3 = filteredIds;
                                }
                                Long key = messageId;
                                int indexOf = current3.keys.indexOf(key);
                                // A copy carrying the three recomputed flags is written back at
                                // the entry's current index, so it keeps its place.
                                insertSorted(current3, messageId, AttachmentMessageIndex.copy$default(messageIndex, 0L, null, 0L, null, 0L, false, hasFlag, hasFlag2, hasFlag3, null, 0L, 1599), indexOf);
                                Unit updated = Unit.INSTANCE;
                                mutableHolder.element = current3;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 9:
                    {
                        ChatEvent.DraftView iconEvent = (ChatEvent.DraftView) chatEvent;
                        ReadableOrderedMap current = (OrderedMap) mutableHolder.element;
                        if (current == null) {
                            current = filteredIds;
                        }
                        long messageId = iconEvent.messageId;
                        if (current.containsKey(messageId)) {
                            // mark > 0 gives the new marked state, and the entry is rewritten only
                            // if isMarked differs from it.
                            boolean marked = iconEvent.mark > 0;
                            OrderedMap current2 = (OrderedMap) mutableHolder.element;
                            if (current2 == null) {
                                current2 = filteredIds;
                            }
                            AttachmentMessageIndex messageIndex = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current2, messageId);
                            if (messageIndex.isMarked != marked) {
                                OrderedMap current3 = (OrderedMap) mutableHolder.element;
                                if (current3 == null) {
                                    current3 = filteredIds;
                                }
                                Long key = messageId;
                                int indexOf = current3.keys.indexOf(key);
                                // A copy carrying the new marked value is written back at the
                                // entry's current index.
                                insertSorted(current3, messageId, AttachmentMessageIndex.copy$default(messageIndex, 0L, null, 0L, null, 0L, marked, false, false, false, null, 0L, 2015),
                                        indexOf);
                                Unit updated = Unit.INSTANCE;
                                mutableHolder.element = current3;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 10:
                    {
                        ChatEvent.AttachmentAddedEvent attachmentAddedEvent = (ChatEvent.AttachmentAddedEvent) chatEvent;
                        // An added attachment counts only when there is no query, the folder
                        // matches, and the attachment's flags lack bit 1.
                        if (this.query == null && matches(attachmentAddedEvent.folderId) && EmailFlagsStringUtil.lacksFlag(attachmentAddedEvent.flags, 1)) {
                            OrderedMap current = (OrderedMap) mutableHolder.element;
                            if (current == null) {
                                current = filteredIds;
                            }
                            long messageId = attachmentAddedEvent.messageId;
                            Long key = messageId;
                            // indexOf is -1 for a message not yet listed, which later makes
                            // insertSorted place it by ctime. A listed message keeps its index.
                            int indexOf = current.keys.indexOf(key);
                            AttachmentMessageIndex messageIndex;
                            if (indexOf >= 0) {
                                AttachmentMessageIndex existing = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current, messageId);
                                // Merges the single new attachment into the existing mode.
                                // mergeIds calls the DeferredAction only when a count under a
                                // category filter must become an id list.
                                AttachmentsMode attachmentsMode = mergeIds(existing.attachmentsMode, Collections.singletonMap(attachmentAddedEvent.attachmentId, attachmentAddedEvent.category), new DeferredAction(1, attachmentAddedEvent));
                                // The updated copy also takes the event's brief.
                                messageIndex = AttachmentMessageIndexCopy.copyWith(existing, 0L, attachmentAddedEvent.brief, 0L, null, 0L, attachmentsMode, 253);
                            } else {
                                // A message not yet listed enters with a count of one attachment,
                                // with no category check. Its marked and flag values are derived
                                // from the event as in the new-message case.
                                boolean marked2 = attachmentAddedEvent.mark > 0;
                                int flags = attachmentAddedEvent.messageFlags;
                                boolean hasFlag4 = EmailFlagsStringUtil.hasFlag(flags, 4096);
                                boolean hasFlag5 = EmailFlagsStringUtil.hasFlag(flags, 8192);
                                boolean hasFlag6 = EmailFlagsStringUtil.hasFlag(flags, 67108864);
                                AttachmentsMode.All all = new AttachmentsMode.All(1L);
                                long folderId = attachmentAddedEvent.folderId;
                                long newMessageId = attachmentAddedEvent.messageId;
                                MailParcelable brief = attachmentAddedEvent.brief;
                                Long threadId = attachmentAddedEvent.threadId;
                                long ctime = attachmentAddedEvent.ctime;
                                messageIndex = new AttachmentMessageIndex(newMessageId, brief, folderId, threadId, ctime, marked2, hasFlag4, hasFlag5, hasFlag6, all, 0L);
                            }
                            insertSorted(current, messageId, messageIndex, indexOf);
                            Unit inserted = Unit.INSTANCE;
                            mutableHolder.element = current;
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 11:
                    {
                        ChatEvent.AttachmentRemovedEvent attachmentRemovedEvent = (ChatEvent.AttachmentRemovedEvent) chatEvent;
                        ReadableOrderedMap current = (OrderedMap) mutableHolder.element;
                        if (current == null) {
                            current = filteredIds;
                        }
                        long messageId = attachmentRemovedEvent.messageId;
                        // Removal applies only to listed messages, and only when the attachment's
                        // flags lack bit 1.
                        if (current.containsKey(messageId) && EmailFlagsStringUtil.lacksFlag(attachmentRemovedEvent.flags, 1)) {
                            OrderedMap current2 = (OrderedMap) mutableHolder.element;
                            if (current2 == null) {
                                current2 = filteredIds;
                            }
                            AttachmentMessageIndex messageIndex = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current2, messageId);
                            AttachmentsMode attachmentsMode = messageIndex.attachmentsMode;
                            boolean countOnly = attachmentsMode instanceof AttachmentsMode.All;
                            ArrayList keys = current2.keys;
                            if (countOnly) {
                                AttachmentsMode.All all = (AttachmentsMode.All) attachmentsMode;
                                // Counting mode: the last attachment (count 1 or less) removes the
                                // message. Otherwise the count drops by one in place, so All(3)
                                // becomes All(2).
                                if (all.count <= 1L) {
                                    current2.remove(Long.valueOf(messageId));
                                } else {
                                    int indexOf = keys.indexOf(messageId);
                                    long count = all.count - 1L;
                                    insertSorted(current2, messageId, AttachmentMessageIndexCopy.copyWith(messageIndex, 0L, null, 0L, null, 0L, new AttachmentsMode.All(count), 255), indexOf);
                                    Unit updated = Unit.INSTANCE;
                                }
                            } else {
                                List<Long> attachmentIds = ((AttachmentsMode.Filtered) attachmentsMode).attachmentIdList;
                                int size = attachmentIds.size();
                                long attachmentId = attachmentRemovedEvent.attachmentId;
                                // Id-list mode: if the only id is the removed one, the message
                                // goes. Otherwise that id is filtered out, so [7, 9] minus 7 gives
                                // [9]. An id that is not in the list leaves the ids as they were,
                                // but the entry is still rewritten.
                                if (size == 1 && ((Number) CollectionsKt.single(attachmentIds)).longValue() == attachmentId) {
                                    current2.remove(Long.valueOf(messageId));
                                } else {
                                    int indexOf = keys.indexOf(messageId);
                                    ArrayList remainingIds = new ArrayList<>();
                                    Iterator<Long> idIterator = attachmentIds.iterator();
                                    while (idIterator.hasNext()) {
                                        Long id = idIterator.next();
                                        if (id.longValue() != attachmentId) {
                                            remainingIds.add(id);
                                        }
                                    }
                                    insertSorted(current2, messageId, AttachmentMessageIndexCopy.copyWith(messageIndex, 0L, null, 0L, null, 0L, new AttachmentsMode.Filtered(remainingIds), 255), indexOf);
                                    Unit updated = Unit.INSTANCE;
                                }
                            }
                            Unit changed = Unit.INSTANCE;
                            // Stored whenever the message was listed, even if its ids did not
                            // change.
                            mutableHolder.element = current2;
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 12:
                    {
                        ChatEvent.AttachmentFlagsChangedEvent flagsChangedEvent = (ChatEvent.AttachmentFlagsChangedEvent) chatEvent;
                        if (matches(flagsChangedEvent.folderId)) {
                            // flagWasSet is true when the event's mask covers bit 1. flagStaysSet
                            // is true when, in addition, flags sets bit 1. This gives three paths:
                            // clearing bit 1 adds attachments, setting it removes them, and an
                            // event that does not touch bit 1 only rewrites a listed entry.
                            boolean flagWasSet = EmailFlagsStringUtil.hasFlag(flagsChangedEvent.mask, 1);
                            boolean flagStaysSet = flagWasSet && EmailFlagsStringUtil.hasFlag(flagsChangedEvent.flags, 1);
                            OrderedMap current = (OrderedMap) mutableHolder.element;
                            if (current == null) {
                                current = filteredIds;
                            }
                            long messageId = flagsChangedEvent.messageId;
                            Long key = messageId;
                            // indexOf is -1 for an unlisted message, as in the attachment-added
                            // case.
                            int indexOf = current.keys.indexOf(key);
                            List<Long> attachmentIds = flagsChangedEvent.attachmentIds;
                            if (flagWasSet && !flagStaysSet) {
                                // With a query, attachments whose bit 1 is cleared are not added;
                                // the break leaves the switch.
                                if (this.query != null) {
                                    break;
                                }
                                AttachmentMessageIndex messageIndex;
                                if (indexOf >= 0) {
                                    AttachmentMessageIndex existing = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current, messageId);
                                    AttachmentsMode attachmentsMode = existing.attachmentsMode;
                                    // The map is sized for the event's ids, with a floor of 16.
                                    // Each id's category is read with getValue, which throws when
                                    // attachmentCategories lacks that id.
                                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(attachmentIds, 10));
                                    if (capacity < 16) {
                                        capacity = 16;
                                    }
                                    Map categories = new LinkedHashMap<>(capacity);
                                    Iterator<Long> idIterator = attachmentIds.iterator();
                                    while (idIterator.hasNext()) {
                                        Long id = idIterator.next();
                                        categories.put(id, (FileCategory) kotlin.collections.MapsKt.getValue(flagsChangedEvent.attachmentCategories, id));
                                    }
                                    // Merging may call AttachmentIdsProvider when a count under a
                                    // category filter must become an id list.
                                    AttachmentsMode merged = mergeIds(attachmentsMode, categories, new AttachmentIdsProvider(flagsChangedEvent));
                                    messageIndex = AttachmentMessageIndexCopy.copyWith(existing, 0L, flagsChangedEvent.brief, 0L, null, 0L, merged, 253);
                                } else {
                                    boolean marked = flagsChangedEvent.mark > 0;
                                    int flags = flagsChangedEvent.messageFlags;
                                    boolean hasFlag = EmailFlagsStringUtil.hasFlag(flags, 4096);
                                    boolean hasFlag2 = EmailFlagsStringUtil.hasFlag(flags, 8192);
                                    boolean hasFlag3 = EmailFlagsStringUtil.hasFlag(flags, 67108864);
                                    // An unlisted message enters counting every id in the event,
                                    // with no category check.
                                    long count = attachmentIds.size();
                                    AttachmentsMode.All all = new AttachmentsMode.All(count);
                                    long folderId = flagsChangedEvent.folderId;
                                    long newMessageId = flagsChangedEvent.messageId;
                                    MailParcelable brief = flagsChangedEvent.brief;
                                    Long threadId = flagsChangedEvent.threadId;
                                    long ctime = flagsChangedEvent.ctime;
                                    messageIndex = new AttachmentMessageIndex(newMessageId, brief, folderId, threadId, ctime, marked, hasFlag, hasFlag2, hasFlag3, all, 0L);
                                }
                                insertSorted(current, messageId, messageIndex, indexOf);
                                Unit inserted = Unit.INSTANCE;
                                mutableHolder.element = current;
                            } else if (indexOf >= 0 && flagWasSet && flagStaysSet) {
                                AttachmentMessageIndex messageIndex = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current, messageId);
                                AttachmentsMode attachmentsMode = messageIndex.attachmentsMode;
                                if (attachmentsMode instanceof AttachmentsMode.All) {
                                    long count = ((AttachmentsMode.All) attachmentsMode).count - attachmentIds.size();
                                    if (count <= 0L) {
                                        current.remove(Long.valueOf(messageId));
                                    } else {
                                        AttachmentsMode.All all = new AttachmentsMode.All(count);
                                        insertSorted(current, messageId, AttachmentMessageIndexCopy.copyWith(messageIndex, 0L, flagsChangedEvent.brief, 0L, null, 0L, all, 253), indexOf);
                                        Unit updated = Unit.INSTANCE;
                                    }
                                } else {
                                    AttachmentsMode.Filtered filtered = (AttachmentsMode.Filtered) attachmentsMode;
                                    ArrayList remainingIds = new ArrayList<>();
                                    Iterator<Long> idIterator = filtered.attachmentIdList.iterator();
                                    while (idIterator.hasNext()) {
                                        Long id = idIterator.next();
                                        if (!attachmentIds.contains(id)) {
                                            remainingIds.add(id);
                                        }
                                    }
                                    if (remainingIds.isEmpty()) {
                                        current.remove(Long.valueOf(messageId));
                                    } else {
                                        AttachmentsMode.Filtered remaining = new AttachmentsMode.Filtered(remainingIds);
                                        insertSorted(current, messageId, AttachmentMessageIndexCopy.copyWith(messageIndex, 0L, flagsChangedEvent.brief, 0L, null, 0L, remaining, 253), indexOf);
                                        Unit updated = Unit.INSTANCE;
                                    }
                                }
                                mutableHolder.element = current;
                            } else if (indexOf < 0 || flagWasSet) {
                                Unit skipped = Unit.INSTANCE;
                            } else {
                                // The mask does not cover bit 1 and the message is listed. The
                                // entry is rewritten at its index with a copy that passes no new
                                // brief or mode, and the holder is set, so this still counts as a
                                // change.
                                insertSorted(current, messageId, AttachmentMessageIndexCopy.copyWith((AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current, messageId), 0L, null, 0L, null, 0L, null, 511), indexOf);
                                Unit updated = Unit.INSTANCE;
                                mutableHolder.element = current;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 13:
                    {
                        ChatEvent.ChatTitleChangedEvent dataChangedEvent = (ChatEvent.ChatTitleChangedEvent) chatEvent;
                        ReadableOrderedMap current = (OrderedMap) mutableHolder.element;
                        if (current == null) {
                            current = filteredIds;
                        }
                        long messageId = dataChangedEvent.messageId;
                        // Data changes apply only to listed messages.
                        if (current.containsKey(messageId)) {
                            OrderedMap current2 = (OrderedMap) mutableHolder.element;
                            if (current2 == null) {
                                current2 = filteredIds;
                            }
                            AttachmentMessageIndex messageIndex = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current2, messageId);
                            Long key = messageId;
                            int indexOf = current2.keys.indexOf(key);
                            List<MessageAddress> addresses = dataChangedEvent.from;
                            MessageAddress newSource;
                            // The first sender's email and name form newSource. An empty from list
                            // still yields a non-null address whose email and name are both null.
                            // newSource is read only by the no-data test below.
                            if (addresses != null) {
                                MessageAddress firstAddress = CollectionsKt.firstOrNull(addresses);
                                String email = firstAddress != null ? firstAddress.email : null;
                                MessageAddress firstAddress2 = CollectionsKt.firstOrNull(addresses);
                                String name = firstAddress2 != null ? firstAddress2.name : null;
                                newSource = new MessageAddress(email, name);
                            } else {
                                newSource = null;
                            }
                            boolean threadChanged = dataChangedEvent.threadChanged;
                            Long ctime = dataChangedEvent.ctime;
                            // When the event carries none of sender, ctime, subject, snippet,
                            // mtime or brief, only a thread change is written. If threadChanged is
                            // false, nothing is stored.
                            if (newSource == null && ctime == null && dataChangedEvent.subject == null && dataChangedEvent.snippet == null && dataChangedEvent.mtime == null
                                    && dataChangedEvent.brief == null) {
                                if (threadChanged) {
                                    // A copy carrying the event's threadId. ctime is null on this
                                    // path, so the entry keeps its index.
                                    AttachmentMessageIndex updated = AttachmentMessageIndex.copy$default(messageIndex, 0L, null, 0L, dataChangedEvent.threadId, 0L, false, false, false, false, null, 0L,
                                            2039);
                                    Integer currentPosition = indexOf;
                                    if (ctime == null) {
                                        keptPosition = currentPosition;
                                    }
                                    insertSorted(current2, messageId, updated, keptPosition);
                                    mutableHolder.element = current2;
                                }
                            } else {
                                // Each value falls back to the stored one when the event lacks it.
                                // The copy takes only brief, threadId and ctime; a subject,
                                // snippet, mtime or sender alone triggers the rewrite without
                                // being stored.
                                long newCtime = ctime != null ? ctime.longValue() : messageIndex.ctime;
                                Long threadId = threadChanged ? dataChangedEvent.threadId : messageIndex.threadId;
                                MailParcelable brief = dataChangedEvent.brief;
                                if (brief == null) {
                                    brief = messageIndex.messageBriefId;
                                }
                                AttachmentMessageIndex updated = AttachmentMessageIndexCopy.copyWith(messageIndex, 0L, brief, 0L, threadId, newCtime, null, 485);
                                Integer currentPosition = indexOf;
                                // A new ctime leaves keptPosition null, so insertSorted places the
                                // entry by that ctime. Without one, the entry stays at its index.
                                if (ctime == null) {
                                    keptPosition = currentPosition;
                                }
                                insertSorted(current2, messageId, updated, keptPosition);
                                mutableHolder.element = current2;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 14:
                    {
                        ChatEvent.MessageFlagsChangedEvent attachmentDataChangedEvent = (ChatEvent.MessageFlagsChangedEvent) chatEvent;
                        ReadableOrderedMap current = (OrderedMap) mutableHolder.element;
                        if (current == null) {
                            current = filteredIds;
                        }
                        long messageId = attachmentDataChangedEvent.messageId;
                        // The brief is refreshed only when the event carries a new preview or file id.
                        if (current.containsKey(messageId) && (attachmentDataChangedEvent.hasPreviewFileId || attachmentDataChangedEvent.hasFileId)) {
                            OrderedMap current2 = (OrderedMap) mutableHolder.element;
                            if (current2 == null) {
                                current2 = filteredIds;
                            }
                            Long key = messageId;
                            // A copy carrying the event's brief is written back at the entry's
                            // current index.
                            int indexOf = current2.keys.indexOf(key);
                            insertSorted(current2, messageId, AttachmentMessageIndexCopy.copyWith((AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current2, messageId), 0L, attachmentDataChangedEvent.brief, 0L, null, 0L, null, 509), indexOf);
                            Unit updated = Unit.INSTANCE;
                            mutableHolder.element = current2;
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 15:
                    {
                        ChatEvent.ChatIdChangedEvent messageIdChangedEvent = (ChatEvent.ChatIdChangedEvent) chatEvent;
                        ReadableOrderedMap current = (OrderedMap) mutableHolder.element;
                        if (current == null) {
                            current = filteredIds;
                        }
                        long messageId = messageIdChangedEvent.messageId;
                        // Only a listed message is re-keyed.
                        if (current.containsKey(messageId)) {
                            OrderedMap current2 = (OrderedMap) mutableHolder.element;
                            if (current2 == null) {
                                current2 = filteredIds;
                            }
                            Long key = messageId;
                            // The index is read before the old key is removed, so the entry under
                            // the new id lands where the old one was.
                            int indexOf = current2.keys.indexOf(key);
                            AttachmentMessageIndex messageIndex = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current2, messageId);
                            current2.remove(Long.valueOf(messageId));
                            long newMessageId = messageIdChangedEvent.newMessageId;
                            // The copy carries newMessageId as its messageId, so the stored value
                            // agrees with its new key.
                            insertSorted(current2, newMessageId, AttachmentMessageIndexCopy.copyWith(messageIndex, newMessageId, null, 0L, null, 0L, null, 510), indexOf);
                            Unit updated = Unit.INSTANCE;
                            mutableHolder.element = current2;
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 16:
                    {
                        ChatEvent.MessageIdChangedEvent attachmentIdUpdatedEvent = (ChatEvent.MessageIdChangedEvent) chatEvent;
                        ReadableOrderedMap current = (OrderedMap) mutableHolder.element;
                        if (current == null) {
                            current = filteredIds;
                        }
                        long messageId = attachmentIdUpdatedEvent.messageId;
                        if (current.containsKey(messageId)) {
                            OrderedMap current2 = (OrderedMap) mutableHolder.element;
                            if (current2 == null) {
                                current2 = filteredIds;
                            }
                            Long key = messageId;
                            int indexOf = current2.keys.indexOf(key);
                            AttachmentMessageIndex messageIndex = (AttachmentMessageIndex) kotlin.collections.MapsKt.getValue(current2, messageId);
                            AttachmentsMode attachmentsMode = messageIndex.attachmentsMode;
                            // Only id-list mode records ids, so only there is attachmentId swapped
                            // for newAttachmentId: [4, 5] with 5 becoming 8 gives [4, 8]. A count
                            // is left as it is, since the number of attachments does not change.
                            if (attachmentsMode instanceof AttachmentsMode.Filtered) {
                                Iterable attachmentIds = ((AttachmentsMode.Filtered) attachmentsMode).attachmentIdList;
                                int capacity = CollectionsKt.collectionSizeOrDefault(attachmentIds, 10);
                                ArrayList<Long> updatedIds = new ArrayList<>(capacity);
                                for (Number number : (Iterable<Number>) attachmentIds) {
                                    long longValue = number.longValue();
                                    if (longValue == attachmentIdUpdatedEvent.attachmentId) {
                                        longValue = attachmentIdUpdatedEvent.newAttachmentId;
                                    }
                                    updatedIds.add(Long.valueOf(longValue));
                                }
                                attachmentsMode = new AttachmentsMode.Filtered(updatedIds);
                            }
                            // The entry also takes the event's brief and keeps its index.
                            insertSorted(current2, messageId, AttachmentMessageIndexCopy.copyWith(messageIndex, 0L, attachmentIdUpdatedEvent.brief, 0L, null, 0L, attachmentsMode, 253), indexOf);
                            Unit updated = Unit.INSTANCE;
                            mutableHolder.element = current2;
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                // Ordinals not handled above leave the list unchanged.
                default:
                    {
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
            }
        }
        // Wrapped in a new IndexMap when some event in the batch changed the list.
        OrderedMap result = (OrderedMap) mutableHolder.element;
        if (result != null) {
            return new IndexMap<>(result);
        }
        return null;
    }

    /**
     * Returns the set built in the constructor itself, not a copy.
     */
    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.eventTypes;
    }

    @Override
    public final ValueRetriever createResult(Object obj) {
        // The list just produced. The next loader gets a version one past the highest version
        // stored in it.
        IndexMap indexMap = (IndexMap) obj;
        long maxVersion;
        // An empty list starts over at version 0.
        if (indexMap.map.isEmpty()) {
            maxVersion = 0L;
        } else {
            Iterator it = indexMap.map.entrySet().iterator();
            // The entry iterator must be a DelegatingIterator. hasNext is read on its delegate,
            // while next is called on the wrapper.
            Iterator delegate = ((DelegatingIterator) it).delegate;
            if (!delegate.hasNext()) {
                throw new NoSuchElementException();
            }
            // Keeps a running maximum over every entry's version. For example, versions 2, 5 and 3
            // give 5, so the next loader uses 6.
            long version = ((AttachmentMessageIndex) ((Map.Entry) it.next()).getValue()).version;
            while (delegate.hasNext()) {
                long maxVersion2 = ((AttachmentMessageIndex) ((Map.Entry) it.next()).getValue()).version;
                if (version < maxVersion2) {
                    version = maxVersion2;
                }
            }
            maxVersion = version + 1L;
        }
        return new ConversationLoader(this.source, this.position, this.query, maxVersion);
    }

    // Adds the given attachments to the mode, keeping only those of the filtered category.
    public final AttachmentsMode mergeIds(AttachmentsMode kVar, Map<Long, ? extends FileCategory> map, Function0<? extends List<Long>> aVar) {
        // Under a CategoryFilter, a count stays a count only if every new entry matches: All(2)
        // plus {20: A} with filter A gives All(3). If some entries do not match, as with {20: A,
        // 21: B}, the full id list from aVar plus [20] becomes a Filtered mode. An id list just
        // gains the matching ids, and is returned unchanged when none match.
        AttachmentFilter attachmentFilter = this.source;
        if (attachmentFilter instanceof AttachmentFilter.CategoryFilter) {
            if (kVar instanceof AttachmentsMode.All) {
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Map.Entry entry : map.entrySet()) {
                    if ((FileCategory) entry.getValue() == ((AttachmentFilter.CategoryFilter) attachmentFilter).attachmentCategory) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList arrayList = new ArrayList<>(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    arrayList.add(Long.valueOf(((Number) entry.getKey()).longValue()));
                }
                // Equal sizes mean no attachment was filtered out. An empty map also takes this
                // path and leaves the count unchanged.
                if (arrayList.size() == map.size()) {
                    long count = ((AttachmentsMode.All) kVar).count + arrayList.size();
                    return new AttachmentsMode.All(count);
                }
                return new AttachmentsMode.Filtered(CollectionsKt.plus(aVar.invoke(), arrayList));
            }
            // Any mode that is not All is cast to Filtered.
            AttachmentsMode.Filtered filtered = (AttachmentsMode.Filtered) kVar;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
            for (Map.Entry entry : map.entrySet()) {
                if ((FileCategory) entry.getValue() == ((AttachmentFilter.CategoryFilter) attachmentFilter).attachmentCategory) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            ArrayList arrayList2 = new ArrayList<>(linkedHashMap2.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                arrayList2.add(Long.valueOf(((Number) entry.getKey()).longValue()));
            }
            if (!arrayList2.isEmpty()) {
                ArrayList mergedIds = new ArrayList(CollectionsKt.plus(filtered.attachmentIdList, arrayList2));
                return new AttachmentsMode.Filtered(mergedIds);
            }
            return filtered;
        }
        // Without a category filter, a count grows by map.size() and an id list gains every key,
        // in the map's order.
        if (kVar instanceof AttachmentsMode.All) {
            long count = ((AttachmentsMode.All) kVar).count + map.size();
            return new AttachmentsMode.All(count);
        }
        AttachmentsMode.Filtered filtered = (AttachmentsMode.Filtered) kVar;
        Set<Long> addedIds = map.keySet();
        ArrayList mergedIds = new ArrayList(CollectionsKt.plus(filtered.attachmentIdList, addedIds));
        return new AttachmentsMode.Filtered(mergedIds);
    }

    /**
     * Delegates to containsFolder with source and the folder id. Whether a query is set is passed
     * as both boolean arguments.
     */
    public final boolean matches(long j) {
        return FolderIdFilterKt.containsFolder(this.source, j, this.query != null, this.query != null);
    }
}
