/*
 * Merges a pending attachment-added change with a later attachment-remove request and rewrites the
 * stored draft content through IndexStore and its ContentStore. If the two belong to different
 * drafts, both are returned as they are. If the change carries an old attachment id, the request
 * is retargeted to the new id. The content is rewritten with that id only when the id really
 * changed and the request removes some other attachment. Without an old id, the removed attachment
 * and the ids from index.getIds are stripped from the content, which is stored under a new id, and
 * the change's time becomes the later of the two mtimes.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mail.modification.merge.MergeResults;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import app.draft.AttachAddedChange;
import app.draft.Change;
import app.data.revision.ListWrapper;
import app.mail.MessageContent;
import app.model2.IdChange;
import filter.NumberUtils;
import kotlin.sequences.SequencesKt;
import app.store.ContentStore;
import app.store.IndexStore;
import app.flow.chunk.TaskAwaiterKt;
import app.flow.chunk.MapKeyUtils;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachmentRemoveHandler6 extends UserRequestMerger<AttachAddedChange, AttachmentRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore index) {
        AttachAddedChange attachAddedChange = (AttachAddedChange) change;
        AttachmentRemoveUserRequest attachmentRemoveUserRequest = (AttachmentRemoveUserRequest) request;
        Long messageContentId = attachAddedChange.messageContentId;
        // This check runs before the draft ids are compared, so a change with no content id fails
        // with IllegalArgumentException even when it would otherwise pass through untouched.
        if (messageContentId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        AttachmentRemoveUserRequest.Arguments arguments = attachmentRemoveUserRequest.arguments;
        long requestDraftId = arguments.draftId;
        long draftId = attachAddedChange.draftId;
        // Only a change and a request on the same draft affect each other; otherwise both are
        // returned unchanged.
        if (draftId == requestDraftId) {
            // Bit 1 of the attachment flags decides where the new id goes: when set, into the body
            // via applyIdChanges; when clear, into the tokenized attachment map via replaceKey.
            boolean zB = TaskAwaiterKt.hasFlag(attachAddedChange.attachmentFlags, 1);
            long argumentsDraftId = arguments.draftId;
            Long position = index.getPosition(argumentsDraftId);
            // The index position stored for the draft wins over the request's fromContentId; this
            // value is carried into the rewritten request's arguments.
            long jLongValue = position != null ? position.longValue() : arguments.fromContentId;
            ContentStore contentStore = index.contents;
            Long oldAttachmentId = attachAddedChange.oldAttachmentId;
            long toContentId = arguments.toContentId;
            long attachmentId = arguments.attachmentId;
            if (oldAttachmentId != null) {
                long oldId = oldAttachmentId;
                long newAttachmentId = attachAddedChange.attachmentId;
                // For example, with old id 5, new id 9 and a request removing 3, the content is
                // rewritten; if the request removes 5 instead, or the ids are equal, the code
                // falls through to the branch below.
                if (oldId != newAttachmentId && oldAttachmentId.longValue() != attachmentId) {
                    // The attachment got a new id: rewrite the draft content to use it
                    String changedBody;
                    if (zB) {
                        long oldId2 = oldAttachmentId;
                        List idChanges = Collections.singletonList(new IdChange(oldId2, newAttachmentId));
                        changedBody = contentStore.applyIdChanges(attachAddedChange.draftId, arguments.toContentId, idChanges);
                    } else {
                        changedBody = null;
                    }
                    // The content being rewritten is the one the request points to, found by the
                    // request's draft id and toContentId.
                    MessageContent messageContentRange = contentStore.range(argumentsDraftId, toContentId);
                    String body = changedBody == null ? messageContentRange.body : changedBody;
                    Iterable iterable = messageContentRange.attachmentList;
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList attachments = new ArrayList<>(size);
                    // Only attachments carrying the old id are copied with the new one; all others
                    // are kept as they are and in the same order.
                    for (Attachment attachment : (Iterable<Attachment>) iterable) {
                        if (attachment.attachmentId == oldAttachmentId.longValue()) {
                            attachment = Attachment.copy(attachment, 0L, newAttachmentId, 0, null, null, 253);
                        }
                        attachments.add(attachment);
                    }
                    Map<Long, String> map = messageContentRange.tokenizedAttachmentMap;
                    // putContent stores the rewritten content and returns its new id, which then
                    // replaces toContentId in the request.
                    long jLongValue3 = contentStore.putContent(MessageContent.copy(messageContentRange, null, null, body, null, null, null, null, null, attachments, null,
                            !zB ? MapKeyUtils.replaceKey(map, oldAttachmentId, Long.valueOf(newAttachmentId), null) : map, 65275));
                    // The old content id is expired, the new id is passed to erase, and the draft
                    // id is then mapped to the new content id.
                    index.expire(toContentId);
                    index.erase(jLongValue3);
                    index.putMapping(argumentsDraftId, jLongValue3);
                    // Both the change and the rewritten request are kept, and the request now
                    // carries the new content id.
                    return MergeResults.of(attachAddedChange,
                            AttachmentRemoveUserRequest.copy(attachmentRemoveUserRequest,
                            AttachmentRemoveUserRequest.Arguments.copyWith(arguments, 0L, arguments.attachmentId == oldAttachmentId.longValue() ? newAttachmentId : attachmentId, jLongValue, jLongValue3, null,
                            null, null, 16369), 7));
                }
                // In this branch no content is written, so the draft stays mapped to the request's
                // own toContentId.
                index.putMapping(argumentsDraftId, toContentId);
                // A request that removes the attachment's old id drops the added change through an
                // empty list; otherwise the change is kept.
                ListWrapper listWrapper = oldAttachmentId.longValue() == attachmentId ? new ListWrapper.EmptyList<>() : new ListWrapper.SingletonList<>(attachAddedChange);
                long requestAttachmentId = arguments.attachmentId;
                // A removal of the old id is retargeted to the new one, so with old 5 and new 9, a
                // request to remove 5 now removes 9.
                AttachmentRemoveUserRequest userRequestCopy3 = AttachmentRemoveUserRequest.copy(attachmentRemoveUserRequest,
                        AttachmentRemoveUserRequest.Arguments.copyWith(arguments, 0L, oldAttachmentId.longValue() == requestAttachmentId ? newAttachmentId : attachmentId, jLongValue, 0L, null, null,
                        null, 16377), 7);
                ListWrapper.SingletonList requestList = new ListWrapper.SingletonList<>(userRequestCopy3);
                return new MergeResult(listWrapper, requestList, false);
            }
            // This path handles a change with no old attachment id. For example, a change time of
            // 100 and a request mtime of 120 give 120 for both the change copy and the request.
            long messageMtime = NumberUtils.parse(arguments.messageMtime);
            long maxMtime = Math.max(attachAddedChange.getTime(), messageMtime);
            // The ids returned here are removed from the content together with the requested
            // attachment.
            Collection<Long> ids = index.getIds(draftId);
            AttachAddedChange attachAddedChangeCopy = AttachAddedChange.copy(attachAddedChange, maxMtime, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, 4194302);
            Long position2 = index.getPosition(draftId);
            // The content base is the index position for the change's draft, or else the change's
            // own messageContentId.
            long jLongValue2 = position2 != null ? position2.longValue() : messageContentId.longValue();
            MessageContent messageContentRange = contentStore.range(argumentsDraftId, jLongValue2);
            int flags = arguments.flags;
            Map map;
            // When bit 1 of the request flags is clear and there are no extra ids, the tokenized
            // map is reused as is. Otherwise a copy drops every extra id and the requested
            // attachment id.
            if (!TaskAwaiterKt.hasFlag(flags, 1) && ids.isEmpty()) {
                map = messageContentRange.tokenizedAttachmentMap;
            } else {
                Map tokenizedMap = messageContentRange.tokenizedAttachmentMap;
                HashMap map2 = new HashMap<>(tokenizedMap);
                for (Number number : (Iterable<Number>) (Iterable) ids) {
                    map2.remove(Long.valueOf(number.longValue()));
                }
                map2.remove(Long.valueOf(attachmentId));
                map = map2;
            }
            Iterable iterable = messageContentRange.attachmentList;
            ArrayList keptAttachments = new ArrayList<>();
            // An attachment is kept only if its id is neither the requested one nor among the
            // extra ids.
            for (Object attachment : iterable) {
                long id = ((Attachment) attachment).attachmentId;
                if (id != attachmentId) {
                    Long boxedId = id;
                    if (ids.contains(boxedId)) {
                        continue;
                    }
                    keptAttachments.add(attachment);
                }
            }
            String tokenizedAttachment;
            if (!TaskAwaiterKt.hasFlag(flags, 1) && ids.isEmpty()) {
                tokenizedAttachment = messageContentRange.tokenizedAttachment;
            } else {
                Collection values = map.values();
                // The tokenized text is rebuilt from the remaining map values: each is split on
                // spaces and all pieces are joined with single spaces, so "a b" and "c" give "a b
                // c". The order follows the map's iteration order, and a limit of -1 means no
                // truncation.
                tokenizedAttachment = CollectionsKt.joinToString(SequencesKt.toList(SequencesKt.flatMap(CollectionsKt.asSequence(values), new MultiMapper(0))), " ", "", "", -1, "...", null);
            }
            // putIndex stores the reduced content and returns its id, which the request and the
            // draft mapping use below.
            long jLongValue3 = index.putIndex(MessageContent.copy(messageContentRange, null, null, null, null, null, null, null, null, keptAttachments, tokenizedAttachment, map, 32511));
            index.erase(jLongValue3);
            index.expire(toContentId);
            Long mtime = maxMtime;
            // The rewritten request carries the base content id, the new content id and the merged
            // mtime.
            AttachmentRemoveUserRequest userRequestCopy3 = AttachmentRemoveUserRequest.copy(attachmentRemoveUserRequest,
                    AttachmentRemoveUserRequest.Arguments.copyWith(attachmentRemoveUserRequest.arguments, 0L, 0L, jLongValue2, jLongValue3, mtime, null, null, 16307), 7);
            index.putMapping(argumentsDraftId, jLongValue3);
            ListWrapper.SingletonList changeList = new ListWrapper.SingletonList<>(attachAddedChangeCopy);
            ListWrapper.SingletonList requestList = new ListWrapper.SingletonList<>(userRequestCopy3);
            return new MergeResult(changeList, requestList, false);
        }
        return MergeResults.of(attachAddedChange, attachmentRemoveUserRequest);
    }
}
