/*
 * Merges a flag-change request with a pending attachment-removal change on a draft. When the draft
 * is among the request's messages, the change's counter flags are rewritten with the request's
 * mask and new flags. The request's copy of the draft's dynamic data and content id is then
 * brought in line with the change: mtime and regular attachment count may be updated, and the
 * content id is resolved from the index store first. When the draft is not targeted, change and
 * request pass through unchanged. Whenever the draft is targeted, the change must carry counter
 * data, attachment flags and a content id.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import net.calrarex.mail.data.model.MessageCounterData;

public final class MessageFlagHandler extends UserRequestMerger<AttachRemoved, MessageChangeFlagsUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        AttachRemoved changeState = (AttachRemoved) change;
        MessageChangeFlagsUserRequest.Arguments args = ((MessageChangeFlagsUserRequest) userRequest).arguments;
        List messageIds = args.messageIdList;
        long draftId = changeState.draftId;
        boolean inList = messageIds.contains(draftId);
        AttachRemoved changeState2;
        if (inList) {
            MessageCounterData counterData = changeState.messageCounterData;
            if (counterData == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            long flags = counterData.flags;
            int newFlags = args.newFlags;
            int mask = args.mask;

            // Bits inside mask come from newFlags and bits outside it keep their stored value:
            // flags 0b1100, mask 0b0110 and newFlags 0b0010 give 0b1000 | 0b0010 = 0b1010. The int
            // ~mask is sign-extended to long, so for a non-negative mask every bit above 31 is
            // kept.
            MessageCounterData newCounterData = MessageCounterData.copy(
                    counterData,
                    0L,
                    newFlags | ~mask & flags,
                    (byte) 0,
                    5
            );

            changeState2 = AttachRemoved.copy(changeState,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    newCounterData,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    522239
            );
        } else {
            changeState2 = changeState;
        }
        ListWrapper changes = new ListWrapper.SingletonList<>(changeState2);

        MessageChangeFlagsUserRequest userRequest2;
        if (inList) {
            Integer attDraftAttachFlags = changeState.attachmentFlags;
            if (attDraftAttachFlags == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            Long existingContentId = changeState.messageContentId;
            if (existingContentId == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            Map dynamicDataMap = args.messageDynamicDataMap;
            Long regularAttachmentsRemoved = changeState.draftMtime;
            // regularAttachmentsRemoved holds the change's draft mtime. Dynamic data is rewritten
            // when that mtime is set or when flag 1 is missing from the attachment flags;
            // otherwise the request's map is forwarded unchanged.
            if (regularAttachmentsRemoved != null || TaskAwaiter.lacksFlag(attDraftAttachFlags, 1)) {
                if (dynamicDataMap != null) {
                    LinkedHashMap dynamicDataMapCopy = new LinkedHashMap(dynamicDataMap);
                    // getValue throws NoSuchElementException if the request's map has no entry for
                    // the draft, so a targeted draft must be present there.
                    MessageDynamicData dynamicData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(dynamicDataMapCopy, draftId);
                    Long draftMtime = regularAttachmentsRemoved == null ? dynamicData.mtime : regularAttachmentsRemoved;
                    // A missing flag 1 removes one regular attachment, for example 2 becomes 1; a
                    // set flag keeps the count.
                    long regularAttachmentCount = TaskAwaiter.lacksFlag(attDraftAttachFlags.intValue(), 1) ? dynamicData.regularAttachmentCount - 1L : dynamicData.regularAttachmentCount;

                    MessageDynamicData newDynamicData = MessageDynamicData.copy(dynamicData, 0L, 0L, 0, (byte) 0, draftMtime, null, regularAttachmentCount, 351);
                    dynamicDataMapCopy.put(draftId, newDynamicData);
                    Unit unit = Unit.INSTANCE;
                    dynamicDataMap = dynamicDataMapCopy;
                } else {
                    dynamicDataMap = null;
                }
            }

            Map contentIdMap = args.messageContentIdMap;
            Map newContentIdMap;
            if (contentIdMap != null) {
                newContentIdMap = new LinkedHashMap(contentIdMap);
                Long draftContentId = indexStore.getPosition(draftId);
                // Content id precedence is the index store's position for the draft, then the
                // change's newContentId, then its existing messageContentId; for example a null
                // position and a newContentId of 42 give 42.
                long contentId = draftContentId != null ? draftContentId : (changeState.newContentId != null ? changeState.newContentId : existingContentId);
                newContentIdMap.put(draftId, Long.valueOf(contentId));
                Unit regularAttachCategory = Unit.INSTANCE;
            } else {
                newContentIdMap = null;
            }

            MessageChangeFlagsUserRequest.Arguments arguments = MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(
                    args,
                    0,
                    0,
                    null,
                    dynamicDataMap,
                    newContentIdMap,
                    null,
                    39
            );
            userRequest2 = MessageChangeFlagsUserRequest.copy((MessageChangeFlagsUserRequest) userRequest, (String) null, arguments, 7);
        } else {
            userRequest2 = (MessageChangeFlagsUserRequest) userRequest;
        }
        ListWrapper userRequests = new ListWrapper.SingletonList<>(userRequest2);

        return new MergeResult(changes, userRequests, false);
    }
}
