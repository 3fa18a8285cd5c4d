/*
 * Merges a flag-change request into a pending messages-removed change. Flags for messages present
 * in both are applied directly to the change's counter data and stripped from the request, which
 * is dropped once it has no messages left. Two Lazy values feed the request: one built by
 * FlagKeysProvider, and one built by ThreadCountProvider that reads the first. Both are evaluated
 * only on the branches that call getValue. When no ids overlap, the request is either rewritten
 * with the recalculated thread counts or forwarded unchanged, depending on whether the first
 * Lazy's set is empty.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.store.IndexStore;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import net.calrarex.mail.data.model.MessageCounterData;

/**
 * Merges a flag-change request with a pending MessagesRemoved change. changedIds holds the ids in
 * the change's list that are also in the request's list. It drives both the counter-data
 * rewrite of the change and the filtering of the request.
 */
public final class MessageFlagsBulkHandler extends UserRequestMerger<MessagesRemoved, MessageChangeFlagsUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessagesRemoved changeState = (MessagesRemoved) change;
        MessageChangeFlagsUserRequest userRequest2 = (MessageChangeFlagsUserRequest) userRequest;
        // Turning the change's list into a set makes the intersection independent of duplicates;
        // for example change ids [1, 2, 3] and request ids [2, 4] give changedIds {2}.
        Set currentIds = CollectionsKt.toSet((Iterable) changeState.messageIdList);
        MessageChangeFlagsUserRequest.Arguments args = userRequest2.arguments;
        Set changedIds = CollectionsKt.intersect(currentIds, (Iterable) args.messageIdList);
        // ThreadCountProvider holds selectedFlow itself, so reading calculatedFlags also computes
        // the selected set if it has not been computed yet.
        Lazy selectedFlow = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new FlagKeysProvider(changeState, userRequest2));
        Lazy calculatedFlags = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ThreadCountProvider(changeState, userRequest2, selectedFlow));
        ListWrapper changes;
        // Only overlapping ids produce a new change; with no overlap the original change object is
        // kept.
        if (!changedIds.isEmpty()) {
            Map counterDataMap = changeState.messageCounterDataMap;
            LinkedHashMap newCounterDataMap = null;
            // A change with no counter-data map passes null into the copy.
            if (counterDataMap != null) {
                // mapCapacity sizes the copy for the full source map, because every entry is
                // carried over, rewritten or not, in the source's order.
                newCounterDataMap = new LinkedHashMap(MapsKt.mapCapacity(counterDataMap.size()));
                Iterator iterator = counterDataMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry oldEntry = (Map.Entry) iterator.next();
                    long id = ((Number) oldEntry.getKey()).longValue();
                    MessageCounterData oldCounterData = (MessageCounterData) oldEntry.getValue();
                    boolean inSet = changedIds.contains(id);
                    MessageCounterData newCounterData;
                    if (inSet) {
                        long oldFlags = oldCounterData.flags;
                        long newFlags = args.newFlags;
                        // Here the mask selects the old bits to clear, and newFlags is ORed on top.
                        // For example, old 0b1100, mask 0b0100 and new 0b0010 give 0b1010.
                        long updatedFlags = oldFlags & ~args.mask | newFlags;

                        newCounterData = MessageCounterData.copy(
                                oldCounterData,
                                0L,
                                updatedFlags,
                                (byte) 0,
                                5
                        );
                    } else {
                        newCounterData = oldCounterData;
                    }

                    newCounterDataMap.put(oldEntry.getKey(), newCounterData);

                }
            }

            changeState = MessagesRemoved.copy(
                    changeState,
                    null,
                    newCounterDataMap,
                    null,
                    null,
                    null,
                    null,
                    495
            );
        }

        changes = new ListWrapper.SingletonList<>(changeState);


        ListWrapper userRequests;
        if (!changedIds.isEmpty()) {
            // Ids already absorbed into the change are removed from the request, and the rest keep
            // their original order; with the example above the request keeps [4].
            List newIds = new ArrayList();
            Iterator idIterator = ((Iterable) args.messageIdList).iterator();

            while (idIterator.hasNext()) {
                Object element = idIterator.next();
                Number id = (Number) element;
                boolean inSet = ForbiddenFallback.containsId(id, changedIds);
                if (!inSet) {
                    newIds.add(element);
                }
            }

            // Every request id was absorbed, so the request is dropped; calculatedFlags is never
            // evaluated on this path.
            if (newIds.isEmpty()) {
                userRequests = new ListWrapper.EmptyList<>();
            } else {
                LinkedHashMap newDynamicDataMap;
                Map dynamicDataMap = args.messageDynamicDataMap;
                if (dynamicDataMap != null) {
                    // The dynamic-data and content-id maps are filtered with the same
                    // ForbiddenFallback.containsId test as the id list, so they drop the same ids
                    // the list lost; null maps stay null.
                    newDynamicDataMap = new LinkedHashMap();
                    Iterator dynamicDataIterator = dynamicDataMap.entrySet().iterator();

                    while (dynamicDataIterator.hasNext()) {
                        Map.Entry oldEntry = (Map.Entry) dynamicDataIterator.next();
                        Number id = (Number) oldEntry.getKey();
                        boolean inSet = ForbiddenFallback.containsId(id, changedIds);
                        if (!inSet) {
                            newDynamicDataMap.put(oldEntry.getKey(), oldEntry.getValue());
                        }
                    }
                } else {
                    newDynamicDataMap = null;
                }

                Map contentIdMap = args.messageContentIdMap;
                LinkedHashMap newContentIdMap;
                if (contentIdMap != null) {
                    newContentIdMap = new LinkedHashMap();
                    Iterator contentIdIterator = contentIdMap.entrySet().iterator();

                    while (contentIdIterator.hasNext()) {
                        Map.Entry oldEntry = (Map.Entry) contentIdIterator.next();
                        Number id = (Number) oldEntry.getKey();
                        boolean inSet = ForbiddenFallback.containsId(id, changedIds);
                        if (!inSet) {
                            newContentIdMap.put(oldEntry.getKey(), oldEntry.getValue());
                        }
                    }
                } else {
                    newContentIdMap = null;
                }

                // The rewritten arguments carry the new ids and maps plus the thread counts from
                // calculatedFlags.
                MessageChangeFlagsUserRequest.Arguments newArgs = MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(
                        args,
                        0,
                        0,
                        newIds,
                        newDynamicDataMap,
                        newContentIdMap,
                        (Map) calculatedFlags.getValue(),
                        3
                );

                MessageChangeFlagsUserRequest newRequest = MessageChangeFlagsUserRequest.copy(
                        userRequest2,
                        null,
                        newArgs,
                        7
                );
                userRequests = new ListWrapper.SingletonList<>(newRequest);
            }
        } else if (!((Set) selectedFlow.getValue()).isEmpty()) {
            MessageChangeFlagsUserRequest newRequest = MessageChangeFlagsUserRequest.copy(
                    userRequest2,
                    null,
                    MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(
                            args,
                            0,
                            0,
                            (List) null,
                            (Map) null,
                            (Map) null,
                            (Map) calculatedFlags.getValue(),
                            31
                    ),
                    7
            );
            userRequests = new ListWrapper.SingletonList<>(newRequest);
        } else {
            // With neither an overlap nor any selected keys, the request is forwarded unchanged.
            userRequests = new ListWrapper.SingletonList<>(userRequest2);
        }

        return new MergeResult(changes, userRequests, false);
    }
}
