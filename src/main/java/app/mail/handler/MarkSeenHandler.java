/*
 * Merges an incoming message flags change with a pending mark-seen request by splitting both along
 * the message ids they share. When the change's mask includes flag 0x00040000 and some ids are
 * shared, each side is split into a part for its non-shared messages and parts for the shared
 * ones. The change's other masked flags on shared messages stay with the change. The 0x00040000
 * flag on shared messages goes to the change if it is at least as new as the request, and to the
 * request otherwise. Without that flag but with shared ids, the change clears the flag in the
 * shared messages' dynamic data, and the request's dynamic data takes the change's flags. With no
 * shared ids, both pass through unchanged.
 */
package app.mail.handler;

import kotlin.sequences.Sequence;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.flow.chunk.TaskAwaiter;
import app.ids.TokenCodec;
import app.mail.data.MessageDynamicData;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import app.store.IndexStore;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import mail.modification.merge.MergeResult;
import mail.modification.merge.MergeResults;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MarkSeenHandler extends UserRequestMerger<MessagesFlagsChanged, MessageMakeSeenUserRequest> {

    /**
     * Encodes rebuilt request arguments into a new token whenever a request's message list is
     * narrowed.
     */
    public final TokenCodec dispatcher;

    public MarkSeenHandler(TokenCodec dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final MergeResult merge(final Change change, final UserRequest abstractRequest, final IndexStore store) {
        final MessagesFlagsChanged changeReal = (MessagesFlagsChanged) change;
        final MessageMakeSeenUserRequest requestReal = (MessageMakeSeenUserRequest) abstractRequest;

        final int changeMask = changeReal.mask;
        // This checks whether the change's mask covers the 0x00040000 flag, which the code treats
        // as the folder flag. That flag selects the splitting branch.
        final boolean hasFolderChange = TaskAwaiter.hasFlag(changeMask, 0x00040000);
        final List<Long> changeMessageIdList = changeReal.messageIdList;
        final Set<Long> changeMessageIdSet = CollectionsKt.toSet(changeMessageIdList);
        final MessageMakeSeenUserRequest.Arguments requestArguments = requestReal.arguments;
        // Shared ids are the intersection of both message lists. For example, change ids [1, 2, 3]
        // and request ids [2, 4] give {2}.
        final Set<Long> commonMessageIdSet = CollectionsKt.intersect(changeMessageIdSet, requestArguments.messageIdList);
        final Map<Long, MessageDynamicData> requestDynamicDataMap = requestArguments.messageDynamicDataMap;
        final int changeFlags = changeReal.flags;
        final Map<Long, MessageDynamicData> changeDynamicDataMap = changeReal.messageDynamicDataMap;

        if (hasFolderChange && !commonMessageIdSet.isEmpty()) {
            if (commonMessageIdSet.isEmpty()) {
                throw new IllegalArgumentException("Common message ID set must be non empty");
            }

            // Part of the change that does not touch the request's messages
            final List<Long> changeMessageIdListReturned = new ArrayList<Long>();
            // This collects the change's ids outside the shared set, in list order. In the example
            // above that is [1, 3].
            for (final Long changeMessageId : changeMessageIdList) {
                if (!MergeUtils.containsId(changeMessageId, commonMessageIdSet)) {
                    changeMessageIdListReturned.add(changeMessageId);
                }
            }
            final Map<Long, Long> changeContentIdMap = changeReal.messageContentIdMap;

            MessagesFlagsChanged notCommonChange;
            // If every change id is shared, there is no non-shared part of the change at all.
            if (!changeMessageIdListReturned.isEmpty()) {
                final Map<Long, MessageDynamicData> newChangeDynamicDataMap;
                // Both per-message maps are filtered to non-shared keys. A null map stays null
                // instead of becoming empty.
                if (changeDynamicDataMap != null) {
                    newChangeDynamicDataMap = new LinkedHashMap<Long, MessageDynamicData>();
                    for (final Map.Entry<Long, MessageDynamicData> entry : changeDynamicDataMap.entrySet()) {
                        if (!MergeUtils.containsId(entry.getKey(), commonMessageIdSet)) {
                            newChangeDynamicDataMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    newChangeDynamicDataMap = null;
                }
                final Map<Long, Long> newChangeMessageContentIdMap;
                if (changeContentIdMap != null) {
                    newChangeMessageContentIdMap = new LinkedHashMap<Long, Long>();
                    for (final Map.Entry<Long, Long> entry : changeContentIdMap.entrySet()) {
                        if (!MergeUtils.containsId(entry.getKey(), commonMessageIdSet)) {
                            newChangeMessageContentIdMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    newChangeMessageContentIdMap = null;
                }
                notCommonChange = MessagesFlagsChanged.copy(changeReal, changeMessageIdListReturned, 0, 0, newChangeDynamicDataMap,
                        newChangeMessageContentIdMap, null, 311);
            } else {
                notCommonChange = null;
            }

            // Flags other than the folder flag on the common messages
            final int mask = changeMask & ~0x00040000;
            MessagesFlagsChanged commonChangeFlags;
            if (mask > 0) {
                final List<Long> commonMessageIdListIntersection = CollectionsKt.toList(commonMessageIdSet);
                // The flag values are limited to the remaining mask, so the folder bit's value
                // never goes into this part.
                final int commonFlags = changeFlags & mask;
                final Map<Long, MessageDynamicData> newChangeDynamicDataMap;
                if (changeDynamicDataMap != null) {
                    // Dynamic data is filtered through MultiFunction3 with the shared id set and
                    // mapped through MappingFunction. The content id map is not passed to this
                    // part.
                    final Sequence filtered = SequencesKt.filter(
                            CollectionsKt.asSequence(changeDynamicDataMap.entrySet()),
                            new MultiFunction3(0, commonMessageIdSet));
                    final MappingFunction mappingFunction = new MappingFunction(0);
                    newChangeDynamicDataMap = kotlin.collections.MapsKt.toMap(SequencesKt.map(filtered, mappingFunction));
                } else {
                    newChangeDynamicDataMap = null;
                }
                commonChangeFlags = MessagesFlagsChanged.copy(changeReal, commonMessageIdListIntersection, commonFlags, mask,
                        newChangeDynamicDataMap, null, null, 391);
            } else {
                commonChangeFlags = null;
            }

            // Part of the request that does not touch the change's messages
            final List<Long> requestMessageIdListReturned = new ArrayList<Long>();
            // This collects the request's ids outside the shared set, in order. In the running
            // example that is [4].
            for (final Long messageId : requestArguments.messageIdList) {
                if (!MergeUtils.containsId(messageId, commonMessageIdSet)) {
                    requestMessageIdListReturned.add(messageId);
                }
            }
            final TokenCodec codec = this.dispatcher;
            MessageMakeSeenUserRequest notCommonRequest;
            if (!requestMessageIdListReturned.isEmpty()) {
                final Map<Long, MessageDynamicData> newRequestDynamicDataMap;
                if (requestDynamicDataMap != null) {
                    newRequestDynamicDataMap = new LinkedHashMap<Long, MessageDynamicData>();
                    for (final Map.Entry<Long, MessageDynamicData> entry : requestDynamicDataMap.entrySet()) {
                        if (!MergeUtils.containsId(entry.getKey(), commonMessageIdSet)) {
                            newRequestDynamicDataMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    newRequestDynamicDataMap = null;
                }
                final Map<Long, Long> requestContentIdMap = requestArguments.messageContentIdMap;
                final Map<Long, Long> newRequestMessageContentIdMap;
                if (requestContentIdMap != null) {
                    newRequestMessageContentIdMap = new LinkedHashMap<Long, Long>();
                    for (final Map.Entry<Long, Long> entry : requestContentIdMap.entrySet()) {
                        if (!MergeUtils.containsId(entry.getKey(), commonMessageIdSet)) {
                            newRequestMessageContentIdMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    newRequestMessageContentIdMap = null;
                }
                final MessageMakeSeenUserRequest.Arguments newRequestArgs =
                        MessageMakeSeenUserRequest.Arguments.copyWithDefaults(requestArguments,
                                requestMessageIdListReturned, newRequestDynamicDataMap, newRequestMessageContentIdMap,
                                null, 8);
                // The narrowed request is re-encoded with the dispatcher, so its token matches its
                // new arguments.
                notCommonRequest =
                        MessageMakeSeenUserRequest.copyWithDefaults(requestReal, codec.encode(newRequestArgs),
                                newRequestArgs, 6);
            } else {
                notCommonRequest = null;
            }

            // The folder flag on the common messages goes to whichever side is newer
            final int folderFlags = changeFlags & 0x00040000;
            MessagesFlagsChanged toFolderChange;
            MessageMakeSeenUserRequest toFolderRequest;
            // Ties go to the change. A change at time 200 beats a request at time 200, and the
            // shared messages' folder flag then stays only in the change.
            if (folderFlags > 0 && changeReal.getTime() >= requestReal.getTime()) {
                final List<Long> commonMessageIdList = CollectionsKt.toList(commonMessageIdSet);
                final Map<Long, MessageDynamicData> newChangeDynamicDataMap;
                if (changeDynamicDataMap != null) {
                    final Sequence filtered = SequencesKt.filter(
                            CollectionsKt.asSequence(changeDynamicDataMap.entrySet()),
                            new MultiFunction3(0, commonMessageIdSet));
                    final EntryTransform entryTransform = new EntryTransform(mask, changeReal);
                    newChangeDynamicDataMap = kotlin.collections.MapsKt.toMap(SequencesKt.map(filtered, entryTransform));
                } else {
                    newChangeDynamicDataMap = null;
                }
                final Map<Long, Long> newChangeMessageContentIdMap;
                if (changeContentIdMap != null) {
                    newChangeMessageContentIdMap = new LinkedHashMap<Long, Long>();
                    for (final Map.Entry<Long, Long> entry : changeContentIdMap.entrySet()) {
                        if (MergeUtils.containsId(entry.getKey(), commonMessageIdSet)) {
                            newChangeMessageContentIdMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    newChangeMessageContentIdMap = null;
                }
                // This part carries only the folder bit as both its value and its mask. Its maps
                // keep only shared message ids.
                toFolderChange = MessagesFlagsChanged.copy(changeReal, commonMessageIdList, folderFlags, 0x00040000,
                        newChangeDynamicDataMap, newChangeMessageContentIdMap, null, 263);
                toFolderRequest = null;
            } else {
                // The request is newer and the change sets the folder bit, so the request keeps
                // the shared messages. Its dynamic data is mapped through LogoutEventHandler with
                // the change. If the change clears the bit, neither side gets a folder part for
                // the shared messages.
                if (folderFlags > 0) {
                    final List<Long> commonMessageIdList = CollectionsKt.toList(commonMessageIdSet);
                    final Map<Long, MessageDynamicData> newRequestDynamicDataMap;
                    if (requestDynamicDataMap != null) {
                        final Sequence filtered = SequencesKt.filter(
                                CollectionsKt.asSequence(requestDynamicDataMap.entrySet()),
                                new MultiFunction3(0, commonMessageIdSet));
                        final app.continuations.LogoutEventHandler changeMapper = new app.continuations.LogoutEventHandler(1, changeReal);
                        newRequestDynamicDataMap = kotlin.collections.MapsKt.toMap(SequencesKt.map(filtered, changeMapper));
                    } else {
                        newRequestDynamicDataMap = null;
                    }
                    final Map<Long, Long> newRequestMessageContentIdMap;
                    if (requestArguments.messageContentIdMap != null) {
                        newRequestMessageContentIdMap = new LinkedHashMap<Long, Long>();
                        for (final Map.Entry<Long, Long> entry : requestArguments.messageContentIdMap.entrySet()) {
                            if (MergeUtils.containsId(entry.getKey(), commonMessageIdSet)) {
                                newRequestMessageContentIdMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        newRequestMessageContentIdMap = null;
                    }
                    final MessageMakeSeenUserRequest.Arguments requestFlags =
                            MessageMakeSeenUserRequest.Arguments.copyWithDefaults(requestReal.arguments,
                                    commonMessageIdList, newRequestDynamicDataMap, newRequestMessageContentIdMap, null, 8);
                    toFolderRequest = MessageMakeSeenUserRequest.copyWithDefaults(requestReal,
                            codec.encode(requestFlags), requestFlags, 6);
                } else {
                    toFolderRequest = null;
                }
                toFolderChange = null;
            }

            // The result order is fixed: the folder part, then the non-shared part, then the
            // other-flags part. Requests are ordered folder part first, then the non-shared part.
            // Null parts are dropped.
            final List<MessagesFlagsChanged> changes =
                    ArraysKt.filterNotNull(new MessagesFlagsChanged[]{ toFolderChange, notCommonChange, commonChangeFlags });
            final List<MessageMakeSeenUserRequest> requests =
                    ArraysKt.filterNotNull(new MessageMakeSeenUserRequest[]{ toFolderRequest, notCommonRequest });
            ListWrapper<MessagesFlagsChanged> changeListOut;
            if (changes.isEmpty()) {
                changeListOut = new ListWrapper.EmptyList<MessagesFlagsChanged>();
            } else {
                if (changes.size() <= 0) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                changeListOut = new ListWrapper.ObjectMapList<MessagesFlagsChanged>(0, changes);
            }
            ListWrapper<MessageMakeSeenUserRequest> requestListOut;
            if (requests.isEmpty()) {
                requestListOut = new ListWrapper.EmptyList<MessageMakeSeenUserRequest>();
            } else {
                if (requests.size() <= 0) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                requestListOut = new ListWrapper.ObjectMapList<MessageMakeSeenUserRequest>(0, requests);
            }
            // The false flag passed here goes to MergeResult alongside the split lists; only the
            // parts built above are returned, not the original inputs.
            return new MergeResult(changeListOut, requestListOut, false);
        }
        // This is the non-folder case with shared ids. Both sides keep their message lists, and
        // only dynamic data for shared messages is adjusted.
        if (!commonMessageIdSet.isEmpty()) {
            if (commonMessageIdSet.isEmpty()) {
                throw new IllegalArgumentException("Common message ID set must be non empty");
            }

            final Map<Long, MessageDynamicData> newChangeDynamicDataMap;
            if (changeDynamicDataMap != null) {
                newChangeDynamicDataMap =
                        new LinkedHashMap<Long, MessageDynamicData>(MapsKt.mapCapacity(changeDynamicDataMap.size()));
                for (final Map.Entry<Long, MessageDynamicData> entry : changeDynamicDataMap.entrySet()) {
                    final Long key = entry.getKey();
                    final long messageId = entry.getKey().longValue();
                    MessageDynamicData value = entry.getValue();
                    // In the change, shared messages' dynamic data has the folder bit cleared.
                    // Entries for other messages are copied as they are.
                    if (commonMessageIdSet.contains(messageId)) {
                        value = MessageDynamicData.copy(value, 0L, 0L, value.flags & ~0x00040000, (byte) 0, null, null,
                                0L, 503);
                    }
                    newChangeDynamicDataMap.put(key, value);
                }
            } else {
                newChangeDynamicDataMap = null;
            }
            final MessagesFlagsChanged changeResultOut =
                    MessagesFlagsChanged.copy(changeReal, null, 0, 0, newChangeDynamicDataMap, null, null, 447);
            final ListWrapper<MessagesFlagsChanged> changeListOut =
                    new ListWrapper.SingletonList<MessagesFlagsChanged>(changeResultOut);

            final Map<Long, MessageDynamicData> newRequestDynamicDataMap;
            if (requestDynamicDataMap != null) {
                newRequestDynamicDataMap =
                        new LinkedHashMap<Long, MessageDynamicData>(MapsKt.mapCapacity(requestDynamicDataMap.size()));
                for (final Map.Entry<Long, MessageDynamicData> entry : requestDynamicDataMap.entrySet()) {
                    final Long key = entry.getKey();
                    final long messageId = entry.getKey().longValue();
                    MessageDynamicData value = entry.getValue();
                    if (commonMessageIdSet.contains(messageId)) {
                        // In the request, shared messages take the change's flags inside its mask.
                        // For example, flags 0b0101, mask 0b0011 and change flags 0b0010 give
                        // (0b0101 & ~0b0011) | 0b0010 = 0b0110.
                        value = MessageDynamicData.copy(value, 0L, 0L, value.flags & ~changeMask | changeFlags, (byte) 0,
                                null, null, 0L, 503);
                    }
                    newRequestDynamicDataMap.put(key, value);
                }
            } else {
                newRequestDynamicDataMap = null;
            }
            final MessageMakeSeenUserRequest resultOut =
                    MessageMakeSeenUserRequest.copyWithDefaults(requestReal, null,
                            MessageMakeSeenUserRequest.Arguments.copyWithDefaults(requestArguments, null,
                                    newRequestDynamicDataMap, null, null, 13), 7);
            final ListWrapper<MessageMakeSeenUserRequest> requestListOut =
                    new ListWrapper.SingletonList<MessageMakeSeenUserRequest>(resultOut);
            return new MergeResult(changeListOut, requestListOut, false);
        }
        // With no shared message ids the two never conflict, so both are returned unchanged.
        return MergeResults.of(changeReal, requestReal);
    }
}
