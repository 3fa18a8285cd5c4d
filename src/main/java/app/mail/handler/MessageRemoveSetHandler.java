/*
 * Reconciles a message-remove request with a MessagesMoved change. First it finds which moved ids
 * the request also lists. With no overlap, the change is kept, and when the set from
 * MessageRemoveHandler2 is non-empty, its thread counts are replaced by those computed by
 * RemoveCountsProvider. With an overlap, the overlapping ids are stripped from the id list and
 * from each per-message map. If no ids remain, the change is dropped. The request always goes on,
 * and the flag is false.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.attachments2.FileCategory;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesMoved;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageRemoveSetHandler extends UserRequestMerger<MessagesMoved, MessageRemoveUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final MessagesMoved messagesMoved = (MessagesMoved) change;
        final MessageRemoveUserRequest request = (MessageRemoveUserRequest) userRequest;
        // For example, moved ids {1, 2, 3} and request ids {2, 5} give {2}.
        final Set to = CollectionsKt.intersect(CollectionsKt.toMutableSet(messagesMoved.messageIds), request.arguments.messageIdList);
        final Lazy lazy = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new MessageRemoveHandler2(messagesMoved, request));
        // lazy2's provider reads lazy itself. Both values are fetched with getValue only on the
        // paths that use them.
        final Lazy lazy2 = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new RemoveCountsProvider(messagesMoved, request, lazy));

        ListWrapper changes = null;
        if (to.isEmpty()) {
            // With no overlapping ids, only the thread counts can differ, and only when this set
            // is non-empty.
            if (!((Set) lazy.getValue()).isEmpty()) {
                // Only the thread message counts change
                final MessagesMoved copy = MessagesMoved.copy2(messagesMoved,
                        null, null, null, null,
                        (Map) lazy2.getValue(), 255);

                changes = new ListWrapper.SingletonList(copy);
            } else {
                changes = new ListWrapper.SingletonList(messagesMoved);
            }
        } else {
            // Drop the messages that the request removes from the moved ones
            final List removeIds = new ArrayList();

            // Ids for which ForbiddenFallback.containsId finds no match in the overlap are kept,
            // in their original order.
            for (Object next : messagesMoved.messageIds) {
                if (!ForbiddenFallback.containsId((Number) next, to)) {
                    removeIds.add(next);
                }
            }
            // An empty list means every moved id was also removed, so the change is dropped from
            // the result.
            if (!removeIds.isEmpty()) {
                Map dynamicData = null;
                final Map<Long, MessageDynamicData> messageDynamicDataMap = messagesMoved.messageDynamicDataMap;
                // Each optional per-message map is rebuilt into a fresh LinkedHashMap without the
                // overlapping keys. A null map stays null.
                if (messageDynamicDataMap != null) {
                    dynamicData = new LinkedHashMap();
                    for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet())
                        if (!ForbiddenFallback.containsId((Number) entry.getKey(), to))
                            dynamicData.put(entry.getKey(), entry.getValue());
                }
                Map<Long, Long> messageContentIdMap = messagesMoved.messageContentIdMap;
                LinkedHashMap linkedHashMap = null;
                Map copy = null;
                if (messageContentIdMap != null) {
                    linkedHashMap = new LinkedHashMap();
                    for (Object o4 : messageContentIdMap.entrySet()) {
                        final Map.Entry entry = (Map.Entry) o4;
                        if (!ForbiddenFallback.containsId((Number) entry.getKey(), to)) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                final Map<Long, Map<Long, FileCategory>> messageAttachmentCategoryMap = messagesMoved.getMessageRegularAttachmentCategoryMap();
                if (messageAttachmentCategoryMap != null) {
                    copy = new LinkedHashMap();
                    for (Object o5 : messageAttachmentCategoryMap.entrySet()) {
                        final Map.Entry entry2 = (Map.Entry) o5;
                        if (!ForbiddenFallback.containsId((Number) entry2.getKey(), to)) {
                            copy.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                }

                // Construct resulting Change
                final MessagesMoved movedChange = MessagesMoved.copy2(messagesMoved,
                        removeIds, dynamicData, linkedHashMap, copy,
                        (Map) lazy2.getValue(), 23);
                changes = new ListWrapper.SingletonList(movedChange);
            } else {
                changes = new ListWrapper.EmptyList();
            }
        }

        // The request is kept whatever happened to the change.
        return new MergeResult(changes, new ListWrapper.SingletonList(request), false);
    }
}
