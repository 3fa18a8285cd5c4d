/*
 * Merges a MessagesRemoved change with a DraftUpdateUserRequest. When the change's content-id map
 * covers the request's draft, the change absorbs the update: the draft is re-pointed to the
 * request's target content, the request is dropped, and the result flag is true. Other drafts are
 * passed on unchanged, and a change missing its content-id map is rejected.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import mail.modification.merge.MergeResults;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftAddRecipientHandler extends UserRequestMerger<MessagesRemoved, DraftUpdateUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessagesRemoved messagesRemoved = (MessagesRemoved) change;
        DraftUpdateUserRequest request = (DraftUpdateUserRequest) userRequest;
        Map messageContentIdMap = messagesRemoved.messageContentIdMap;
        // The map is filled by an earlier extension step. Without it the merge cannot tell which
        // drafts are covered, so it throws IllegalArgumentException.
        if (messageContentIdMap == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        DraftUpdateUserRequest.Arguments args = request.arguments;
        if (messageContentIdMap.containsKey(args.draftId)) {
            // A copy is edited so the original change's map is not modified. The draft's entry is
            // replaced with toContentId.
            Map newMessageContentIdMap = new LinkedHashMap<>(messageContentIdMap);
            newMessageContentIdMap.put(args.draftId, args.toContentId);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            MessagesRemoved newMessagesRemoved = MessagesRemoved.copy(messagesRemoved, null, null, null,
                    newMessageContentIdMap, null, null, 447);
            ListWrapper.SingletonList changeList = new ListWrapper.SingletonList<>(newMessagesRemoved);
            // The update is folded into the change, so no request is returned.
            ListWrapper.EmptyList requestList = new ListWrapper.EmptyList<>();
            return new MergeResult(changeList, requestList, true);
        }
        // Drafts the change does not cover go to MergeResults.of with both objects unchanged.
        return MergeResults.of(messagesRemoved, request);
    }
}
