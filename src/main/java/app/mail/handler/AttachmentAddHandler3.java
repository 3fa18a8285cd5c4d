/*
 * Reconciles a DraftCreated event with a pending attachment-add request and returns the unchanged
 * event with the request through MergeResults.of. When the event's oldDraftId equals the request's
 * draftId, the request is moved onto the event's draft. Content is read and possibly rebuilt
 * through indexStore.delegate, the new draft is mapped to a content id, and the draft id, content
 * ids and dynamic data are rewritten. Otherwise the request only gets its thread message count
 * raised when the event's draft is a different draft in the request's thread.
 */
package app.mail.handler;

import java.util.List;

import app.draft.Change;
import app.draft.DraftCreated;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import app.mail.MessageContent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentAddHandler3 extends UserRequestMerger<DraftCreated, AttachmentAddUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest original, IndexStore indexStore) {
        DraftCreated eventChange = (DraftCreated) change;
        AttachmentAddUserRequest userRequest = (AttachmentAddUserRequest) original;

        AttachmentAddUserRequest.Arguments arguments = userRequest.arguments;
        // From here on, the request's draft is draftIdExisting, the event's draft is oldDraftId
        // and the draft the event replaced, if any, is changedDraftId.
        long draftIdExisting = arguments.draftId;
        Long threadId = eventChange.threadId;

        long oldDraftId = eventChange.draftId;
        Long changedDraftId = eventChange.oldDraftId;
        // A null changedDraftId means the event replaced nothing, so this branch is taken.
        // Otherwise the Long is unboxed for the comparison.
        if (changedDraftId == null || draftIdExisting != changedDraftId) {
            if (draftIdExisting != oldDraftId) {
                MessageDynamicData messageDynamicData = arguments.messageDynamicData;
                Long requestThreadId = messageDynamicData != null ? messageDynamicData.threadId : null;
                // equals on a Long is false for a null threadId. A request without dynamic data or
                // a thread id is left alone.
                if (requestThreadId != null && requestThreadId.equals(threadId)) {

                    Long affectedCount = arguments.threadMessageCount;
                    if (affectedCount != null) {
                        // For example, a recorded count of 4 becomes 5. A null count leaves the
                        // request untouched.
                        long changedMessageCount = affectedCount + 1L;

                        arguments = AttachmentAddUserRequest.Arguments.copyWithMask(
                                arguments,
                                0L,
                                0L,
                                0L,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                null,
                                null,
                                changedMessageCount,
                                null,
                                0x000BFFFF
                        );

                        userRequest = AttachmentAddUserRequest.copyWithDefaults(userRequest, 0L, arguments, 7);
                    }
                }
            }
        } else {
            // The request's draft content is read at fromContentId so its attachments can be
            // inspected.
            MessageContent oldContent = indexStore.delegate.range(draftIdExisting, arguments.fromContentId);

            List<Attachment> attachments = oldContent.attachmentList;
            boolean hasRegularAttachment = false;
            if (!attachments.isEmpty()) {
                for (Attachment attachment : attachments) {
                    // One attachment passing TaskAwaiter.hasFlag with 1 is enough, so the scan
                    // stops at the first match. An empty list leaves the result false.
                    if (TaskAwaiter.hasFlag(attachment.flags, 1)) {
                        hasRegularAttachment = true;
                        break;
                    }
                }
            }

            String newContent = null;
            if (hasRegularAttachment) {
                newContent = indexStore.delegate.formatRange(oldDraftId, arguments.toContentId, kotlin.collections.EmptyList.INSTANCE);
            }

            // The store's recorded position for the event's draft is used first. fromContentId is
            // the fallback when getPosition returns null.
            Long changedDraftId2 = indexStore.getPosition(oldDraftId);

            long oldContentId = changedDraftId2 != null ? changedDraftId2 : arguments.fromContentId;
            MessageContent oldContent2 = indexStore.delegate.range(oldDraftId, oldContentId);

            long newContentId = arguments.toContentId;
            long messageContentId;
            if (hasRegularAttachment) {
                MessageContent newContent2 = indexStore.delegate.range(oldDraftId, newContentId);

                // If formatRange returned null, the webview body of the event draft's content at
                // oldContentId is used instead.
                if (newContent == null) {
                    newContent = oldContent2.webviewBody;
                }

                newContent2 = MessageContent.copy(
                        newContent2,
                        null,
                        null,
                        newContent,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        131067
                );

                // The edited copy is indexed to get its own content id, which then replaces
                // toContentId as the content id for this draft.
                messageContentId = indexStore.delegate.indexOf(newContent2);

                indexStore.retainContent(messageContentId);
                indexStore.releaseContent(newContentId);
            } else {
                messageContentId = newContentId;
            }

            // Both branches map the event's draft to the content id that the request will carry.
            indexStore.putMapping(oldDraftId, messageContentId);

            Long draftMtime = eventChange.draftId;

            MessageDynamicData messageDynamicData = arguments.messageDynamicData;

            // Dynamic data stays null when the request had none. A thread id of -1 becomes null,
            // so -1 gives null while 42 stays 42.
            MessageDynamicData messageDynamicData2 = messageDynamicData != null ? MessageDynamicData.copy(
                    messageDynamicData,
                    draftMtime,
                    0L,
                    0,
                    (byte) 0,
                    null,
                    threadId == null || threadId.longValue() != -1L ? threadId : null,
                    0L,
                    446
            ) : null;

            // The rewritten arguments carry the event's draft id in the first position, together
            // with oldContentId and messageContentId, so the request now targets the event's
            // draft.
            AttachmentAddUserRequest.Arguments arguments2 = AttachmentAddUserRequest.Arguments.copyWithMask(
                    arguments,
                    draftMtime,
                    0L,
                    oldContentId,
                    messageContentId,
                    0L,
                    null,
                    null,
                    messageDynamicData2,
                    null,
                    null,
                    null,
                    null,
                    1015794
            );

            userRequest = AttachmentAddUserRequest.copyWithDefaults(userRequest, 0L, arguments2, 7);
        }
        return MergeResults.of(eventChange, userRequest);
    }
}
