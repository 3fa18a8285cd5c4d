/*
 * Merges a pending attachment-add request with a MessagesFlagsChanged change. When the change's
 * content-id map already holds the request's draftId, the change is copied with three updates for
 * that draft: a new dynamic-data entry carrying the request's mtime and a possibly raised
 * attachment count, and a content id replaced by args.toContentId. In that case the request's own
 * dynamic data also gets the change's flags OR-ed in. Otherwise the change and the request pass
 * through unchanged. The result carries the change as the single appliable item and the request as
 * the single side effect, with the boolean false.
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
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AddAttachmentReducer extends UserRequestMerger<MessagesFlagsChanged, AttachmentAddUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
        MessagesFlagsChanged messagesFlagsAdded = (MessagesFlagsChanged) change;
        AttachmentAddUserRequest userRequest = (AttachmentAddUserRequest) request;
        Map messageDynamicDataMap = messagesFlagsAdded.messageDynamicDataMap;
        // Both maps must be filled in before merging, so a change lacking either fails here rather
        // than at the lookups below.
        if (messageDynamicDataMap == null) throw new IllegalArgumentException("Change was not extended properly");
        Map messageContentIdMap = messagesFlagsAdded.messageContentIdMap;
        if (messageContentIdMap == null) throw new IllegalArgumentException("Change was not extended properly");
        AttachmentAddUserRequest.Arguments args = userRequest.arguments;
        // Whether draftId is a key in the content-id map decides both later branches. The
        // dynamic-data map must hold the same key, because MapsKt.getValue below throws on a
        // missing key.
        boolean draftExist = messageContentIdMap.containsKey(args.draftId);

        MessagesFlagsChanged changeResult;
        if (draftExist) {
            // The copies into new LinkedHashMaps leave the incoming change's maps untouched and
            // keep their key order.
            Map dynamicDataMap = new LinkedHashMap<>(messageDynamicDataMap);
            long dynamicDataKey = args.draftId;
            MessageDynamicData dynamicData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(dynamicDataMap, dynamicDataKey);
            // Example: regularAttachmentCount 2 becomes 3 when TaskAwaiter.lacksFlag(args.flags,
            // 1) is true, and stays 2 otherwise.
            MessageDynamicData updatedDynamicData = MessageDynamicData.copy(dynamicData, 0L, 0L, 0, (byte) 0, args.messageMtime, null,
                    TaskAwaiter.lacksFlag(args.flags, 1) ? dynamicData.regularAttachmentCount + 1L : dynamicData.regularAttachmentCount, 351);
            dynamicDataMap.put(dynamicDataKey, updatedDynamicData);
            Map contentIdMap = new LinkedHashMap<>(messageContentIdMap);
            contentIdMap.put(dynamicDataKey, args.toContentId);
            changeResult = MessagesFlagsChanged.copy(messagesFlagsAdded, null, 0, 0, dynamicDataMap, contentIdMap, null, 319);
        } else {
            changeResult = messagesFlagsAdded;
        }
        ListWrapper.SingletonList appliable = new ListWrapper.SingletonList<>(changeResult);

        if (draftExist) {
            MessageDynamicData requestDynamicData = args.messageDynamicData;
            if (requestDynamicData != null) {
                int flags = messagesFlagsAdded.flags;
                // adds the change's flags to the request's own dynamic data
                userRequest = AttachmentAddUserRequest.copy(userRequest, 0L,
                        AttachmentAddUserRequest.Arguments.copy(args, 0L, 0L, 0L, 0L, 0L, null, null,
                                MessageDynamicData.copy(requestDynamicData, 0L, 0L, ~flags & requestDynamicData.flags | flags, (byte) 0, null, null, 0L, 503),
                                null, null, null, null, 1015807), 7);
            }
        }
        // The request is wrapped only after its possible rewrite, so the side effect carries the
        // merged flags.
        ListWrapper.SingletonList sideEffect = new ListWrapper.SingletonList<>(userRequest);
        // The boolean is false on both branches.
        return new MergeResult(appliable, sideEffect, false);
    }
}
