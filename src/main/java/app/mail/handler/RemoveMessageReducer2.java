/*
 * Reconciles a pending message-removal request with a DraftCreated change. If the request removes
 * the change's old draft id, the change is dropped and the request is rewritten to the new draft
 * id in its id list and per-message maps. Otherwise, if the request's thread count map covers the
 * draft's thread, two counts are adjusted: the change's thread message count drops by the
 * request's messages in that thread, and the request's count for that thread rises by one. In any
 * other case both pass through unchanged.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftCreated;
import app.attachments2.FileCategory;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import app.flow.chunk.ListUtils;
import app.flow.chunk.MapKeyUtils;
import kotlin.jvm.internal.Intrinsics;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class RemoveMessageReducer2 extends UserRequestMerger<DraftCreated, MessageRemoveUserRequest> {

    @Override
    public final MergeResult merge(Change older, UserRequest newer, IndexStore index) {
        DraftCreated draftCreated = (DraftCreated) older;
        MessageRemoveUserRequest messageRemoveUserRequest = (MessageRemoveUserRequest) newer;
        MessageRemoveUserRequest.Arguments arguments = messageRemoveUserRequest.arguments;
        List<Long> removingMessageList = arguments.messageIdList;
        Long oldDraftId = draftCreated.oldDraftId;
        // Draft removal takes precedence; the thread case below is considered only when this is
        // false.
        boolean requestContainsDraftRemoving = oldDraftId != null && removingMessageList.contains(oldDraftId);
        Long threadId = draftCreated.threadId;
        // A thread id of -1 never qualifies, so such drafts skip the thread case.
        boolean requestContainsThreadRemoving = !requestContainsDraftRemoving
                && threadId != null
                && threadId != -1L
                && arguments.threadIdMessageCountMap != null
                && arguments.threadIdMessageCountMap.containsKey(threadId);
        ListWrapper<DraftCreated> outputList;
        if (requestContainsDraftRemoving) {
            // The draft itself is being removed, so the creation change is dropped from the
            // result.
            outputList = new ListWrapper.EmptyList<>();
        } else if (requestContainsThreadRemoving) {
            long removeCountInThread = 0;
            if (threadId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The thread case requires the change to carry threadMessageCount and the request to
            // carry messageDynamicDataMap; if either is null, IllegalArgumentException is thrown.
            Long whole_count_in_thread = draftCreated.threadMessageCount;
            if (whole_count_in_thread == null)
                throw new IllegalArgumentException("Required value was null.");

            Map<Long, MessageDynamicData> messageDynamicDataMap = arguments.messageDynamicDataMap;
            if (messageDynamicDataMap == null)
                throw new IllegalArgumentException("Required value was null.");
            for (MessageDynamicData messageDynamicData : messageDynamicDataMap.values()) {
                // areEqual compares the boxed thread ids by value and tolerates a null threadId on
                // the message.
                if (Intrinsics.areEqual(messageDynamicData.threadId, threadId))
                    removeCountInThread++;
            }
            // Example: threadMessageCount 5 with two request messages in that thread gives 3.
            DraftCreated newerDraftCreated = DraftCreated.copy(draftCreated, null, null, null, whole_count_in_thread - removeCountInThread, null, null, 28671);
            outputList = new ListWrapper.SingletonList<>(newerDraftCreated);
        } else {
            outputList = new ListWrapper.SingletonList<>(draftCreated);
        }

        if (requestContainsDraftRemoving) {
            LinkedList<Long> modifiedMessageList;
            Map<Long, MessageDynamicData> messageDynamicDataMap;
            Map<Long, Long> messageContentIdMap;
            Map<Long, Map<Long, FileCategory>> messageRegularAttachmentCategoryMap;
            if (oldDraftId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            long draftId = draftCreated.draftId;
            // The request's id list, rebuilt by ListUtils.replaceMatching from the old and new
            // draft ids.
            modifiedMessageList = ListUtils.replaceMatching(
                    arguments.messageIdList,
                    oldDraftId,
                    draftId
            );
            if ((messageDynamicDataMap = arguments.messageDynamicDataMap) != null) {
                MessageDynamicData oldDraftData = messageDynamicDataMap.get(oldDraftId);
                if (oldDraftData != null) {
                    // The map is copied so the request's own map is left as it was; the old
                    // draft's entry is then moved under draftId.
                    HashMap<Long, MessageDynamicData> renamedMap = new HashMap<>(messageDynamicDataMap);
                    renamedMap.remove(oldDraftId);
                    // A thread id of -1 is stored as no thread id
                    Long newThreadId = threadId == null || threadId != -1L ? threadId : null;
                    renamedMap.put(draftId, MessageDynamicData.copy(oldDraftData,
                            draftCreated.draftId,
                            0L,
                            0,
                            (byte) 0,
                            null,
                            newThreadId,
                            0L,
                            446
                    ));
                    messageDynamicDataMap = renamedMap;
                }
            }
            if ((messageContentIdMap = arguments.messageContentIdMap) != null) {
                // The content id map and the attachment category map get the same old-to-new draft
                // key rename; a map that is absent stays null.
                messageContentIdMap = MapKeyUtils.renameKey(
                        messageContentIdMap,
                        draftCreated.oldDraftId,
                        Long.valueOf(draftId),
                        null
                );
            }
            if ((messageRegularAttachmentCategoryMap = arguments.messageRegularAttachmentCategoryMap) != null) {
                messageRegularAttachmentCategoryMap = MapKeyUtils.renameKey(
                        messageRegularAttachmentCategoryMap,
                        draftCreated.oldDraftId,
                        Long.valueOf(draftId),
                        null
                );
            }
            MessageRemoveUserRequest.Arguments message = MessageRemoveUserRequest.Arguments.copyWithDefaults(
                    arguments,
                    modifiedMessageList,
                    messageDynamicDataMap,
                    messageContentIdMap,
                    messageRegularAttachmentCategoryMap,
                    null,
                    16
            );
            messageRemoveUserRequest = MessageRemoveUserRequest.copyRequest(messageRemoveUserRequest, message, 7);
        } else if (requestContainsThreadRemoving) {
            if (threadId == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            if (arguments.threadIdMessageCountMap == null) {
                throw new IllegalArgumentException("User request was not extended properly");
            }
            // Example: {7=4} with threadId 7 becomes {7=5} in the copy. MapsKt.getValue throws on
            // a missing key, but containsKey was already required above.
            Map<Long, Long> updatedMessageThreadIdMap = new HashMap<>(arguments.threadIdMessageCountMap);
            updatedMessageThreadIdMap.put(threadId,
                    ((Number) kotlin.collections.MapsKt.getValue(arguments.threadIdMessageCountMap, threadId)).longValue() + 1);
            MessageRemoveUserRequest.Arguments message = MessageRemoveUserRequest.Arguments.copyWithDefaults(
                    arguments,
                    null,
                    null,
                    null,
                    null,
                    updatedMessageThreadIdMap,
                    15
            );
            messageRemoveUserRequest = MessageRemoveUserRequest.copyRequest(messageRemoveUserRequest, message, 7);
        }

        // The request always stays in the result, whether or not it was rewritten.
        ListWrapper<UserRequest> outputRequestList = new ListWrapper.SingletonList<>(messageRemoveUserRequest);
        return new MergeResult(outputList, outputRequestList, false);
    }
}
