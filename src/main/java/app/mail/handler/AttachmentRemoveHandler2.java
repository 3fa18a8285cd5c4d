/*
 * Reconciles an attachment-flags change for a draft with a pending request that removes one
 * attachment from that same draft. The removed attachment is taken out of the change's id list.
 * The draft content is then read from the index store and rebuilt without the removed attachments,
 * with the change's flags applied to the remaining ones. The rebuilt content is indexed under a
 * new id, and the request is rewritten to point at that id while the store maps the draft to it.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.AttachFlagsChanged;
import app.draft.Change;
import app.flow.chunk.TaskAwaiter;
import app.mail.MessageContent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentRemoveHandler2 extends UserRequestMerger<AttachFlagsChanged, AttachmentRemoveUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest request, final IndexStore indexStore) {
        // merge casts both arguments, so a change or request of another type fails with
        // ClassCastException.
        final AttachFlagsChanged attachFlagsChanged = (AttachFlagsChanged)change;
        final AttachmentRemoveUserRequest attachmentRemoveUserRequest = (AttachmentRemoveUserRequest)request;
        final AttachmentRemoveUserRequest.Arguments arguments = attachmentRemoveUserRequest.arguments;
        final long draftId = attachFlagsChanged.draftId;
        // A change and a request for different drafts do not interact, so both pass through via
        // MergeResults.of.
        if (draftId != arguments.draftId) {
            return MergeResults.of(attachFlagsChanged, attachmentRemoveUserRequest);
        }
        final long attachmentId = arguments.attachmentId;
        final List<Long> oldAttachmentId = attachFlagsChanged.attachmentIdList;
        AttachFlagsChanged updatedMessagesData;
        if (oldAttachmentId.contains(attachmentId)) {
            // A change whose only attachment is the removed one has nothing left and is dropped;
            // the null later becomes an empty list. For example, ids [7] minus 7 gives no change,
            // while [5, 7] gives a copy holding [5].
            if (oldAttachmentId.size() == 1) {
                updatedMessagesData = null;
            }
            else {
                final List<Long> list = new ArrayList<Long>(oldAttachmentId);
                // Explicit boxing selects remove(Object), so the id value is deleted rather than
                // an element at some position.
                list.remove(Long.valueOf(attachmentId));
                updatedMessagesData = AttachFlagsChanged.copy(attachFlagsChanged, list, null, null, null, null, null, 4079);
            }
        }
        else {
            updatedMessagesData = attachFlagsChanged;
        }
        final Collection<Long> ids = indexStore.getIds(draftId);
        // A position stored for the draft, when present, takes precedence over the request's own
        // fromContentId as the content version to read.
        final Long position = indexStore.getPosition(draftId);
        final long fromContentId;
        if (position != null) {
            fromContentId = position;
        }
        else {
            fromContentId = arguments.fromContentId;
        }
        final long requestDraftId = arguments.draftId;
        final MessageContent updatedOldContent = indexStore.delegate.range(requestDraftId, fromContentId);
        final int flags = arguments.flags;
        Map<Long, String> messageContentDataAttachments;
        // Only when TaskAwaiter.lacksFlag reports flag 1 as present and no ids are recorded is the
        // stored token map reused as is; otherwise a pruned copy is built. The same test guards
        // the token string below, so the map and the string stay consistent.
        if (!TaskAwaiter.lacksFlag(flags, 1) && ids.isEmpty()) {
            messageContentDataAttachments = updatedOldContent.tokenizedAttachmentMap;
        }
        else {
            // Forget the tokens of this attachment and of those already removed from the draft
            final HashMap<Long, String> map = new HashMap<Long, String>(updatedOldContent.tokenizedAttachmentMap);
            for (final Number number : ids) {
                map.remove(Long.valueOf(number.longValue()));
            }
            map.remove(Long.valueOf(attachmentId));
            messageContentDataAttachments = map;
        }
        final Iterable attachmentList = updatedOldContent.attachmentList;
        final List<Attachment> attachments = new ArrayList<Attachment>();
        // Rebuilds the attachment list: the removed attachment and every id in ids are dropped.
        // Attachments named in the change's original list get their bits under mask replaced by
        // the change's flags; e.g. mask 0b0110, change flags 0b0100 and attachment flags 0b0011
        // give 0b0101.
        for (Attachment attachment : (Iterable<Attachment>) attachmentList) {
            final long id = attachment.attachmentId;
            if (id != attachmentId) {
                if (!ids.contains(id)) {
                    if (oldAttachmentId.contains(attachment.attachmentId)) {
                        attachment = Attachment.copy$default(attachment, 0L, 0L, ~attachFlagsChanged.mask & attachment.flags | attachFlagsChanged.flags, null, null, 239);
                    }
                }
                else {
                    attachment = null;
                }
            }
            else {
                attachment = null;
            }
            if (attachment != null) {
                attachments.add(attachment);
            }
        }
        String tokenizedAttachment;
        if (!TaskAwaiter.lacksFlag(flags, 1) && ids.isEmpty()) {
            tokenizedAttachment = updatedOldContent.tokenizedAttachment;
        }
        else {
            final Collection values = messageContentDataAttachments.values();
            // Gathers the tokens MultiMapper yields for each remaining map value and removes
            // duplicates through a hash set, so their order is not fixed. It then joins them with
            // single spaces; a limit of -1 means nothing is truncated.
            tokenizedAttachment = kotlin.collections.CollectionsKt.joinToString(kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(values), new MultiMapper(0))), " ", "", "", -1, "...", null);
        }
        // Registering the rebuilt content yields newId, which both the rewritten request and the
        // draft's mapping refer to; the request's previous toContentId is then passed to expire.
        final long newId = indexStore.indexOf(MessageContent.copy$default(updatedOldContent, null, null, null, null, null, null, null, null, attachments, tokenizedAttachment, messageContentDataAttachments, 32511));
        indexStore.erase(newId);
        indexStore.expire(arguments.toContentId);
        // The rewritten request carries fromContentId, which may have come from the store,
        // together with newId.
        final AttachmentRemoveUserRequest updatedRequest = AttachmentRemoveUserRequest.copy(attachmentRemoveUserRequest, AttachmentRemoveUserRequest.Arguments.copyWith(attachmentRemoveUserRequest.arguments, 0L, 0L, fromContentId, newId, null, null, null, 16371), 7);
        indexStore.putMapping(requestDraftId, newId);
        final ListWrapper changeWrapper = (updatedMessagesData == null) ? new ListWrapper.EmptyList<AttachFlagsChanged>() : new ListWrapper.SingletonList<AttachFlagsChanged>(updatedMessagesData);
        return new MergeResult(changeWrapper, new ListWrapper.SingletonList<AttachmentRemoveUserRequest>(updatedRequest), false);
    }
}
