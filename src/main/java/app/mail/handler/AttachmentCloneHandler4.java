/*
 * Merges a MessagesFlagsChanged change with an AttachmentCloneUserRequest. When the change's
 * content-id map already covers the request's draft, it rewrites the change and the request for
 * that draft. Otherwise it passes both through. Either way it returns exactly one change and one
 * request with a false result flag. Both extended maps on the change must be present, or the merge
 * throws.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachmentCloneHandler4 extends UserRequestMerger<MessagesFlagsChanged, AttachmentCloneUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        // The casts rely on the generic parameters of UserRequestMerger, so a mismatched pair
        // fails here with ClassCastException.
        MessagesFlagsChanged flagsChanged = (MessagesFlagsChanged) change;
        AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) userRequest;
        // Both maps are filled by an earlier extension step. A missing map means that step did not
        // run, so the merge refuses with IllegalArgumentException.
        Map extraData = flagsChanged.messageDynamicDataMap;
        if (extraData == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        Map extended2 = flagsChanged.messageContentIdMap;
        if (extended2 == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        AttachmentCloneUserRequest.Arguments args = request.arguments;
        // Only the content-id map decides whether the change covers the draft. The dynamic-data
        // map is assumed to hold the same key.
        boolean isClone = extended2.containsKey(args.draftId);
        MessagesFlagsChanged newChange;
        if (isClone) {
            Map newExtraData = new LinkedHashMap<>(extraData);
            long draftId = args.draftId;
            // MapsKt.getValue throws NoSuchElementException when draftId is absent, so a draft
            // present in the content-id map but not in the dynamic-data map aborts the merge.
            MessageDynamicData msgData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(newExtraData, draftId);
            // Builds the draft's new dynamic data from the request's messageMtime and an
            // attachment count. The count is one higher when lacksFlag(args.flags, 1) holds, so
            // with a count of 2 and bit 1 absent it becomes 3.
            MessageDynamicData newMsgData = MessageDynamicData.copy(msgData, 0L, 0L, 0, (byte) 0,
                    args.messageMtime, null,
                    TaskAwaiter.lacksFlag(args.flags, 1) ? msgData.regularAttachmentCount + 1L : msgData.regularAttachmentCount,
                    351);
            newExtraData.put(draftId, newMsgData);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // The change now points the draft at the request's target content, so later merges see
            // the clone's content id.
            Map newContentIdMap = new LinkedHashMap<>(extended2);
            newContentIdMap.put(draftId, args.toContentId);
            newChange = MessagesFlagsChanged.copy(flagsChanged, null, 0, 0, newExtraData, newContentIdMap, null,
                    319);
        } else {
            newChange = flagsChanged;
        }
        ListWrapper.SingletonList changeList = new ListWrapper.SingletonList<>(newChange);
        // The request is rewritten only for a covered draft that carries its own dynamic data.
        if (isClone) {
            MessageDynamicData messageDynamicData = args.messageDynamicData;
            if (messageDynamicData != null) {
                int flags = flagsChanged.flags;
                // The flags expression evaluates as (~flags & data.flags) | flags, which equals
                // data.flags | flags. For example, change flags 0b0101 and request flags 0b0011
                // give 0b0111, so the change's flags are added to the request's.
                request = AttachmentCloneUserRequest.copy(request, 0L,
                        AttachmentCloneUserRequest.Arguments.copy(args, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                MessageDynamicData.copy(messageDynamicData, 0L, 0L,
                                        ~flags & messageDynamicData.flags | flags, (byte) 0, null, null, 0L, 503),
                                null, null, null, null, 1015807), 7);
            }
        }
        ListWrapper.SingletonList requestList = new ListWrapper.SingletonList<>(request);
        // A false flag here, like the other single-change results, leaves both lists as the only
        // outcome of this merge.
        return new MergeResult(changeList, requestList, false);
    }
}
