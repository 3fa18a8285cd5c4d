/*
 * Folds an attachment-removal request into a pending flags-changed change for the same message.
 * The match is made when the change's content-id map already has the request's message id. In that
 * case the change's dynamic data for that message takes the request's mtime and possibly one fewer
 * regular attachment, and its content id is moved to the request's target content id. The
 * request's own dynamic data also gets its flags merged with the change's flags. Otherwise both
 * pass through untouched, and the result always holds one change and one request.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachmentRemoveHandler4 extends UserRequestMerger<MessagesFlagsChanged, AttachmentRemoveUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore){
        MessagesFlagsChanged changeState = (MessagesFlagsChanged) change;
        AttachmentRemoveUserRequest userRequest2 = (AttachmentRemoveUserRequest) userRequest;

        Map dynamicDataMap = changeState.messageDynamicDataMap;
        // Both maps on the change are required; a change missing either is rejected with
        // IllegalArgumentException rather than merged.
        if(dynamicDataMap == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        } else {
            Map contentIdMap = changeState.messageContentIdMap;
            if(contentIdMap == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            } else {
                AttachmentRemoveUserRequest.Arguments args = userRequest2.arguments;
                // The match is decided on the content-id map alone, yet the dynamic-data map is
                // read for the same id below, so both must carry it; getValue throws
                // NoSuchElementException otherwise.
                boolean unboxContentId = contentIdMap.containsKey(args.messageId);
                MessagesFlagsChanged newChange;
                if(unboxContentId) {
                    // The maps are copied, so the original change's maps are left as they were.
                    LinkedHashMap newDynamicDataMap = new LinkedHashMap(dynamicDataMap);
                    long messageId = args.messageId;
                    MessageDynamicData dynamicData = (MessageDynamicData)kotlin.collections.MapsKt.getValue(newDynamicDataMap, messageId);
                    Long newMtime = args.messageMtime;
                    Long updatedAt = newMtime == null ? dynamicData.mtime : newMtime;
                    // The regular attachment count drops by one only when TaskAwaiter.lacksFlag
                    // reports flag 1 missing from the request flags; for example a count of 3
                    // becomes 2, otherwise it stays 3. A null request mtime keeps the stored
                    // mtime.
                    long updatedAttachments = TaskAwaiter.lacksFlag(args.flags, 1)?dynamicData.regularAttachmentCount - 1L:dynamicData.regularAttachmentCount;
                    MessageDynamicData newDynamicData = MessageDynamicData.copy(dynamicData, 0L, 0L, 0, (byte)0, updatedAt, null, updatedAttachments, 351);
                    newDynamicDataMap.put(messageId, newDynamicData);
                    Unit unit = Unit.INSTANCE;
                    LinkedHashMap newContentIdMap = new LinkedHashMap(contentIdMap);
                    newContentIdMap.put(messageId, args.toContentId);
                    newChange = MessagesFlagsChanged.copy(changeState, (List)null, 0, 0, newDynamicDataMap, newContentIdMap, null, 319);
                } else {
                    newChange = changeState;
                }

                ListWrapper changes = new ListWrapper.SingletonList<>(newChange);
                ListWrapper userRequests;
                AttachmentRemoveUserRequest newRequest;
                if(unboxContentId) {
                    MessageDynamicData messageDynamicData = args.messageDynamicData;
                    if(messageDynamicData == null) {
                        newRequest = userRequest2;
                    } else {
                        int changeFlags = changeState.flags;
                        // a | (~a & b) equals a | b: change flags 0b0101 and stored flags 0b0011
                        // give 0b0101 | 0b0010 = 0b0111, so every bit set in either survives.
                        int updatedFlags = changeFlags | ~changeFlags & messageDynamicData.flags;
                        MessageDynamicData messageDynamicData1 = MessageDynamicData.copy(messageDynamicData, 0L, 0L, updatedFlags, (byte)0, (Long)null, null, 0L, 503);
                        AttachmentRemoveUserRequest.Arguments arguments = AttachmentRemoveUserRequest.Arguments.copyWith(args, 0L, 0L, 0L, 0L, null, messageDynamicData1, null, 12287);
                        newRequest = AttachmentRemoveUserRequest.copy(userRequest2, arguments, 7);
                    }
                } else {
                    newRequest = userRequest2;
                }
                userRequests = new ListWrapper.SingletonList<>(newRequest);
                return new MergeResult(changes, userRequests, false);
            }
        }
    }

}
