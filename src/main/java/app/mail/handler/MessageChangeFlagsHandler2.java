/*
 * Merges a pending attachment-flag change into a message flag change request. When the request's
 * message list includes the change's draft, the change's dynamic data receives the request's flag
 * update and the request's per-message maps are copied and adjusted. The dynamic data entry for
 * the draft gets the change's size delta added to its regular attachment count when the mask check
 * passes, and the content id entry is set when the change has a content id. The change and the
 * request are each returned as a single element.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.flow.chunk.TaskAwaiter;
import mail.modification.merge.MergeResult;
import app.mail.data.MessageDynamicData;
import app.draft.AttachFlagsChanged;
import app.draft.Change;
import kotlin.Unit;
import account.lookup.AttachmentDeltaKt;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class MessageChangeFlagsHandler2 extends UserRequestMerger<AttachFlagsChanged, MessageChangeFlagsUserRequest> {
    @Override // app.mail.handler.UserRequestMerger
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        AttachFlagsChanged from = (AttachFlagsChanged) change;
        MessageChangeFlagsUserRequest from2 = (MessageChangeFlagsUserRequest) userRequest;
        MessageChangeFlagsUserRequest.Arguments arguments = from2.arguments;
        List<Long> messageIdList = arguments.messageIdList;
        long j = from.draftId;
        // With false, both the change and the request pass through unchanged.
        boolean zContains = messageIdList.contains(j);
        AttachFlagsChanged changed;
        if (zContains) {
            MessageDynamicData messageDynamicData = from.messageDynamicData;
            // A change whose draft is in the request must already carry dynamic data, otherwise
            // the merge fails with an exception.
            if (messageDynamicData == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            // Example: mask 0b0011 and newFlags 0b0001 on stored flags 0b1110 give 0b1100 | 0b0001
            // = 0b1101.
            changed = AttachFlagsChanged.copy(
                    from,
                    null,
                    null,
                    // Clear the masked bits, then set the new flags
                    MessageDynamicData.copy(messageDynamicData, 0L, 0L, ~arguments.mask & messageDynamicData.flags | arguments.newFlags, (byte) 0, null, null, 0L, 503),
                    null,
                    null,
                    null,
                    3839
            );
        } else {
            changed = from;
        }
        ListWrapper listWrapperSingletonList = new ListWrapper.SingletonList<>(changed);
        if (zContains) {
            // This check on the change's own mask decides whether the attachment count in the
            // request's map is adjusted.
            boolean hasFlag = TaskAwaiter.hasFlag(from.mask, 1);
            Map linkedHashMap = arguments.messageDynamicDataMap;
            if (hasFlag) {
                if (linkedHashMap != null) {
                    // The request's map is copied before the put, so the map in the original
                    // arguments is not modified.
                    linkedHashMap = new LinkedHashMap<>(linkedHashMap);
                    // MapsKt.getValue throws when the key is absent, so the request's map must
                    // contain the draft.
                    MessageDynamicData messageDynamicData2 = (MessageDynamicData) kotlin.collections.MapsKt.getValue(linkedHashMap, j);
                    long regularAttachmentCount = messageDynamicData2.regularAttachmentCount;
                    // Example: a regular attachment count of 3 and a size delta of 2 store 5.
                    MessageDynamicData messageDynamicDataCopy = MessageDynamicData.copy(
                            messageDynamicData2,
                            0L,
                            0L,
                            0,
                            (byte) 0,
                            null,
                            null,
                            AttachmentDeltaKt.sizeDelta(from) + regularAttachmentCount,
                            383
                    );
                    linkedHashMap.put(j, messageDynamicDataCopy);
                    Unit unit = Unit.INSTANCE;
                } else {
                    linkedHashMap = null;
                }
            }
            Map map = arguments.messageContentIdMap;
            Long l = from.messageContentId;
            if (l != null) {
                if (map != null) {
                    map = new LinkedHashMap<>(map);
                    Long position = store.getPosition(j);
                    // Example: a stored position 42 is used over the change's content id 17; with
                    // no stored position, 17 is written.
                    long contentId = position != null ? position.longValue() : l.longValue();
                    map.put(j, contentId);
                    Unit unit2 = Unit.INSTANCE;
                } else {
                    map = null;
                }
            }
            // Each map passed here is the original one, an adjusted copy or null, depending on the
            // checks above.
            from2 = MessageChangeFlagsUserRequest.copy(
                    from2,
                    null,
                    MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(from2.arguments, 0, 0, null, linkedHashMap, map, null, 39),
                    7
            );
        }
        return new MergeResult(
                listWrapperSingletonList,
                new ListWrapper.SingletonList<>(from2),
                false
        );
    }
}
