/*
 * Merges a SytaBex request with a MessagesRemoved change, keeping the change unchanged as the
 * single appliable item. If the change's content-id map holds the request's draftId, the request
 * is dropped and the boolean is true. Otherwise the request stays as the side effect. When its
 * thread is one the change counts, its threadMessageCount is first lowered by the removed messages
 * that SettingsFunctionBridge(1, userRequest) accepts.
 */
package app.mail.handler;

import java.util.Map;

import accounts.SettingsFunctionBridge;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SytaBexReducer extends UserRequestMerger<MessagesRemoved, SytaBexUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
        MessagesRemoved messagesRemoved = (MessagesRemoved) change;
        SytaBexUserRequest userRequest = (SytaBexUserRequest) request;
        Map messageContentIdMap = messagesRemoved.messageContentIdMap;
        if (messageContentIdMap == null) throw new IllegalArgumentException("Change was not extended properly");
        Map<Long, Long> threadIdMessageCountMap = messagesRemoved.threadIdMessageCountMap;
        if (threadIdMessageCountMap == null)
            throw new IllegalArgumentException("Change was not extended properly");

        SytaBexUserRequest.Arguments args = userRequest.arguments;
        boolean draftExist = messageContentIdMap.containsKey(args.draftId);
        MessageDynamicData dynamicData = args.messageDynamicData;
        // Same rule as in RemoveAttachmentReducer: threadFound needs no draft match plus a
        // non-null thread id that the change counts.
        boolean threadFound = !draftExist && (dynamicData != null ? dynamicData.threadId : null) != null
                && threadIdMessageCountMap.containsKey(dynamicData.threadId);

        // The change is never modified here, unlike RemoveAttachmentReducer, which rewrites it on
        // a draft match.
        ListWrapper.SingletonList appliable = new ListWrapper.SingletonList<>(messagesRemoved);
        ListWrapper sideEffect;
        if (draftExist) {
            sideEffect = new ListWrapper.EmptyList<>();
        } else {
            if (threadFound) {
                Map<Long, Long> messageThreadIdMap = messagesRemoved.messageThreadIdMap;
                if (messageThreadIdMap == null)
                    throw new IllegalArgumentException("Change was not extended properly");
                if (dynamicData == null)
                    throw new IllegalArgumentException("User request was not extended properly");
                if (args.threadMessageCount == null)
                    throw new IllegalArgumentException("User request was not extended properly");
                // Example: threadMessageCount 6 with two accepted entries gives 4.
                long removedCount = kotlin.sequences.SequencesKt.count(kotlin.sequences.SequencesKt.filter(
                        kotlin.collections.CollectionsKt.asSequence(messageThreadIdMap.values()), new SettingsFunctionBridge(1, userRequest)));
                userRequest = SytaBexUserRequest.copyRequest(userRequest,
                        SytaBexUserRequest.Arguments.copyWithDefaults(args, 0L, null, null, null, args.threadMessageCount - removedCount, 47), 7);
            }
            sideEffect = new ListWrapper.SingletonList<>(userRequest);
        }
        // The boolean equals draftExist, which is true exactly when the side effect is empty.
        return new MergeResult(appliable, sideEffect, draftExist);
    }
}
