/*
 * Merges a DraftSent change with a MessageChangeFlagsUserRequest by taking the sent draft out of
 * the flag request. The change is always kept. If the draft was the request's only message, the
 * request is dropped. If the request covers other messages too, it is copied without the draft's
 * id, dynamic data and content-id entries. A request not covering the draft is returned unchanged.
 * The result flag is always false.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FlagsChangeHandler extends UserRequestMerger<DraftSent, MessageChangeFlagsUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        DraftSent draftSent = (DraftSent) change;
        MessageChangeFlagsUserRequest messageChangeFlagsUserRequest = (MessageChangeFlagsUserRequest) userRequest;
        MessageChangeFlagsUserRequest.Arguments arguments = messageChangeFlagsUserRequest.arguments;
        List<Long> messageIdList = arguments.messageIdList;
        long draftId = draftSent.draftId;
        boolean contains = messageIdList.contains(draftId);
        ListWrapper.SingletonList singletonList = new ListWrapper.SingletonList<>(draftSent);
        ListWrapper listWrapper;
        // Uses the list size, not the filtered result. For example, a list of [7, 7] with draft 7
        // has size 2, so the request is kept with an empty id list.
        if (contains && arguments.messageIdList.size() == 1) {
            listWrapper = new ListWrapper.EmptyList<>();
        } else if (contains) {
            Iterable ids = arguments.messageIdList;
            ArrayList remainingIds = new ArrayList<>();
            for (Object id : ids) {
                // Every occurrence of the draft id is removed, not just the first.
                if (((Number) id).longValue() == draftId) {
                    continue;
                }
                remainingIds.add(id);
            }
            Map messageDynamicDataMap = arguments.messageDynamicDataMap;
            Map newDynamicDataMap;
            // Null maps stay null. Present maps are copied before the draft's key is removed, so
            // the original request is not modified.
            if (messageDynamicDataMap != null) {
                newDynamicDataMap = new LinkedHashMap<>(messageDynamicDataMap);
                newDynamicDataMap.remove(Long.valueOf(draftId));
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } else {
                newDynamicDataMap = null;
            }
            Map messageContentIdMap = arguments.messageContentIdMap;
            Map newContentIdMap;
            if (messageContentIdMap != null) {
                newContentIdMap = new LinkedHashMap<>(messageContentIdMap);
                newContentIdMap.remove(Long.valueOf(draftId));
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } else {
                newContentIdMap = null;
            }
            // Only the id list and the two maps are replaced in the copy.
            MessageChangeFlagsUserRequest copy = MessageChangeFlagsUserRequest.copy(messageChangeFlagsUserRequest, null,
                    MessageChangeFlagsUserRequest.Arguments.copy(arguments, 0, 0, remainingIds,
                            newDynamicDataMap, newContentIdMap, null, 35), 7);
            listWrapper = new ListWrapper.SingletonList<>(copy);
        } else {
            listWrapper = new ListWrapper.SingletonList<>(messageChangeFlagsUserRequest);
        }
        return new MergeResult(singletonList, listWrapper, false);
    }
}
