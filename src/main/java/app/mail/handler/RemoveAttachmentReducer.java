/*
 * Merges an attachment-remove request with a MessagesRemoved change, with three outcomes. If the
 * change's content-id map holds the request's draftId, the change absorbs the request: the
 * attachment leaves that draft's category map when TaskAwaiter.lacksFlag(args.flags, 1) holds, the
 * content id becomes args.toContentId, and no side effect remains. Else, if the request's dynamic
 * data names a thread the change counts, the request's threadMessageCount is lowered by the
 * removed messages that IdentitiesCallback(1, userRequest) accepts. Otherwise both pass unchanged
 * to MergeResults.of.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import presentation.identities.IdentitiesCallback;
import mail.modification.merge.MergeResults;

public final class RemoveAttachmentReducer extends UserRequestMerger<MessagesRemoved, AttachmentRemoveUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
        MessagesRemoved messagesRemoved = (MessagesRemoved) change;
        AttachmentRemoveUserRequest userRequest = (AttachmentRemoveUserRequest) request;

        Map regularAttachmentCategoryMap = messagesRemoved.regularAttachmentCategoryMap;
        // All three change maps are required up front, even where a given branch does not read
        // them.
        if (regularAttachmentCategoryMap == null) throw new IllegalArgumentException("Change was not extended properly");
        Map messageContentIdMap = messagesRemoved.contentIdMap;
        if (messageContentIdMap == null) throw new IllegalArgumentException("Change was not extended properly");
        Map<Long, Long> threadIdMessageCountMap = messagesRemoved.threadIdMessageCountMap;
        if (threadIdMessageCountMap == null)
            throw new IllegalArgumentException("Change was not extended properly");
        AttachmentRemoveUserRequest.Arguments args = userRequest.arguments;

        boolean draftExist = messageContentIdMap.containsKey(args.draftId);
        MessageDynamicData dynamicData = args.messageDynamicData;
        // threadFound is false whenever the draft exists, so at most one of the branches below
        // applies. A null dynamicData or null thread id also makes it false.
        boolean threadFound = !draftExist && (dynamicData != null ? dynamicData.threadId : null) != null
                && threadIdMessageCountMap.containsKey(dynamicData.threadId);

        if (draftExist) {
            long draftId = args.draftId;
            if (TaskAwaiter.lacksFlag(args.flags, 1)) {
                LinkedHashMap updatedCategoryMap = new LinkedHashMap<>(regularAttachmentCategoryMap);
                // The outer map is keyed by draft id, and each value is an inner map keyed by
                // attachment id.
                Map existingInner = (Map) updatedCategoryMap.get(draftId);
                // A draft with no entry starts from kotlin.collections.MapsKt.emptyMap(), so the remove below always has a map
                // to copy.
                Map inner = existingInner == null ? kotlin.collections.MapsKt.emptyMap() : existingInner;
                Map updatedInner = new LinkedHashMap<>(inner);
                // Removing an absent attachment id changes nothing, but the draft still gets a
                // fresh inner-map entry in the outer map.
                updatedInner.remove(Long.valueOf(args.attachmentId));
                updatedCategoryMap.put(draftId, updatedInner);
                // Reassigning the local makes the copy below use the edited category map only when
                // the flag check passed; otherwise the change's original map is reused.
                regularAttachmentCategoryMap = updatedCategoryMap;
            }

            Map updatedContentId = new LinkedHashMap<>(messageContentIdMap);
            updatedContentId.put(draftId, args.toContentId);

            MessagesRemoved updatedChange = MessagesRemoved.copy(messagesRemoved, null, null, null, updatedContentId, regularAttachmentCategoryMap, null, 319);
            // The request is fully absorbed here, so the side-effect list is empty and the boolean
            // is true.
            return new MergeResult(
                    new ListWrapper.SingletonList<>(updatedChange),
                    new ListWrapper.EmptyList<>(),
                    true
            );
        }

        if (threadFound) {
            Map<Long, Long> messageThreadIdMap = messagesRemoved.messageThreadIdMap;
            if (messageThreadIdMap == null)
                throw new IllegalArgumentException("Change was not extended properly");
            if (dynamicData == null)
                throw new IllegalArgumentException("User request was not extended properly");
            // threadMessageCount is required only on this branch, so a request without it fails
            // only when its thread is found.
            if (args.threadMessageCount == null)
                throw new IllegalArgumentException("User request was not extended properly");
            // Counts the removed-message thread ids that IdentitiesCallback(1, userRequest)
            // accepts. Example: threadMessageCount 7 with two accepted entries gives 5.
            long removedCount = kotlin.sequences.SequencesKt.count(kotlin.sequences.SequencesKt.filter(
                    kotlin.collections.CollectionsKt.asSequence(messageThreadIdMap.values()), new IdentitiesCallback(1, userRequest)));
            return MergeResults.of(messagesRemoved, AttachmentRemoveUserRequest.copy(
                    userRequest,
                    AttachmentRemoveUserRequest.Arguments.copyWith(args, 0L, 0L, 0L, 0L, null, null, args.threadMessageCount - removedCount, 8191),
                    7));
        }

        // When neither the draft nor the thread matched, the change and the request go on
        // unchanged.
        return MergeResults.of(messagesRemoved, userRequest);
    }
}
