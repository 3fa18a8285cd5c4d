/*
 * Merges a SytaBexUserRequest for a draft into a pending flags-changed change. When the change's
 * dynamic-data map holds the request's draftId, that draft is removed from the change. The
 * request's own dynamic data then gets its flags combined with the change's flags and mask. A
 * change left with no messages is dropped; otherwise it is rebuilt from the remaining ids. When
 * the draft is not in the change, both pass through via MergeResults.of.
 */
package app.mail.handler;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import kotlin.collections.CollectionsKt;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class SytaBexHandler5 extends UserRequestMerger<MessagesFlagsChanged, SytaBexUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessagesFlagsChanged changeState = (MessagesFlagsChanged) change;
        SytaBexUserRequest userRequest2 = (SytaBexUserRequest) userRequest;
        Map messageDynamicDataMap = changeState.messageDynamicDataMap;
        // The change must carry a dynamic-data map; without one the merge fails with
        // IllegalArgumentException.
        if (messageDynamicDataMap == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        } else {
            SytaBexUserRequest.Arguments args = userRequest2.arguments;
            if (messageDynamicDataMap.containsKey(args.draftId)) {
                LinkedHashMap newDynamicDataMap = new LinkedHashMap(messageDynamicDataMap);
                newDynamicDataMap.remove(args.draftId);
                ListWrapper changes;
                if (newDynamicDataMap.isEmpty()) {
                    changes = new ListWrapper.EmptyList<>();
                } else {
                    java.util.List changesBuilder = CollectionsKt.createListBuilder();

                    // The change's id list is rebuilt from the remaining keys in the map's
                    // insertion order, so the id list and the map stay in step.
                    List keys = CollectionsKt.toList((Collection) newDynamicDataMap.keySet());
                    LinkedHashMap contentIdMap = null;

                    Map oldContentIdMap = changeState.messageContentIdMap;
                    // The content-id map keeps only entries whose id is still in the dynamic-data
                    // map; a null map stays null.
                    if (oldContentIdMap != null) {
                        LinkedHashMap newContentIdMap = new LinkedHashMap();
                        Iterator iterator = oldContentIdMap.entrySet().iterator();

                        while (iterator.hasNext()) {
                            Map.Entry oldEntry = (Map.Entry) iterator.next();
                            boolean inList = newDynamicDataMap.containsKey(((Number) oldEntry.getKey()).longValue());
                            if (inList) {
                                newContentIdMap.put(oldEntry.getKey(), oldEntry.getValue());
                            }
                        }

                        contentIdMap = newContentIdMap;
                    }

                    changesBuilder.add(MessagesFlagsChanged.copy(changeState, keys, 0, 0, newDynamicDataMap, (Map) contentIdMap, null, 311));
                    kotlin.collections.builders.ListBuilder builtChanges = (kotlin.collections.builders.ListBuilder) CollectionsKt.build(changesBuilder);
                    if (builtChanges.getSize() <= 0) {
                        throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                    }
                    // The single rebuilt change is wrapped as an ObjectMapList starting at index
                    // 0.
                    changes = new ListWrapper.ObjectMapList<>(0, builtChanges);
                }

                ListWrapper userRequests;
                if (messageDynamicDataMap.containsKey(args.draftId)) {
                    MessageDynamicData dynamicData = args.messageDynamicData;
                    MessageDynamicData updatedDynamicData;
                    if (dynamicData == null) {
                        // A request without dynamic data passes null into the argument copy.
                        updatedDynamicData = null;
                    } else {
                        int changeFlags = changeState.flags;
                        // Bits inside the change's mask come from the change flags and bits
                        // outside it from the request's data: flags 0b0010, mask 0b0110 and data
                        // 0b1101 give 0b0010 | 0b1001 = 0b1011.
                        int updatedFlags = changeFlags | ~changeState.mask & dynamicData.flags;
                        updatedDynamicData = MessageDynamicData.copy(dynamicData, 0L, 0L, updatedFlags, (byte) 0, (Long) null, null, 0L, 503);
                    }


                    SytaBexUserRequest.Arguments newArgs = SytaBexUserRequest.Arguments.copyWithDefaults(args, 0L, updatedDynamicData, null, null, null, 61);
                    SytaBexUserRequest newRequest = SytaBexUserRequest.copyRequest(userRequest2, newArgs, 7);
                    userRequests = new ListWrapper.SingletonList<>(newRequest);
                } else {
                    userRequests = new ListWrapper.SingletonList<>(userRequest2);
                }

                return new MergeResult(changes, userRequests, false);
            } else {
                return MergeResults.of(changeState, userRequest2);
            }
        }
    }
}
