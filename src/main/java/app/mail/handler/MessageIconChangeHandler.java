/*
 * Adjusts a pending icon-change request when a draft is created, keeping the DraftCreated change
 * and returning the request, possibly rewritten. If the draft replaces an id the request targets,
 * that id is swapped for the new draft id in both the id list and the dynamic data map. Otherwise,
 * a real thread id that the request already counts has its message count raised by one.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftCreated;
import app.flow.chunk.ListUtils;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageIconChangeHandler extends UserRequestMerger<DraftCreated, MessageChangeIconUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        DraftCreated draftCreated = (DraftCreated) change;
        MessageChangeIconUserRequest request = (MessageChangeIconUserRequest) userRequest;
        ListWrapper.SingletonList changeList = new ListWrapper.SingletonList<>(draftCreated);
        Long oldDraftId = draftCreated.oldDraftId;
        Long threadId = draftCreated.threadId;
        MessageChangeIconUserRequest.Arguments arguments = request.arguments;
        // This check runs first, so a replacement never also raises the thread count.
        if (oldDraftId != null && arguments.messageIdList.contains(oldDraftId)) {
            List<Long> messageIdList = arguments.messageIdList;
            long draftId = draftCreated.draftId;
            // The LinkedList returned by replaceMatching, with oldDraftId swapped for draftId,
            // becomes the request's id list.
            LinkedList replaceMatching = ListUtils.replaceMatching(messageIdList, oldDraftId, draftId);
            Map dynamicDataMap = null;
            Map currentMap = arguments.messageDynamicDataMap;
            if (currentMap != null) {
                Long newKey = draftId;
                Object data = currentMap.get(oldDraftId);
                // Without an entry for the old id, the map is reused untouched. Otherwise a copy
                // moves the entry to the new draft id and rewrites its draft id and thread id.
                if (data == null) {
                    dynamicDataMap = currentMap;
                } else {
                    HashMap copyMap = new HashMap<>(currentMap);
                    copyMap.remove(oldDraftId);
                    MessageDynamicData messageDynamicData = (MessageDynamicData) data;
                    // a thread id of -1 is stored as null
                    Long newThreadId = threadId == null || threadId.longValue() != -1L ? threadId : null;
                    copyMap.put(newKey, MessageDynamicData.copyWith(messageDynamicData, draftCreated.draftId, 0L, 0, (byte) 0, null, newThreadId, 0L, 446));
                    dynamicDataMap = copyMap;
                }
            }
            request = MessageChangeIconUserRequest.copyWith(request,
                    MessageChangeIconUserRequest.Arguments.copyWith(arguments, replaceMatching, dynamicDataMap, null, null, 26), 7);
        } else if (threadId != null && threadId.longValue() != -1L) {
            Map<Long, Long> threadIdMessageCountMap = arguments.threadIdMessageCountMap;
            if (threadIdMessageCountMap != null && threadIdMessageCountMap.keySet().contains(threadId)) {
                Map counts = arguments.threadIdMessageCountMap;
                HashMap updatedCounts = new HashMap<>(counts);
                // Example: a count of 3 for the thread becomes 4 in a copied map; the key was
                // checked above, so getValue finds it.
                updatedCounts.put(threadId, ((Number) kotlin.collections.MapsKt.getValue(updatedCounts, threadId)).longValue() + 1L);
                Unit unit = Unit.INSTANCE;
                request = MessageChangeIconUserRequest.copyWith(request,
                        MessageChangeIconUserRequest.Arguments.copyWith(arguments, null, null, null, updatedCounts, 15), 7);
            }
        }
        ListWrapper.SingletonList requestList = new ListWrapper.SingletonList<>(request);
        return new MergeResult(changeList, requestList, false);
    }
}
