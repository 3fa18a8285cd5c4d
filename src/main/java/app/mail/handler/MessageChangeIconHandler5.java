/*
 * Merges an AttachRemoved event on a message with a pending icon-change request, and always keeps
 * the event. When the request's message list contains the event's message, the event's counter
 * data takes the request's icon. The request is then rewritten with copies of its dynamic-data and
 * content-id maps, adjusted for the removed attachment and the message's earlier content id.
 * Otherwise the request passes unchanged.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import net.calrarex.mail.data.model.MessageCounterData;

public final class MessageChangeIconHandler5 extends UserRequestMerger<AttachRemoved, MessageChangeIconUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest original, IndexStore indexStore) {
        AttachRemoved eventChange = (AttachRemoved) change;
        MessageChangeIconUserRequest userRequest = (MessageChangeIconUserRequest) original;

        MessageChangeIconUserRequest.Arguments arguments = userRequest.arguments;
        long messageId = eventChange.draftId;
        // The event's draftId is the message id checked against the request's list.
        boolean messageAffected = arguments.messageIdList.contains(messageId);

        AttachRemoved change1 = eventChange;

        if (messageAffected) {
            MessageCounterData messageCounterData = eventChange.messageCounterData;
            // Counter data is checked before the attachment fields, so an event that lacks several
            // fields fails here first.
            if (messageCounterData == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            // The event copy replaces only its counter data, whose icon becomes the request's
            // icon.
            change1 = AttachRemoved.copy(eventChange,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    MessageCounterData.copy(messageCounterData, 0L, 0, arguments.icon, 3),
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    522239);
        }

        ListWrapper<AttachRemoved> changeList = new ListWrapper.SingletonList<>(change1);

        ListWrapper<MessageChangeIconUserRequest> requests;
        if (messageAffected) {

            Integer attachmentFlags = eventChange.attachmentFlags;

            // These two fields are required only for an affected message. An unaffected one never
            // reads them.
            if (attachmentFlags == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }

            Long messageContentId = eventChange.messageContentId;
            if (messageContentId == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }

            Map<Long, MessageDynamicData> messageDynamicDataMap = arguments.messageDynamicDataMap;

            Long changedMtime = eventChange.draftMtime;
            // Dynamic data changes only when the event brings a new mtime or flag 1 is absent from
            // attachmentFlags.
            if ((changedMtime != null) || TaskAwaiter.lacksFlag(attachmentFlags, 1)) {

                if (messageDynamicDataMap != null) {
                    messageDynamicDataMap = new LinkedHashMap<>(messageDynamicDataMap);

                    // MapsKt.getValue throws NoSuchElementException when the message has no
                    // dynamic data.
                    MessageDynamicData oldDynamicData = kotlin.collections.MapsKt.getValue(messageDynamicDataMap, messageId);

                    Long nextMtime = changedMtime != null ? changedMtime : oldDynamicData.mtime;
                    // For example, 3 regular attachments with flag 1 absent become 2. With the
                    // flag present, the count stays 3 and only the mtime may change.
                    long nextRegularAttachmentCount = TaskAwaiter.lacksFlag(attachmentFlags.intValue(), 1) ? oldDynamicData.regularAttachmentCount - 1L : oldDynamicData.regularAttachmentCount;

                    MessageDynamicData messageDynamicData = MessageDynamicData.copy(
                            oldDynamicData,
                            0L,
                            0L,
                            0,
                            (byte) 0,
                            nextMtime,
                            null,
                            nextRegularAttachmentCount,
                            351
                    );

                    messageDynamicDataMap.put(messageId, messageDynamicData);
                }
            }

            Map<Long, Long> messageContentIdMap = arguments.messageContentIdMap;
            // A null content-id map stays null, and nothing is recorded.
            if (messageContentIdMap != null) {
                messageContentIdMap = new LinkedHashMap<>(messageContentIdMap);

                Long indexPosition = indexStore.getPosition(messageId);
                // The index store's position for the message is used first, then the event's
                // existingMessageContentId, then its messageContentId. So with no position and an
                // existing id of 7, the map gets 7.
                long oldPosition = indexPosition != null ? indexPosition : eventChange.existingMessageContentId != null ? eventChange.existingMessageContentId : messageContentId;

                messageContentIdMap.put(messageId, oldPosition);
            }

            requests = new ListWrapper.SingletonList<>(MessageChangeIconUserRequest.copyWith(
                    userRequest,
                    MessageChangeIconUserRequest.Arguments.copyWithDefaults(
                            arguments,
                            null,
                            messageDynamicDataMap,
                            messageContentIdMap,
                            null,
                            19
                    ),
                    7
            ));
        } else {
            requests = new ListWrapper.SingletonList<>(userRequest);
        }
        return new MergeResult(changeList, requests, false);
    }
}
