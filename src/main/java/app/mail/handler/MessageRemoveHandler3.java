/*
 * Merges a message-removal request with a pending sent-draft change. If the draft itself is not
 * being removed but its thread is listed in the request, the change's thread message count is
 * lowered by the number of removed messages in that thread. If the draft is removed along with
 * others, it is stripped from the request's id list and from three optional maps. If it is the
 * only target, the request is dropped. In both draft-targeted cases the change passes through
 * unchanged.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSent;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import kotlin.jvm.internal.Intrinsics;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageRemoveHandler3 extends UserRequestMerger<DraftSent, MessageRemoveUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        DraftSent changeState = (DraftSent) change;
        MessageRemoveUserRequest userRequest2 = (MessageRemoveUserRequest) userRequest;
        MessageRemoveUserRequest.Arguments args = userRequest2.arguments;
        List messageIds = args.messageIdList;
        long draftId = changeState.draftId;
        // contains boxes draftId to Long, so the id list must hold Long entries for a match.
        boolean inList = messageIds.contains(draftId);
        Map dynamicDataMap = args.messageDynamicDataMap;
        if (!inList) {
            Long threadId = changeState.threadId;
            // A null thread id and a thread id of -1 both skip the adjustment.
            if (threadId != null && (long) threadId != -1L) {
                Map threadCountMap = args.threadIdMessageCountMap;
                // The adjustment also needs the request's thread count map to list the draft's
                // thread; a null map skips it.
                if (threadCountMap != null && threadCountMap.containsKey(threadId)) {
                    Long initialThreadMessageCount = changeState.threadMessageCount;
                    // Once the thread matches, the change's count and the request's dynamic data
                    // are both required, and a missing one raises IllegalArgumentException.
                    if (initialThreadMessageCount == null) {
                        throw new IllegalArgumentException("Change was not extended properly");
                    }
                    if (dynamicDataMap == null) {
                        throw new IllegalArgumentException("User request was not extended properly");
                    }
                    // Count removed messages that belong to the same thread
                    Iterator iterator = dynamicDataMap.values().iterator();
                    long newThreadMessageCount = 0L;
                    while (iterator.hasNext()) {
                        MessageDynamicData sent = (MessageDynamicData) iterator.next();
                        // areEqual compares the boxed ids and tolerates a null threadId on the
                        // dynamic data.
                        if (Intrinsics.areEqual(sent.threadId, threadId)) {
                            ++newThreadMessageCount;
                        }
                    }
                    // The new count is the change's count minus the matches; for example 5
                    // messages in the thread with 2 of them removed give 3.
                    changeState = DraftSent.copy(
                            changeState,
                            (String) null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            initialThreadMessageCount - newThreadMessageCount,
                            2047
                    );
                }
            }
        }
        ListWrapper changes = new ListWrapper.SingletonList<>(changeState);

        ListWrapper userRequests;
        // With the draft as the sole target the request is dropped; for example ids [9] with draft
        // 9 give no request, while [9, 10] go on to the branch below and keep [10].
        if (inList && messageIds.size() == 1) {
            userRequests = new ListWrapper.EmptyList<>();
        } else if (inList) {
            Iterable collection = (Iterable) messageIds;
            ArrayList newIds = new ArrayList();
            for (Object element : collection) {
                if (((Number) element).longValue() == draftId) {
                    continue;
                }
                newIds.add(element);
            }

            // Each optional map is copied and loses the draft's key, and a null map stays null.
            LinkedHashMap newDynamicDataMap = null;
            if (dynamicDataMap != null) {
                newDynamicDataMap = new LinkedHashMap(dynamicDataMap);
                newDynamicDataMap.remove(draftId);
                Unit unit = Unit.INSTANCE;
            }

            LinkedHashMap newContentIdMap;
            Map contentIdMap = args.messageContentIdMap;
            if (contentIdMap != null) {
                newContentIdMap = new LinkedHashMap(contentIdMap);
                newContentIdMap.remove(draftId);
                Unit unit = Unit.INSTANCE;
            } else {
                newContentIdMap = null;
            }

            LinkedHashMap newRegularAttachmentCategoryMap;
            Map regularAttachmentCategoryMap = args.regularAttachmentCategoryMap;
            if (regularAttachmentCategoryMap != null) {
                newRegularAttachmentCategoryMap = new LinkedHashMap(regularAttachmentCategoryMap);
                newRegularAttachmentCategoryMap.remove(draftId);
                Unit unit = Unit.INSTANCE;
            } else {
                newRegularAttachmentCategoryMap = null;
            }

            MessageRemoveUserRequest.Arguments newArgs = MessageRemoveUserRequest.Arguments.copyWithDefaults(
                    args,
                    newIds,
                    newDynamicDataMap,
                    newContentIdMap,
                    newRegularAttachmentCategoryMap,
                    null,
                    16
            );

            MessageRemoveUserRequest newRequest = MessageRemoveUserRequest.copy(userRequest2, newArgs, 7);
            userRequests = new ListWrapper.SingletonList<>(newRequest);
        } else {
            userRequests = new ListWrapper.SingletonList<>(userRequest2);
        }

        return new MergeResult(changes, userRequests, false);
    }

}
