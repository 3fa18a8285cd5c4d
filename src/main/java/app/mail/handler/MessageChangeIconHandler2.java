/*
 * Merges a pending attachment-flag change into a message icon change request, with the same shape
 * as MessageChangeFlagsHandler2. When the request lists the change's draft, the change's dynamic
 * data takes the request's new icon. The request's maps are copied: the dynamic data entry gets
 * the change's size delta added to its regular attachment count when the mask check passes, and
 * the content id entry gets the store's position or the change's content id. The change and the
 * request always come back as single elements.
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
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class MessageChangeIconHandler2 extends UserRequestMerger<AttachFlagsChanged, MessageChangeIconUserRequest> {
    @Override // app.mail.handler.UserRequestMerger
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        AttachFlagsChanged from = (AttachFlagsChanged) change;
        MessageChangeIconUserRequest from2 = (MessageChangeIconUserRequest) userRequest;
        MessageChangeIconUserRequest.Arguments arguments = from2.arguments;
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
            // The request's newIcon is written into the change's dynamic data; the flags are not
            // altered here.
            changed = AttachFlagsChanged.copy(
                    from,
                    null,
                    null,
                    MessageDynamicData.copy(messageDynamicData, 0L, 0L, 0, arguments.newIcon, null, null, 0L, 495),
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
            boolean hasFlag = TaskAwaiter.hasFlag(from.mask, 1);
            Map linkedHashMap2 = arguments.messageDynamicDataMap;
            // Ends as a copy holding the draft's content id, the request's own map when the change
            // has no content id, or null when the request had no map.
            Map linkedHashMap = null;
            if (hasFlag) {
                if (linkedHashMap2 != null) {
                    // Copied before the put, so the request's original map is left as it was.
                    linkedHashMap2 = new LinkedHashMap<>(linkedHashMap2);
                    // MapsKt.getValue throws when the draft has no entry in the request's map.
                    MessageDynamicData messageDynamicData2 = (MessageDynamicData) kotlin.collections.MapsKt.getValue(linkedHashMap2, j);
                    long regularAttachmentCount = messageDynamicData2.regularAttachmentCount;
                    MessageDynamicData copy = MessageDynamicData.copy(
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
                    linkedHashMap2.put(j, copy);
                    Unit unit = Unit.INSTANCE;
                } else {
                    linkedHashMap2 = null;
                }
            }
            Map map2 = arguments.messageContentIdMap;
            Long valueOf2 = from.messageContentId;
            if (valueOf2 != null) {
                if (map2 != null) {
                    linkedHashMap = new LinkedHashMap<>(map2);
                    Long position = store.getPosition(j);
                    // Example: a stored position 42 is used over the change's content id 17; with
                    // no stored position, 17 is written.
                    long contentId = position != null ? position.longValue() : valueOf2.longValue();
                    linkedHashMap.put(j, contentId);
                    Unit unit2 = Unit.INSTANCE;
                }
            } else {
                linkedHashMap = map2;
            }
            from2 = MessageChangeIconUserRequest.copyWith(
                    from2,
                    MessageChangeIconUserRequest.Arguments.copyWithDefaults(from2.arguments, null, linkedHashMap2, linkedHashMap, null, 19),
                    7
            );
        }
        return new MergeResult(listWrapperSingletonList, new ListWrapper.SingletonList<>(from2), false);
    }
}
