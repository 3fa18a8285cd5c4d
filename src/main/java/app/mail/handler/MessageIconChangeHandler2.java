/*
 * Reconciles a MessageChangeIconUserRequest with a MessagesFlagsChanged change for the messages
 * both of them touch. Only ids present in both lists are rewritten. The change's per-message data
 * takes the request's new icon, and the request's per-message data takes the change's flags
 * applied under its mask. Each side is rebuilt from a copied map and wrapped as a single-element
 * result.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.mail.data.MessageDynamicData;
import mail.modification.merge.MergeResult;
import app.store.IndexStore;

import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageIconChangeHandler2 extends UserRequestMerger<MessagesFlagsChanged, MessageChangeIconUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessagesFlagsChanged event = (MessagesFlagsChanged) change;
        MessageChangeIconUserRequest request = (MessageChangeIconUserRequest) userRequest;

        Set eventIds = kotlin.collections.CollectionsKt.toSet(event.messageIdList);
        MessageChangeIconUserRequest.Arguments requestArgs = request.arguments;
        Set intersection = kotlin.collections.CollectionsKt.intersect(eventIds, requestArgs.messageIdList);

        // With no common message id, both are passed on untouched through MergeResults.of.
        if (intersection.isEmpty()) {
            return MergeResults.of(event, request);
        }

        Map eventDynamicData = event.messageDynamicDataMap;
        Map updatedEventData;
        if (eventDynamicData == null) {
            updatedEventData = null;
        } else {
            // Copying into a new LinkedHashMap leaves the change's own map unmodified and keeps
            // its key order; a null map stays null, and no ids are rewritten on that side.
            updatedEventData = new LinkedHashMap(eventDynamicData);
            Iterator<Long> iterator = intersection.iterator();
            while (iterator.hasNext()) {
                long id = ((Number) iterator.next()).longValue();
                // MapsKt.getValue throws NoSuchElementException if a common id has no entry in the
                // map, so every id found in both lists must have dynamic data here.
                MessageDynamicData oldData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(updatedEventData, id);
                MessageDynamicData newData = MessageDynamicData.copy(oldData, 0L, 0L, 0,
                        requestArgs.newIcon, null, null, 0L, 495);
                updatedEventData.put(id, newData);
            }
            kotlin.Unit updateUnit = kotlin.Unit.INSTANCE;
        }

        MessagesFlagsChanged updatedEvent = MessagesFlagsChanged.copy(
                event, null, 0, 0, updatedEventData, null, null, 447);
        ListWrapper eventChanges = new ListWrapper.SingletonList(updatedEvent);

        Map requestDynamicData = requestArgs.messageDynamicDataMap;
        Map updatedRequestData;
        if (requestDynamicData == null) {
            updatedRequestData = null;
        } else {
            updatedRequestData = new LinkedHashMap(requestDynamicData);
            Iterator<Long> iterator = intersection.iterator();
            while (iterator.hasNext()) {
                long id = ((Number) iterator.next()).longValue();
                MessageDynamicData oldData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(updatedRequestData, id);
                // Only the bits in the change's mask are replaced: (old & ~mask) | flags. For old
                // 0b1010, mask 0b0011 and flags 0b0001, the new value is 0b1000 | 0b0001 = 0b1001.
                MessageDynamicData newData = MessageDynamicData.copy(oldData, 0L, 0L,
                        oldData.flags & ~event.mask | event.flags, (byte) 0, null, null, 0L, 503);
                updatedRequestData.put(id, newData);
            }
            kotlin.Unit updateUnit = kotlin.Unit.INSTANCE;
        }

        MessageChangeIconUserRequest.Arguments updatedArgs = MessageChangeIconUserRequest
                .Arguments.copyWithDefaults(requestArgs, null, updatedRequestData, null, null, 27);
        MessageChangeIconUserRequest updatedRequest = MessageChangeIconUserRequest.copyWith(
                request, updatedArgs, 7);
        ListWrapper requestChanges = new ListWrapper.SingletonList(updatedRequest);

        return new MergeResult(eventChanges, requestChanges, false);
    }
}
