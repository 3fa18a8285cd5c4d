/*
 * Folds a pending draft-update request into a MessagesFlagsChanged event. Both event maps must be
 * present, or the merge throws IllegalArgumentException. When the event's content-id map covers
 * the request's draft, the event is rebuilt with copies of its maps in which that draft takes the
 * request's mtime and toContentId. Otherwise the event passes unchanged. The request is always
 * returned unchanged beside the event.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftUpdateHandler4 extends UserRequestMerger<MessagesFlagsChanged, DraftUpdateUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest original, IndexStore indexStore) {
        MessagesFlagsChanged eventChange = (MessagesFlagsChanged) change;
        DraftUpdateUserRequest userRequest = (DraftUpdateUserRequest) original;

        Map<Long, MessageDynamicData> messageDynamicDataMap = eventChange.messageDynamicDataMap;
        // Both checks throw before any copy is made, so an incomplete event leaves nothing
        // modified.
        if (messageDynamicDataMap == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }

        Map<Long, Long> messageContentIdMap = eventChange.messageContentIdMap;
        if (messageContentIdMap == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }

        DraftUpdateUserRequest.Arguments arguments = userRequest.arguments;

        MessagesFlagsChanged change1 = eventChange;
        long oldDraftId = arguments.draftId;
        // Presence is tested on the content-id map only. MapsKt.getValue below throws
        // NoSuchElementException if the dynamic-data map lacks the draft.
        if (messageContentIdMap.containsKey(oldDraftId)) {
            // The copies keep the event's own maps unmodified, and LinkedHashMap keeps their
            // iteration order.
            messageDynamicDataMap = new LinkedHashMap<>(messageDynamicDataMap);

            long newDraftId = arguments.draftId;
            MessageDynamicData messageDynamicData = kotlin.collections.MapsKt.getValue(messageDynamicDataMap, newDraftId);
            // arguments.mtime is the only new value passed to the copy.
            MessageDynamicData messageDynamicData2 = MessageDynamicData.copy(
                    messageDynamicData,
                    0L,
                    0L,
                    0,
                    (byte) 0,
                    arguments.mtime,
                    null,
                    0L,
                    479
            );

            messageDynamicDataMap.put(newDraftId, messageDynamicData2);

            messageContentIdMap = new LinkedHashMap<>(messageContentIdMap);

            // The draft's content-id entry advances to the request's target content id.
            messageContentIdMap.put(newDraftId, arguments.toContentId);

            // The rebuilt event receives both copied maps.
            change1 = MessagesFlagsChanged.copy(
                    eventChange,
                    null,
                    0,
                    0,
                    messageDynamicDataMap,
                    messageContentIdMap,
                    null,
                    319
            );
        }

        ListWrapper<MessagesFlagsChanged> changeList = new ListWrapper.SingletonList<>(change1);
        ListWrapper<DraftUpdateUserRequest> userRequestsList = new ListWrapper.SingletonList<>(userRequest);
        return new MergeResult(changeList, userRequestsList, false);
    }
}
