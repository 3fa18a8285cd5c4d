/*
 * Merges an icon-change request with a pending sent-draft change; the change always passes through
 * unchanged and only the request is trimmed. If the draft is the request's only message, the
 * request is dropped. If it is one of several, the draft id is removed from the id list and from
 * both optional maps. If it is absent, the request is forwarded as it is.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageChangeIconHandler4 extends UserRequestMerger<DraftSent, MessageChangeIconUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        DraftSent changeState = (DraftSent) change;
        MessageChangeIconUserRequest userRequest2 = (MessageChangeIconUserRequest) userRequest;
        MessageChangeIconUserRequest.Arguments args = userRequest2.arguments;
        List messageIds = args.messageIdList;
        long draftId = changeState.draftId;
        // contains compares boxed values, so the id list must hold Long entries for the draft to
        // be found.
        boolean inList = messageIds.contains(draftId);
        ListWrapper changes = new ListWrapper.SingletonList<>(changeState);
        ListWrapper userRequests;
        // For example ids [7] with draft 7 give no request at all, while ids [7, 8] give a request
        // for [8].
        if (inList && messageIds.size() == 1) {
            userRequests = new ListWrapper.EmptyList<>();
        } else if (inList) {

            // Keep every message id except the draft's own
            Iterable collection = (Iterable) messageIds;
            ArrayList destination = new ArrayList();
            for (Object element : collection) {
                Object id = element;
                if (((Number) id).longValue() == draftId) {
                    continue;
                }
                destination.add(id);
            }
            List newIds = (List) destination;

            // A null map stays null in the new arguments instead of becoming an empty map.
            LinkedHashMap newDynamicDataMap = null;
            Map dynamicDataMap = args.messageDynamicDataMap;
            if (dynamicDataMap != null) {
                newDynamicDataMap = new LinkedHashMap(dynamicDataMap);
                newDynamicDataMap.remove(draftId);
                Unit unit = Unit.INSTANCE;
            }

            LinkedHashMap newContentIdMap = null;
            Map contentIdMap = args.messageContentIdMap;
            if (contentIdMap != null) {
                newContentIdMap = new LinkedHashMap(contentIdMap);
                newContentIdMap.remove(draftId);
                Unit unit = Unit.INSTANCE;
            }

            MessageChangeIconUserRequest.Arguments newArgs = MessageChangeIconUserRequest.Arguments.copyWithDefaults(
                    args,
                    newIds,
                    newDynamicDataMap,
                    newContentIdMap,
                    null,
                    18
            );

            MessageChangeIconUserRequest newRequest = MessageChangeIconUserRequest.copyWith(userRequest2, newArgs, 7);
            userRequests = new ListWrapper.SingletonList<>(newRequest);
        } else {
            userRequests = new ListWrapper.SingletonList<>(userRequest2);
        }

        return new MergeResult(changes, userRequests, false);
    }

}
