/*
 * Merges a pending attachment-flag change into a later draft update request for the same draft. It
 * rebuilds the attachment list of the stored content range, dropping attachments whose ids the
 * store returns for the draft and rewriting the flags of those the change names. The rebuilt
 * content is passed to indexOf, and then erase on that index, expire on the request's toContentId
 * and putMapping for the draft run on the store in that order. The change is returned unchanged
 * together with a request copy that carries the new index.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Collection;

import mail.modification.merge.MergeResults;
import mail.modification.merge.MergeResult;
import app.draft.AttachFlagsChanged;
import app.draft.Change;
import app.mail.MessageContent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class DraftUpdateHandler2 extends UserRequestMerger<AttachFlagsChanged, DraftUpdateUserRequest> {
    @Override // app.mail.handler.UserRequestMerger
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        AttachFlagsChanged from = (AttachFlagsChanged) change;
        DraftUpdateUserRequest from2 = (DraftUpdateUserRequest) userRequest;
        DraftUpdateUserRequest.Arguments arguments = from2.arguments;
        long j = from.draftId;
        // Only a change and request for the same draft are merged here; any other pair is handed
        // to MergeResults.of.
        if (!(arguments.draftId == j)) {
            return MergeResults.of(from, from2);
        }
        // Attachment ids the store holds for this draft; matching attachments are left out of the
        // rebuilt list.
        Collection<Long> ids = store.getIds(j);
        long j2 = arguments.draftId;
        long j3 = arguments.toContentId;
        MessageContent range = store.delegate.range(j2, j3);
        Iterable list = range.attachmentList;
        ArrayList result = new ArrayList<>();
        for (Attachment from3 : (Iterable<Attachment>) list) {
            if (ids.contains(from3.attachmentId)) {
                // Null marks the attachment as dropped; the null check below keeps it out of the
                // result.
                from3 = null;
            } else {
                // Example: mask 0b0110 and flags 0b0100 on an attachment with flags 0b1011 give
                // 0b1001 | 0b0100 = 0b1101.
                if (from.attachmentIdList.contains(from3.attachmentId)) {
                    // Clear the masked bits, then set the new flags
                    from3 = Attachment.copy(from3, 0L, 0L, ~from.mask & from3.flags | from.flags, null, null, 239);
                }
            }
            if (from3 != null) {
                result.add(from3);
            }
        }
        // Only the attachment list of the range is replaced; the index returned here is used for
        // erase, the rewritten request and the mapping.
        long index = store.indexOf(MessageContent.copy(range, null, null, null, null, null, null, null, null, result, null, null, 130815));
        store.erase(index);
        store.expire(j3);
        Long position = store.getPosition(j);
        // Example: a stored position 42 is used over the request's fromContentId; with no stored
        // position, fromContentId is kept.
        long contentId2 = position != null ? position.longValue() : arguments.fromContentId;
        // The copied arguments take contentId2 and the new index; the other arguments keep their
        // values.
        DraftUpdateUserRequest request = DraftUpdateUserRequest.copy(from2, 0L,
                DraftUpdateUserRequest.Arguments.copy(from2.arguments, 0L, 0, contentId2, index, 0L, 51), 7);
        store.putMapping(j2, index);
        return new MergeResult(new ListWrapper.SingletonList<>(from), new ListWrapper.SingletonList<>(request), false);
    }
}
