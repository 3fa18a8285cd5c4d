/*
 * Rewrites a draft-update request so it follows a draft that was recreated under a new id. When
 * the request targets the draft's old id, merge reads the draft's stored content and rebuilds its
 * body if any attachment carries flag 1. Rebuilt content is stored under a fresh index, the
 * content id the draft now uses is recorded in the IndexStore, and the change is returned paired
 * with a request re-pointed at the new draft. Requests for other drafts pass through unchanged.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.List;

import app.draft.Change;
import app.draft.DraftCreated;
import app.flow.chunk.TaskAwaiter;
import app.mail.MessageContent;
import app.store.IndexStore;
import app.store.StoreReader;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class DraftUpdateHandler5 extends UserRequestMerger<DraftCreated, DraftUpdateUserRequest> {

    public DraftUpdateHandler5() {
        super();
    }

    /**
     * Content is read through the store's delegate reader, so content for draftId and toContentId
     * must already be there when the ids match.
     */
    @Override
    public MergeResult merge(Change change, UserRequest request, IndexStore c) {
        DraftCreated draftCreated = (DraftCreated) change;
        long toMailId = ((DraftUpdateUserRequest) request).arguments.draftId;
        Long l = draftCreated.oldDraftId;
        // A null oldDraftId means the draft replaced nothing, so the request is returned untouched
        // at the end. For example, oldDraftId 12 and a request draftId of 12 enter the rewrite.
        if (l != null && toMailId == l.longValue()) {
            DraftUpdateUserRequest.Arguments arguments = ((DraftUpdateUserRequest) request).arguments;
            StoreReader s = c.delegate;
            MessageContent messageContent = s
                    .range(draftCreated.draftId, arguments.toContentId);

            String internalRange1;
            List<Attachment> list = messageContent.attachmentList;
            // z turns true at the first attachment with flag 1. A null or empty list keeps it
            // false, and the stored webview body is reused.
            boolean z = false;
            if (list != null && !list.isEmpty()) {
                Iterator<Attachment> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (TaskAwaiter.hasFlag(it.next().flags, 1)) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (z) {
                internalRange1 = s.formatRange(draftCreated.draftId, arguments.toContentId, kotlin.collections.EmptyList.INSTANCE);
            } else {
                internalRange1 = messageContent.webviewBody;
            }

            // The copy carries the regenerated body, so the indexOf call below stores content that
            // matches it.
            if (z) {
                messageContent = MessageContent.copy(messageContent, null, null, internalRange1, null, null, null, null, null, null, null, null, 131067);
            }

            long j;
            // The position already recorded for the draft is preferred. When none is stored, the
            // request's fromContentId is used.
            Long l2 = c.getPosition(draftCreated.draftId);
            if (l2 != null) {
                j = l2.longValue();
            } else {
                j = arguments.fromContentId;
            }

            long newId;
            // Rebuilt content gets a new id from indexOf, and the old toContentId is expired.
            // Without a rebuild, toContentId stays the content id.
            if (z) {
                newId = s.indexOf(messageContent);
                c.erase(newId);
                c.expire(arguments.toContentId);
            } else {
                newId = arguments.toContentId;
            }

            long j7 = newId;
            // The returned request's arguments are copied with the new draft id, position j and
            // this content id.
            c.putMapping(draftCreated.draftId, j7);
            return MergeResults.of(draftCreated, DraftUpdateUserRequest.copy((DraftUpdateUserRequest) request, 0L,
                    DraftUpdateUserRequest.Arguments.copy(((DraftUpdateUserRequest) request).arguments, draftCreated.draftId, 0, j, j7, 0L, 50), 7));
        }
        return MergeResults.of(draftCreated, request);
    }
}
