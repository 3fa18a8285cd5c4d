/*
 * Merges an attachment-clone user request with a DraftCreated change. A request that does not
 * target the change's old draft is passed through, and at most its thread message count is
 * incremented. A request that does target the old draft is retargeted to the newly created draft.
 * Its target content's body is regenerated when any source attachment has flag bit 1. The new
 * draft is mapped in IndexStore to that target, and the request's draft id, content ids and
 * dynamic data are rewritten to match.
 */
package app.mail.handler;

import java.util.List;

import app.draft.Change;
import app.draft.DraftCreated;
import app.flow.chunk.TaskAwaiter;
import app.mail.MessageContent;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import app.store.StoreReader;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentCloneProcessor extends UserRequestMerger<DraftCreated, AttachmentCloneUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        DraftCreated draftCreated = (DraftCreated) change;
        AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) userRequest;
        AttachmentCloneUserRequest.Arguments args = request.arguments;

        long requestDraftId = args.draftId;
        Long threadId = draftCreated.threadId;
        long remoteDraftId = draftCreated.draftId;

        Long oldDraftId = draftCreated.oldDraftId;
        // This branch covers requests not aimed at the draft this change replaced. Those already
        // aimed at the new draft pass through untouched.
        if (oldDraftId == null || requestDraftId != oldDraftId.longValue()) {
            if (requestDraftId == remoteDraftId) {
                return MergeResults.of(draftCreated, request);
            }

            MessageDynamicData messageDynamicData = args.messageDynamicData;
            Long existingThreadId = messageDynamicData != null ? messageDynamicData.getThreadId() : null;
            // A request in the same thread as the created draft has its stored thread message
            // count incremented by one. For example, 4 becomes 5. When no count is stored, the
            // request is left unchanged.
            if (existingThreadId != null && existingThreadId.equals(threadId)) {
                Long threadMessageCount = args.threadMessageCount;
                if (threadMessageCount != null) {
                    request = AttachmentCloneUserRequest.copyWith(request, 0L,
                        AttachmentCloneUserRequest.Arguments.copyWithDefaults(args, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            null, null, null, threadMessageCount + 1, null, 786431), 7);
                }
            }
            return MergeResults.of(draftCreated, request);
        }

        StoreReader reader = indexStore.getDelegate();

        long fromContentId = args.fromContentId;
        List<Attachment> attachments = reader.range(requestDraftId, fromContentId).getAttachmentList();

        boolean anyUpdatedFlag;
        // Scans for any attachment in the source content with flag bit 1 and stops at the first
        // match. An empty list yields false.
        if (attachments.isEmpty()) {
            anyUpdatedFlag = false;
        } else {
            anyUpdatedFlag = false;
            for (Attachment att : attachments) {
                if (TaskAwaiter.hasFlag(att.getFlags(), 1)) {
                    anyUpdatedFlag = true;
                    break;
                }
            }
        }

        String updatedWebviewBody = null;
        if (anyUpdatedFlag) {
            kotlin.collections.EmptyList emptyChanges = kotlin.collections.EmptyList.INSTANCE;
            // The body is regenerated with an empty id-change list, so only reformatting applies.
            updatedWebviewBody = reader.formatRange(draftCreated.draftId, args.toContentId, emptyChanges);
        }

        Long contentId = indexStore.getPosition(remoteDraftId);
        // The new draft's mapped content id is preferred, and the request's fromContentId is the
        // fallback. That id becomes the request's new from-content.
        long remoteContentId = contentId != null ? contentId : fromContentId;
        MessageContent clonedContent = reader.range(remoteDraftId, remoteContentId);

        long toContentId = args.toContentId;
        long newToContentId = toContentId;

        if (anyUpdatedFlag) {
            MessageContent toContent = reader.range(remoteDraftId, toContentId);
            // The target content receives the regenerated body, falling back to the body of the
            // cloned content. It is indexed under a new id, the old target is expired, and the new
            // id replaces it as the target.
            String webviewBody = updatedWebviewBody != null ? updatedWebviewBody : clonedContent.getWebviewBody();
            MessageContent updatedContent = MessageContent.copy$default(toContent, null, null, webviewBody, null, null, null, null, null, null, null, null, 131067);
            newToContentId = reader.indexOf(updatedContent);
            indexStore.erase(newToContentId);
            indexStore.expire(toContentId);
        }

        // The new draft is mapped even when no body was regenerated. In that case it points at the
        // unchanged target.
        indexStore.putMapping(remoteDraftId, newToContentId);
        MessageDynamicData oldDynamic = args.messageDynamicData;
        long currentDraftId = draftCreated.draftId;

        // A thread id of -1 is cleared to null in the copied dynamic data. Any other value,
        // including null, is copied as is.
        request = AttachmentCloneUserRequest.copyWith(request, 0L,
            AttachmentCloneUserRequest.Arguments.copyWithDefaults(args, currentDraftId, 0L, remoteContentId,
                newToContentId, 0L, 0L, 0L,
                oldDynamic != null
                    ? MessageDynamicData.copy(oldDynamic, currentDraftId, 0L, 0, (byte) 0, null,
                        threadId == null || threadId.longValue() != -1L ? threadId : null, 0L, 446)
                    : null, null, null, null, null, 1015794), 7);

        return MergeResults.of(draftCreated, request);
    }
}
