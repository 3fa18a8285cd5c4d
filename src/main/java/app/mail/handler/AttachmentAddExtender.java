/*
 * Merges an attachment-add request with an earlier AttachRemoved change on the same draft by
 * rebuilding the draft's message content on top of what the store now holds. A request for a
 * different draft passes through unchanged. When the change is itself a user-request result, the
 * request is only adjusted from the store's position for the draft, and the draft is mapped to its
 * toContentId. Otherwise the source content is read through store.delegate.range, the ids from
 * store.getIds are stripped, the requested attachment is appended and the token text is rebuilt.
 * The new content is then indexed, and both the change and the request are rewritten to point at
 * it.
 */
package app.mail.handler;

import java.util.Collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.flags.AttachmentFlags;
import app.mail.MessageContent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentAddExtender extends UserRequestMerger<AttachRemoved, AttachmentAddUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        AttachRemoved attachmentChange = (AttachRemoved) change;
        AttachmentAddUserRequest request = (AttachmentAddUserRequest) userRequest;
        Long messageContentId = attachmentChange.messageContentId;
        // The content id is the fallback source for the rebuild below, so a change without one is
        // rejected instead of merged.
        if (messageContentId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        // Only a change on the request's own draft affects it; any other draft returns the pair
        // untouched.
        if (attachmentChange.draftId == request.arguments.draftId) {
            // A change produced by a user request gets no content rebuild. When the store has a
            // position for the draft, that position is passed into a copy of the request. The
            // draft is then mapped to the request's toContentId.
            if (attachmentChange.isUserRequestResult()) {
                Long newDraftId = store.getPosition(request.arguments.draftId);
                if (newDraftId != null) {
                    request = AttachmentAddUserRequest.copyWithDefaults(request, 0L, AttachmentAddUserRequest.Arguments.copyWithMask(request.arguments, 0L, 0L, newDraftId, 0L, 0L, null, null, null, null, null, null, null, 1048571), 7);
                }
                // associate old draft with new content
                store.putMapping(request.arguments.draftId, request.arguments.toContentId);
                return MergeResults.of(attachmentChange, request);
            }
        } else {
            return MergeResults.of(attachmentChange, request);
        }
        // The later of the two times wins. For example, a change at 100 and a request mtime of 120
        // give 120, which is written into both outgoing objects.
        long timestamp = Math.max(attachmentChange.timestamp, request.arguments.messageMtime);
        // Ids the store lists for this draft. Each one is removed from the token map and the
        // attachment list; an empty result skips both removals.
        Collection<Long> recipients = store.getIds(attachmentChange.draftId);
        // The change is copied with the merged timestamp before its draft id is read again for the
        // position lookup.
        attachmentChange = AttachRemoved.copy(attachmentChange, timestamp, null, null, null, null, null, null, null, null, null, null, null, false, 524286);
        Long position;
        // A stored position for the draft takes precedence over the change's content id. For
        // example, position null and content id 7 read content 7.
        long sourceContentId =
            (position = store.getPosition(attachmentChange.draftId)) != null ? position : messageContentId;
        MessageContent sourceContent = store.delegate.range(request.arguments.draftId, sourceContentId);
        Map<Long, String> tokenizedAttachmentMap = sourceContent.tokenizedAttachmentMap;
        // The token map is copied before any edit so the source content's map stays as it was.
        // With flag 1 set and nothing to remove, the original map is reused.
        if (AttachmentFlags.lacksFlag(request.arguments.flags, 1) || !recipients.isEmpty()) {
            tokenizedAttachmentMap = new HashMap<>(tokenizedAttachmentMap);
            for (long attachmentId : recipients) {
                tokenizedAttachmentMap.remove(attachmentId);
            }
            if (AttachmentFlags.lacksFlag(request.arguments.flags, 1)) {
                // Without flag 1, the new attachment gets an entry of its name tokens joined by
                // spaces, or an empty string when the request has no token set.
                tokenizedAttachmentMap.put(request.arguments.attachmentId, request.arguments.nameTokenSet != null ? kotlin.collections.CollectionsKt.joinToString(request.arguments.nameTokenSet, " ", "", "", -1, "...", null) :  "");
            }
        }
        // The list is copied so the source content is not modified. The requested attachment is
        // appended whether or not anything was removed.
        List<Attachment> attachments = new ArrayList<>(sourceContent.attachmentList);
        if (!recipients.isEmpty()) {
            attachments.removeIf(new FilterPredicate2(0, new SwitchDispatcher(0, recipients)));
        }
        attachments.add(new Attachment(request.arguments.flags, request.arguments.draftId, request.arguments.attachmentId, request.arguments.size, request.arguments.expiresAt, null, request.arguments.fileId, request.arguments.name));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String tokenizedAttachment;
        // The token text is rebuilt only when the map was changed above; otherwise the source
        // content's text is kept.
        if ((!AttachmentFlags.lacksFlag(request.arguments.flags, 1) && recipients.isEmpty())) {
            tokenizedAttachment = sourceContent.tokenizedAttachment;
        } else {
            // Each map value is expanded through MultiFunction into tokens, and duplicates are
            // dropped by the hash set. The rest are joined with spaces, so their order follows the
            // hash set, not the map.
            tokenizedAttachment = kotlin.collections.CollectionsKt.joinToString(kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(tokenizedAttachmentMap.values()), new MultiFunction(0))), " ", "", "", -1, "...", null);
        }
        // indexOf stores the copied content with the new list, text and map, and returns its id.
        // That id is passed to erase, and the request's previous toContentId is expired.
        long messageContentId0 = store.indexOf(MessageContent.copy(sourceContent, null, null, null, null, null, null, null, null, attachments, tokenizedAttachment, tokenizedAttachmentMap, 32511));
        store.erase(messageContentId0);
        store.expire(request.arguments.toContentId);
        // The request is rewritten with the source content id, the new content id and the merged
        // timestamp, so it now refers to the rebuilt content.
        request = AttachmentAddUserRequest.copyWithDefaults(request, 0L, AttachmentAddUserRequest.Arguments.copyWithMask(request.arguments, 0L, 0L, sourceContentId, messageContentId0, timestamp, null, null, null, null, null, null, null, 1046515), 7);
        // associate old draft with new content
        store.putMapping(request.arguments.draftId, messageContentId0);
        return new MergeResult(new ListWrapper.SingletonList<>(attachmentChange), new ListWrapper.SingletonList<>(request), false);
    }
}
