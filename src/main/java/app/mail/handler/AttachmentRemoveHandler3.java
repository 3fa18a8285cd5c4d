/*
 * Merges a pending attachment-removal request with an incoming attachment-removal change,
 * producing the change and request lists of a MergeResult. A change that already resulted from a
 * user request passes through with its request, and the request is pointed at the draft's stored
 * position when the store has one. Otherwise a matching draft and attachment id leaves the change
 * alone. The same draft with a different attachment rebuilds the draft content without both
 * attachments, indexes it in the IndexStore and rewrites the request around the new content id.
 * Different drafts go to MergeResults.of.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.mail.MessageContent;
import app.store.IndexStore;
import app.store.StoreReader;
import filter.NumberUtils;
import app.flow.chunk.TaskAwaiter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentRemoveHandler3 extends UserRequestMerger<AttachRemoved, AttachmentRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        AttachRemoved removed = (AttachRemoved) change;
        AttachmentRemoveUserRequest request = (AttachmentRemoveUserRequest) userRequest;
        // The change must carry its content id because it is the fallback base content when the
        // store has no position for the draft, so a null is rejected before any branch runs.
        Long unedittedServerContentId = removed.messageContentId;
        if (unedittedServerContentId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        AttachmentRemoveUserRequest.Arguments arguments = request.arguments;
        if (removed.isUserRequestResult()) {
            ListWrapper.SingletonList changes = new ListWrapper.SingletonList<>(removed);
            Long position = indexStore.getPosition(arguments.draftId);
            // The request is rewritten only when the store has a position for the draft; in both
            // cases the draft is then mapped to the resulting request's toContentId.
            if (position != null) {
                long newEditedContentId = position;
                request = AttachmentRemoveUserRequest.copy(request,
                        AttachmentRemoveUserRequest.Arguments.copy(request.arguments, 0L, 0L, newEditedContentId, 0L,
                                null, null, null, 16379), 7);
            }
            AttachmentRemoveUserRequest.Arguments updatedArguments = request.arguments;
            indexStore.putMapping(updatedArguments.draftId, updatedArguments.toContentId);
            ListWrapper.SingletonList requests = new ListWrapper.SingletonList<>(request);
            return new MergeResult(changes, requests, false);
        }
        long requestDraftId = arguments.draftId;
        long attachmentId = arguments.attachmentId;
        long changeDraftId = removed.draftId;
        if (changeDraftId == requestDraftId && removed.attachmentId == attachmentId) {
            // Both sides removed the same attachment
            return new MergeResult(new ListWrapper.SingletonList<>(removed), new ListWrapper.EmptyList<>(), true);
        }
        if (changeDraftId == requestDraftId) {
            long requestMessageMtime = NumberUtils.orZero(arguments.messageMtime);
            // The merged change takes the later of the two times, and a missing request mtime
            // counts as zero, so a change timestamp of 1200 with no request mtime gives 1200.
            long newMtime = Math.max(removed.timestamp, requestMessageMtime);
            Collection<Long> serverAttachmentIdList = indexStore.getIds(changeDraftId);
            AttachRemoved mergedChange = AttachRemoved.copy(removed, newMtime, null, null, null, null, null, null,
                    null, null, null, null, null, false, 524286);
            Long position = indexStore.getPosition(changeDraftId);
            long oldEditedContentId;
            if (position != null) {
                oldEditedContentId = position;
            } else {
                oldEditedContentId = unedittedServerContentId;
            }
            StoreReader reader = indexStore.reader;
            long draftId = arguments.draftId;
            MessageContent newEditedContent = reader.range(draftId, oldEditedContentId);
            int permitFlags = arguments.permitFlags;
            Map attachmentMap;
            // When TaskAwaiter.hasFlag reports flag 1 unset and the store lists no ids for the
            // draft, the tokenized map is reused as is; otherwise a copy drops every listed id and
            // the requested attachment id.
            if (!TaskAwaiter.hasFlag(permitFlags, 1) && serverAttachmentIdList.isEmpty()) {
                attachmentMap = newEditedContent.tokenizedAttachmentMap;
            } else {
                HashMap reducedMap = new HashMap<>(newEditedContent.tokenizedAttachmentMap);
                for (Long serverAttachmentId : serverAttachmentIdList) {
                    reducedMap.remove(serverAttachmentId);
                }
                reducedMap.remove(Long.valueOf(attachmentId));
                attachmentMap = reducedMap;
            }
            // The attachment list is filtered on both paths: with attachments 5, 7 and 9, a
            // request removing 7 and stored ids {9}, only 5 remains.
            ArrayList attachmentList = new ArrayList<>();
            for (Object attach : newEditedContent.attachmentList) {
                long id = ((Attachment) attach).attachmentId;
                if (id != attachmentId) {
                    Long boxedId = id;
                    if (!serverAttachmentIdList.contains(boxedId)) {
                        attachmentList.add(attach);
                    }
                }
            }
            String tokenizedAttachment;
            if (!TaskAwaiter.hasFlag(permitFlags, 1) && serverAttachmentIdList.isEmpty()) {
                tokenizedAttachment = newEditedContent.tokenizedAttachment;
            } else {
                Collection values = attachmentMap.values();
                // Rebuilds the token string from the reduced map: every value is flattened through
                // MultiMapper and deduplicated into a hash set, so token order is not fixed, then
                // joined with single spaces and no length limit.
                tokenizedAttachment = kotlin.collections.CollectionsKt.joinToString(kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(values), new MultiMapper(0))), " ", "", "", -1, "...", null);
            }
            long newContentId = indexStore.indexOf(MessageContent.copy(newEditedContent, null, null, null, null, null,
                    null, null, null, attachmentList, tokenizedAttachment, attachmentMap, 32511));
            // erase is called on the id just returned by indexOf, and the request's previous
            // toContentId is expired.
            indexStore.erase(newContentId);
            indexStore.expire(arguments.toContentId);
            Long mtime = newMtime;
            // The rewritten request carries the base content id the new content was built from,
            // the newly indexed id and the merged mtime, and the draft is then mapped to the new
            // id.
            AttachmentRemoveUserRequest mergedRequest = AttachmentRemoveUserRequest.copy(request,
                    AttachmentRemoveUserRequest.Arguments.copy(request.arguments, 0L, 0L, oldEditedContentId,
                            newContentId, mtime, null, null, 16307), 7);
            indexStore.putMapping(draftId, newContentId);
            return new MergeResult(new ListWrapper.SingletonList<>(mergedChange),
                    new ListWrapper.SingletonList<>(mergedRequest), false);
        }
        // Removals on different drafts are handed to MergeResults.of unchanged.
        return MergeResults.of(removed, request);
    }
}
