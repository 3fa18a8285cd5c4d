/*
 * Reconciles an attachment-flags change with a pending request for the same draft that may carry
 * the draft's static message content. The change is always kept as it is. When content is present,
 * the request's copy of the attachment data gets the change's flags for every attachment the
 * change names, and the request is rebuilt around the updated content.
 */
package app.mail.handler;

import java.util.ArrayList;

import app.data.revision.ListWrapper;
import app.draft.AttachFlagsChanged;
import app.draft.Change;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageContent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class SytaBexHandler2 extends UserRequestMerger<AttachFlagsChanged, SytaBexUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest request, final IndexStore indexStore) {
        final AttachFlagsChanged attachFlagsChanged = (AttachFlagsChanged)change;
        SytaBexUserRequest sytaBexUserRequest = (SytaBexUserRequest)request;
        final SytaBexUserRequest.Arguments arguments = sytaBexUserRequest.arguments;
        // Different drafts: the change and the request pass through unchanged.
        if (attachFlagsChanged.draftId != arguments.draftId) {
            return MergeResults.of(attachFlagsChanged, sytaBexUserRequest);
        }
        final ListWrapper.SingletonList singletonList = new ListWrapper.SingletonList<AttachFlagsChanged>(attachFlagsChanged);
        final StaticMessageContent staticMessageContent = arguments.staticMessageContent;
        // Without static content there is nothing to update, so the request goes into the result
        // unchanged.
        if (staticMessageContent != null) {
            // Apply the changed attachment flags to the attachments of the message being sent
            final Iterable attachmentDataList = staticMessageContent.attachmentDataList;
            // collectionSizeOrDefault presizes the list with the collection's size, or with 10 for
            // an iterable that is not a collection.
            final ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(attachmentDataList, 10));
            for (StaticAttachmentData old : (Iterable<StaticAttachmentData>) attachmentDataList) {
                final Long attachmentId = old.attachmentId;
                // The attachment id is a boxed Long, so contains compares it by value against the
                // change's id list.
                if (attachFlagsChanged.attachmentIdList.contains(attachmentId)) {
                    // Bits under the change's mask take the change's flags and bits outside it
                    // keep the attachment's own; e.g. mask 0b1100, flags 0b0100 and old 0b1011
                    // give 0b0111.
                    old = StaticAttachmentData.copy$default(old, 0L, ~attachFlagsChanged.mask & old.flags | attachFlagsChanged.flags, 247);
                }
                list.add(old);
            }
            // Only the attachment data list is replaced in the content; the rebuilt request is
            // then carried in the result alongside the unchanged change.
            sytaBexUserRequest = SytaBexUserRequest.copy(sytaBexUserRequest,
                    SytaBexUserRequest.Arguments.copy(arguments, 0L, null, StaticMessageContent.copy$default(staticMessageContent, 0L, null, list, 63), null, null, 59),
                    7);
        }
        return new MergeResult(singletonList, new ListWrapper.SingletonList<SytaBexUserRequest>(sytaBexUserRequest), false);
    }
}
