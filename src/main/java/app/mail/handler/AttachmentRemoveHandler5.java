/*
 * Merges a server DraftCreated change with a pending attachment-removal request; the change is
 * returned unchanged and the request may be rewritten. A request whose draft id equals the
 * change's oldDraftId is moved to the new draft id, with its content ids recomputed through the
 * store. If an attachment has flag 1, a replacement content entry is also built and indexed. A
 * request for another draft whose dynamic data shares the change's thread only has its thread
 * message count raised by one. A request already on the new draft id passes through as is.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.List;

import app.draft.Change;
import app.draft.DraftCreated;
import app.mail.MessageContent;
import app.mail.data.MessageDynamicData;
import mail.modification.merge.MergeResult;
import app.store.IndexStore;
import app.store.StoreReader;
import app.flow.chunk.TaskAwaiter;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentRemoveHandler5 extends UserRequestMerger<DraftCreated, AttachmentRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        DraftCreated draftCreated = (DraftCreated) change;
        AttachmentRemoveUserRequest request = (AttachmentRemoveUserRequest) userRequest;
        AttachmentRemoveUserRequest.Arguments arguments = request.arguments;
        long attachedDraftId = arguments.draftId;
        Long threadId = draftCreated.threadId;
        if ((draftCreated.oldDraftId != null && attachedDraftId == draftCreated.oldDraftId.longValue())) {
            StoreReader delegate = store.delegate;
            boolean containsInlineFlag = false;
            // Attachments come from the old draft at the request's fromContentId; an empty list
            // leaves containsInlineFlag false, so no HTML is built and no content is re-indexed.
            List<Attachment> attachments = delegate.range(attachedDraftId, arguments.fromContentId).attachmentList;
            if (!attachments.isEmpty()) {
                Iterator<Attachment> it = attachments.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (TaskAwaiter.hasFlag(it.next().flags, 1)) {
                        containsInlineFlag = true;
                        break;
                    }
                }
            }
            String html = null;
            if (containsInlineFlag) {
                // The HTML is rendered for the new draft at toContentId and is only used to build
                // the replacement content below.
                html = delegate.formatRange(draftCreated.draftId, arguments.toContentId, kotlin.collections.EmptyList.INSTANCE);
            }
            Long existingContentId = store.getContentId(draftCreated.draftId);
            // When the store has no content id for the new draft yet, the request's fromContentId
            // is used instead.
            long currentContentId = existingContentId != null ? existingContentId.longValue() : arguments.fromContentId;
            MessageContent messageContent = delegate.range(draftCreated.draftId, currentContentId);
            long previousContentId = arguments.toContentId;
            long baseContentId = previousContentId;
            if (containsInlineFlag) {
                // the new body falls back to the current content's webview body when no html was built
                baseContentId = delegate.indexOf(MessageContent.copy(delegate.range(draftCreated.draftId, previousContentId), null, null, html == null ? messageContent.webviewBody : html, null, null, null, null, null, null, null, null, 131067));
                // The newly indexed id is registered and toContentId is dropped, so the store
                // tracks the replacement instead of the old content.
                store.addContentId(baseContentId);
                store.removeContentId(previousContentId);
            }
            store.putContentId(draftCreated.draftId, baseContentId);
            MessageDynamicData dynamicData = arguments.messageDynamicData;
            long longId = draftCreated.draftId;
            // The rewritten arguments carry the new draft id, currentContentId and baseContentId;
            // in the copied dynamic data a thread id of -1 becomes null, and absent dynamic data
            // stays null.
            request = AttachmentRemoveUserRequest.copy3(request, AttachmentRemoveUserRequest.Arguments.copyWith(arguments, longId, 0L, currentContentId, baseContentId, null, dynamicData != null ? MessageDynamicData.copy(dynamicData, longId, 0L, 0, (byte) 0, null, threadId == null || threadId.longValue() != -1L ? threadId : null, 0L, 446) : null, null, 12274), 7);

        } else if (attachedDraftId != draftCreated.draftId) {
            MessageDynamicData dynamicData = arguments.messageDynamicData;
            Long dynamicThreadId = dynamicData != null ? dynamicData.threadId : null;
            if (dynamicThreadId != null && dynamicThreadId.equals(threadId)) {
                Long count = arguments.threadMessageCount;
                // A null count is left as is rather than started at one; a count of 4 becomes 5.
                if (count != null) {
                    request = AttachmentRemoveUserRequest.copy3(request,
                            AttachmentRemoveUserRequest.Arguments.copyWith(arguments, 0L, 0L, 0L, 0L, null, null, count.longValue() + 1L, 8191), 7);
                }
            }
        }
        return MergeResults.of(draftCreated, request);
    }
}
