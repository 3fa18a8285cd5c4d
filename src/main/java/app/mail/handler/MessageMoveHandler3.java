/*
 * Merges a message-move request with a messages-moved change when the two share message ids. Each
 * side is resolved separately: it is filtered down to its non-overlapping ids, rewritten so
 * overlapping messages get a copy with the other side's folderId, kept, or dropped. When both move
 * to the same folder, the overlap is simply dropped from both. Across folders, the change's
 * timestamp compared with the request's time picks the side that keeps the overlap, and ties go to
 * the change. With no overlap both go unchanged to MergeResults.of.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import account.lookup.MessageMoveMapper;
import account.lookup.ResolveIdKt;
import app.attachments2.FileCategory;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesMoved;
import app.dynamic.MessageSelector;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.selection.ChangeSelectors;
import mail.modification.merge.MergeResults;

public final class MessageMoveHandler3 extends UserRequestMerger<MessagesMoved, MessageMoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessagesMoved moved = (MessagesMoved) change;
        MessageMoveUserRequest request = (MessageMoveUserRequest) userRequest;
        Iterable<Long> messageIds = moved.messageIds;
        // The change's ids go into a set that is intersected with the request's ids. For example,
        // a change moving [1, 2, 3] to folder 10 at time 100 and a request moving [3, 4] to folder
        // 20 at time 200 overlap in {3}.
        Set<Long> changeIdSet = kotlin.collections.CollectionsKt.toMutableSet(messageIds);
        MessageMoveUserRequest.Arguments arguments = request.arguments;
        // Messages touched by both the change and the request
        Set<Long> invalidatedIds = kotlin.collections.CollectionsKt.intersect(changeIdSet, arguments.messageIds);
        if (!invalidatedIds.isEmpty()) {
            // Each side's remaining ids keep their existing order and leave out ids that
            // ForbiddenFallback.containsId matches in the overlap; in the example the change keeps
            // [1, 2] and the request keeps [4].
            ArrayList<Long> remainingChangeIds = new ArrayList<>();
            for (Long id : messageIds) {
                if (!ForbiddenFallback.containsId(id, invalidatedIds)) {
                    remainingChangeIds.add(id);
                }
            }
            ArrayList<Long> remainingRequestIds = new ArrayList<>();
            for (Long id : arguments.messageIds) {
                if (!ForbiddenFallback.containsId(id, invalidatedIds)) {
                    remainingRequestIds.add(id);
                }
            }
            long targetFolderId = arguments.folderId;
            long changeTime = moved.timestamp;
            long folderId = moved.folderId;
            long requestTime = request.getTime();
            MessagesMoved resultChange;
            // The change survives unless both moves target the same folder and none of its ids
            // remain.
            if (folderId != targetFolderId || !remainingChangeIds.isEmpty()) {
                Map<Long, Long> messageContentIdMap = moved.messageContentIdMap;
                Map<Long, MessageDynamicData> messageDynamicDataMap = moved.messageDynamicDataMap;
                // With the same target folder, the change only loses the overlapping ids and their
                // entries in its dynamic-data and content-id maps; null maps stay null.
                if (folderId == targetFolderId) {
                    Map<Long, MessageDynamicData> filteredDynamicDataMap;
                    if (messageDynamicDataMap != null) {
                        filteredDynamicDataMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredDynamicDataMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredDynamicDataMap = null;
                    }
                    Map<Long, Long> filteredContentIdMap;
                    if (messageContentIdMap != null) {
                        filteredContentIdMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, Long> entry : messageContentIdMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredContentIdMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredContentIdMap = null;
                    }
                    resultChange = MessagesMoved.copy(moved, remainingChangeIds, filteredDynamicDataMap,
                            filteredContentIdMap, null, null, 407);
                } else if (changeTime >= requestTime) {
                    if (arguments.folderName != null) {
                        MessageSelector idSelector = MessageMoveMapper.toMoveTarget(request);
                        Map<Long, MessageDynamicData> movedDynamicDataMap;
                        if (messageDynamicDataMap != null) {
                            // mapCapacity sizes the new map for the entry count, and keys and
                            // iteration order follow the source map.
                            movedDynamicDataMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(messageDynamicDataMap.size()));
                            for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                                Long key = entry.getKey();
                                long messageId = entry.getKey();
                                MessageDynamicData data = entry.getValue();
                                // Only overlapping ids are rewritten; all other entries are copied
                                // as they are.
                                if (invalidatedIds.contains(messageId)) {
                                    Long newId = ResolveIdKt.resolveId(idSelector, data);
                                    data = MessageDynamicData.copy(data, 0L, arguments.folderId, 0, (byte) 0, newId,
                                            null, 0L, 477);
                                }
                                movedDynamicDataMap.put(key, data);
                            }
                        } else {
                            movedDynamicDataMap = null;
                        }
                        resultChange = MessagesMoved.copy(moved, null, movedDynamicDataMap, null, null, null, 479);
                    } else {
                        resultChange = moved;
                    }
                } else if (!remainingChangeIds.isEmpty()) {
                    Map<Long, MessageDynamicData> filteredDynamicDataMap;
                    if (messageDynamicDataMap != null) {
                        filteredDynamicDataMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredDynamicDataMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredDynamicDataMap = null;
                    }
                    Map<Long, Long> filteredContentIdMap;
                    if (messageContentIdMap != null) {
                        filteredContentIdMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, Long> entry : messageContentIdMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredContentIdMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredContentIdMap = null;
                    }
                    resultChange = MessagesMoved.copy(moved, remainingChangeIds, filteredDynamicDataMap,
                            filteredContentIdMap, null, null, 407);
                } else {
                    // The request is newer and every change id overlaps, so the change is dropped
                    // entirely.
                    resultChange = null;
                }
            } else {
                // Same folder with every change id overlapping: the request already moves all of
                // them to that folder, so the change is dropped.
                resultChange = null;
            }
            MessageMoveUserRequest resultRequest;
            // The request side mirrors the change side but uses the opposite time test, so exactly
            // one side claims the overlap across folders. The request survives unless the folders
            // match and none of its ids remain.
            if (folderId != targetFolderId || !remainingRequestIds.isEmpty()) {
                Map<Long, MessageDynamicData> messageDynamicDataMap = arguments.messageDynamicDataMap;
                Map<Long, Map<Long, FileCategory>> messageRegularAttachmentCategoryMap =
                        arguments.messageRegularAttachmentCategoryMap;
                Map<Long, Long> messageContentIdMap = arguments.messageContentIdMap;
                // With the same folder, the request drops overlapping ids from its id list and
                // from its dynamic-data, content-id and attachment-category maps.
                if (folderId == targetFolderId) {
                    Map<Long, MessageDynamicData> filteredDynamicDataMap;
                    if (messageDynamicDataMap != null) {
                        filteredDynamicDataMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredDynamicDataMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredDynamicDataMap = null;
                    }
                    Map<Long, Long> filteredContentIdMap;
                    if (messageContentIdMap != null) {
                        filteredContentIdMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, Long> entry : messageContentIdMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredContentIdMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredContentIdMap = null;
                    }
                    // The attachment-category map exists only on the request, so only the request
                    // side filters it.
                    Map<Long, Map<Long, FileCategory>> filteredCategoryMap;
                    if (messageRegularAttachmentCategoryMap != null) {
                        filteredCategoryMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, Map<Long, FileCategory>> entry
                                : messageRegularAttachmentCategoryMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredCategoryMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredCategoryMap = null;
                    }
                    resultRequest = MessageMoveUserRequest.copy(request,
                            MessageMoveUserRequest.Arguments.copy(arguments, 0L, remainingRequestIds, null,
                                    filteredDynamicDataMap, filteredContentIdMap, filteredCategoryMap, null, 69), 7);
                } else if (changeTime < requestTime) {
                    MessageSelector idSelector = ChangeSelectors.selectorOf(moved);
                    Map<Long, MessageDynamicData> movedDynamicDataMap;
                    if (messageDynamicDataMap != null) {
                        movedDynamicDataMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(messageDynamicDataMap.size()));
                        for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                            Long key = entry.getKey();
                            long messageId = entry.getKey();
                            MessageDynamicData data = entry.getValue();
                            if (invalidatedIds.contains(messageId)) {
                                Long newId = ResolveIdKt.resolveId(idSelector, data);
                                data = MessageDynamicData.copy(data, 0L, moved.folderId, 0, (byte) 0, newId,
                                        null, 0L, 477);
                            }
                            movedDynamicDataMap.put(key, data);
                        }
                    } else {
                        movedDynamicDataMap = null;
                    }
                    resultRequest = MessageMoveUserRequest.copy(request,
                            MessageMoveUserRequest.Arguments.copy(arguments, 0L, null, null, movedDynamicDataMap,
                                    null, null, null, 119), 7);
                } else if (!remainingRequestIds.isEmpty()) {
                    Map<Long, MessageDynamicData> filteredDynamicDataMap;
                    if (messageDynamicDataMap != null) {
                        filteredDynamicDataMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredDynamicDataMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredDynamicDataMap = null;
                    }
                    Map<Long, Long> filteredContentIdMap;
                    if (messageContentIdMap != null) {
                        filteredContentIdMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, Long> entry : messageContentIdMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredContentIdMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredContentIdMap = null;
                    }
                    Map<Long, Map<Long, FileCategory>> filteredCategoryMap;
                    if (messageRegularAttachmentCategoryMap != null) {
                        filteredCategoryMap = new LinkedHashMap<>();
                        for (Map.Entry<Long, Map<Long, FileCategory>> entry
                                : messageRegularAttachmentCategoryMap.entrySet()) {
                            if (!ForbiddenFallback.containsId(entry.getKey(), invalidatedIds)) {
                                filteredCategoryMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        filteredCategoryMap = null;
                    }
                    resultRequest = MessageMoveUserRequest.copy(request,
                            MessageMoveUserRequest.Arguments.copy(arguments, 0L, remainingRequestIds, null,
                                    filteredDynamicDataMap, filteredContentIdMap, filteredCategoryMap, null, 69), 7);
                } else {
                    // The change is at least as recent and every request id overlaps, so the
                    // request is dropped.
                    resultRequest = null;
                }
            } else {
                // Same folder with every request id already moved by the change, so the request is
                // dropped.
                resultRequest = null;
            }
            // Either side may come back as an empty list, but the flag is false on every path that
            // finds an overlap.
            return new MergeResult(
                    resultChange != null ? new ListWrapper.SingletonList<>(resultChange) : new ListWrapper.EmptyList<>(),
                    resultRequest != null ? new ListWrapper.SingletonList<>(resultRequest) : new ListWrapper.EmptyList<>(),
                    false);
        }
        // Moves that share no message ids are handed to MergeResults.of unchanged.
        return MergeResults.of(moved, request);
    }
}
