/*
 * Reconciles an already applied flags change with a newer pending flags request. It splits both
 * along two axes: the message ids they share and the flag bits their masks share. Change pieces
 * and request pieces are built separately from those sets, and their per-message maps come from
 * lazily evaluated suppliers, so only pieces that are actually built run them. Where both sides
 * set a shared bit differently on shared messages, one conflict piece carries the winning values:
 * the change's when its time is not earlier than the request's, otherwise the request's. All
 * non-null pieces go into the MergeResult, with changes and requests in separate lists.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.ids.TokenCodec;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

/**
 * Merges a flags change with a pending flags change request.
 */
public final class ChangeFlagsReducer extends UserRequestMerger<MessagesFlagsChanged, MessageChangeFlagsUserRequest> {

    /**
     * Encodes the arguments of each rebuilt request; the encoded value is passed to copyRequest
     * together with those arguments.
     */
    public final TokenCodec conflictResolver;

    public ChangeFlagsReducer(
            TokenCodec conflictResolver
    ) {
        this.conflictResolver = conflictResolver;
    }

    @Override
    public final MergeResult merge(
            Change requestChange,
            UserRequest newerRequest,
            IndexStore index
    ) {
        // The casts require a MessagesFlagsChanged and a MessageChangeFlagsUserRequest; any other
        // types throw ClassCastException.
        MessagesFlagsChanged changeEvent = (MessagesFlagsChanged) requestChange;
        MessageChangeFlagsUserRequest newerMessageRequest = (MessageChangeFlagsUserRequest) newerRequest;
        MessageChangeFlagsUserRequest.Arguments newerArguments = newerMessageRequest.arguments;
        // Flag bits both sides touch. Example: change mask 0b0110 and request mask 0b0011 give
        // 0b0010, which leaves 0b0100 for the change alone (realMask) and 0b0001 for the request
        // alone (requestRealMask).
        int sharedMask = changeEvent.mask & newerArguments.mask;
        // Converting to a set makes the intersection below ignore duplicate ids in the change's
        // list.
        Set<Long> processedMessageIds = kotlin.collections.CollectionsKt.toSet(changeEvent.messageIdList);
        // Messages present in both the change and the request
        Set<Long> successMessagesIds = kotlin.collections.CollectionsKt.intersect(processedMessageIds, newerArguments.messageIdList);

        // With a shared mask but no shared ids, the method does not return here: both sides are
        // rebuilt through copy over their full id lists, and no conflict piece is made.
        if (sharedMask <= 0 && successMessagesIds.isEmpty()) {
            // No masks intersection and no common messages
            return MergeResults.of(changeEvent, newerMessageRequest);
        }
        // Change ids that are not shared with the request, in their original order; duplicates in
        // the change's list are kept.
        List<Long> remainingIds = new ArrayList<>();
        for (Long id : changeEvent.messageIdList) {
            if (!ForbiddenFallback.containsId(id, successMessagesIds))
                remainingIds.add(id);
        }
        /*******************************************************************
         *                                                                 *
         * Result change                                                   *
         *                                                                 *
         *******************************************************************/
        int realMask = changeEvent.mask & ~sharedMask;

        // Each Lazy runs its supplier once, on the first getValue, and caches the result, so
        // suppliers for pieces that are never built never run.
        Lazy resultLazyChange = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ExcludingEntryMapSupplier(changeEvent, successMessagesIds)
        );

        Lazy resultChange = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ExcludingLongValueMapSupplier(changeEvent, successMessagesIds)
        );

        // This map may be read for remainingMaskFlagsChange and again for the conflict change;
        // Lazy returns the same cached map both times.
        Lazy resultReverseChange = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new MessageChangeFlagsSupplier(successMessagesIds, newerMessageRequest, changeEvent)
        );
        Lazy resultReverseLazyChange = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ContainedEntriesSupplier(changeEvent, successMessagesIds)
        );
        MessagesFlagsChanged conflictChange = null;
        // Change piece for the ids only the change holds; it is null when every change id is
        // shared.
        MessagesFlagsChanged successChange = remainingIds.isEmpty() ? null
                : MessagesFlagsChanged.copy(changeEvent,
                remainingIds,
                0,
                0,
                (Map) resultLazyChange.getValue(),
                (Map) resultChange.getValue(),
                null,
                311
        );
        int changeFlags = changeEvent.flags;
        // Values the change alone sets. For example, flags 0b0110 with realMask 0b0100 give
        // 0b0100.
        int resultFlags = changeFlags & realMask;
        // Change piece that re-applies the change-only bits to the shared ids; it needs both a
        // positive realMask and at least one shared id.
        MessagesFlagsChanged remainingMaskFlagsChange = realMask <= 0 || successMessagesIds.isEmpty() ? null
                : MessagesFlagsChanged.copy(changeEvent,
                kotlin.collections.CollectionsKt.toList(successMessagesIds),
                resultFlags,
                realMask,
                (Map) resultReverseChange.getValue(),
                (Map) resultReverseLazyChange.getValue(),
                null,
                263
        );
        /*******************************************************************
         *                                                                 *
         * Result request                                                  *
         *                                                                 *
         *******************************************************************/
        List<Long> remainingUserRequestIds = new ArrayList<>();

        // Request ids that are not shared with the change, mirroring remainingIds on the change
        // side.
        for (Long id : newerArguments.messageIdList) {
            if (!ForbiddenFallback.containsId(id, successMessagesIds))
                remainingUserRequestIds.add(id);
        }
        // Bits that only the request sets.
        int requestRealMask = newerArguments.mask & ~sharedMask;

        // Request-side maps, built on demand in the same way as the change-side maps.
        Lazy lazyMessageFlagsMap = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new RemainingEntriesSupplier(newerMessageRequest, successMessagesIds));
        Lazy lazyMessageTouchCountMap = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ExcludedFlagsFilter(newerMessageRequest, successMessagesIds));
        Lazy lazyResultMessageFlagsMap = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new FlagsFilterHandler(successMessagesIds, newerMessageRequest, changeEvent));
        Lazy lazyResultMessageTouchCountMap = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new FlagFilterSupplier(newerMessageRequest, successMessagesIds));

        MessageChangeFlagsUserRequest resultLogRequest;
        // Request piece for the ids only the request holds; it is null when every request id is
        // shared.
        if (!remainingUserRequestIds.isEmpty()) {
            MessageChangeFlagsUserRequest.Arguments arguments =
                    MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(
                            newerMessageRequest.arguments,
                            0,
                            0,
                            remainingUserRequestIds,
                            (Map) lazyMessageFlagsMap.getValue(),
                            (Map) lazyMessageTouchCountMap.getValue(),
                            null,
                            35
                    );
            resultLogRequest = MessageChangeFlagsUserRequest.copyRequest(
                    newerMessageRequest,
                    conflictResolver.encode(arguments),
                    arguments,
                    6
            );
        } else {
            resultLogRequest = null;
        }

        int newFlags = newerArguments.newFlags;
        MessageChangeFlagsUserRequest resultRequest;
        // Request piece that applies the request-only bits to the shared ids. For example,
        // newFlags 0b0011 with requestRealMask 0b0001 give 0b0001.
        if (requestRealMask > 0 && !successMessagesIds.isEmpty()) {
            MessageChangeFlagsUserRequest.Arguments arguments =
                    MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(
                            newerArguments,
                            newFlags & requestRealMask,
                            requestRealMask,
                            kotlin.collections.CollectionsKt.toList(successMessagesIds),
                            (Map) lazyResultMessageFlagsMap.getValue(),
                            (Map) lazyResultMessageTouchCountMap.getValue(),
                            null,
                            32
                    );
            resultRequest = MessageChangeFlagsUserRequest.copyRequest(
                    newerMessageRequest,
                    conflictResolver.encode(arguments),
                    arguments,
                    6
            );
        } else {
            resultRequest = null;
        }
        /*******************************************************************
         *                                                                 *
         * Conflicting flags                                               *
         *                                                                 *
         *******************************************************************/
        MessageChangeFlagsUserRequest conflictRequest;
        if (!successMessagesIds.isEmpty()) {
            // Each side's values, limited to the shared bits.
            int firstFlags = changeFlags & sharedMask;
            int latestFlags = newFlags & sharedMask;
            // shared flags set differently by the change and the request
            int commonChangedFlags = firstFlags ^ latestFlags;
            // XOR keeps only the shared bits the two sides set differently. Example: change flags
            // 0b0010 and request newFlags 0b0000 over shared mask 0b0010 give 0b0010. Equal values
            // give 0, and then no conflict piece is made.
            if (commonChangedFlags > 0) {
                // When the times are equal, the change wins.
                if (changeEvent.getTime() >= newerMessageRequest.getTime()) {
                    // The change is not older than the request: its flags win
                    List<Long> conflictIds = kotlin.collections.CollectionsKt.toList(successMessagesIds);
                    Map<Long, MessageDynamicData> reverseMap = (Map<Long, MessageDynamicData>) resultReverseChange.getValue();
                    if (reverseMap != null) {
                        // The change-only bits of each reverse map value are overwritten with the
                        // change's values, and other bits are kept. Example: stored 0b1001,
                        // realMask 0b0100, change flags 0b0110 give (0b1001 & ~0b0100) | (0b0110 &
                        // 0b0100) = 0b1101.
                        if (realMask > 0) {
                            Map<Long, MessageDynamicData> maskedMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(reverseMap.size()));
                            for (Map.Entry<Long, MessageDynamicData> entry : reverseMap.entrySet()) {
                                MessageDynamicData data = entry.getValue();
                                maskedMap.put(entry.getKey(), MessageDynamicData.copy(data, 0L, 0L,
                                        data.flags & ~realMask | changeFlags & realMask, (byte) 0, null, null, 0L, 503));
                            }
                            reverseMap = maskedMap;
                        }
                    }
                    // The conflict change covers only the differing shared bits, valued as the
                    // change set them. conflictRequest stays null, so the request side adds
                    // nothing for those bits.
                    conflictChange = MessagesFlagsChanged.copy(changeEvent,
                            conflictIds,
                            firstFlags,
                            commonChangedFlags,
                            reverseMap,
                            (Map) resultReverseLazyChange.getValue(),
                            null,
                            263
                    );
                    conflictRequest = null;
                } else {
                    // The request is newer than the change: its flags win
                    List<Long> conflictIds = kotlin.collections.CollectionsKt.toList(successMessagesIds);
                    // Mirrors the change-wins branch, using the request's maps, requestRealMask
                    // and newFlags in place of the change's.
                    Map<Long, MessageDynamicData> requestMap = (Map<Long, MessageDynamicData>) lazyResultMessageFlagsMap.getValue();
                    if (requestMap != null) {
                        if (requestRealMask > 0) {
                            Map<Long, MessageDynamicData> maskedMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(requestMap.size()));
                            for (Map.Entry<Long, MessageDynamicData> entry : requestMap.entrySet()) {
                                MessageDynamicData data = entry.getValue();
                                maskedMap.put(entry.getKey(), MessageDynamicData.copy(data, 0L, 0L,
                                        data.flags & ~requestRealMask | newFlags & requestRealMask, (byte) 0, null, null, 0L,
                                        503));
                            }
                            requestMap = maskedMap;
                        }
                    }
                    // The conflict request carries the request's values for the differing shared
                    // bits over all shared ids.
                    MessageChangeFlagsUserRequest.Arguments arguments =
                            MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(
                                    newerArguments,
                                    latestFlags,
                                    commonChangedFlags,
                                    conflictIds,
                                    requestMap,
                                    (Map) lazyResultMessageTouchCountMap.getValue(),
                                    null,
                                    32
                            );
                    conflictRequest = MessageChangeFlagsUserRequest.copyRequest(
                            newerMessageRequest,
                            conflictResolver.encode(arguments),
                            arguments,
                            6
                    );
                }
            } else {
                conflictRequest = null;
            }
        } else {
            conflictRequest = null;
        }
        // filterNotNull keeps the listed order and drops pieces that were not built.
        List<MessagesFlagsChanged> changes = kotlin.collections.ArraysKt.filterNotNull(new MessagesFlagsChanged[]{conflictChange,
                successChange,
                remainingMaskFlagsChange});
        List<MessageChangeFlagsUserRequest> conflicts = kotlin.collections.ArraysKt.filterNotNull(new MessageChangeFlagsUserRequest[]{
                conflictRequest,
                resultLogRequest,
                resultRequest
        });

        ListWrapper<MessagesFlagsChanged> resultChanges;
        // An empty piece list becomes an EmptyList wrapper; otherwise the list is wrapped starting
        // at index 0.
        if (changes.isEmpty()) {
            resultChanges = new ListWrapper.EmptyList<>();
        } else {
            if (changes.size() <= 0) {
                throw new IllegalArgumentException("Initial object index must be less then mapped list size");
            }
            resultChanges = new ListWrapper.ObjectMapList<>(0, changes);
        }
        ListWrapper<MessageChangeFlagsUserRequest> resultRequests;
        if (conflicts.isEmpty()) {
            resultRequests = new ListWrapper.EmptyList<>();
        } else {
            if (conflicts.size() <= 0) {
                throw new IllegalArgumentException("Initial object index must be less then mapped list size");
            }
            resultRequests = new ListWrapper.ObjectMapList<>(0, conflicts);
        }
        return new MergeResult(resultChanges, resultRequests, false);
    }
}
