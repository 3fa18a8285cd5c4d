/*
 * Reconciles a message-remove request with a DraftSaved change. If the saved draft is not in the
 * request's message list, both pass through. Otherwise the change is left out of the result. The
 * request is rebuilt so that the draft's dynamic data carries the change's mtime, and, when the
 * change has non-zero attributes, its content id comes from the index store position or the
 * change's Reference2. The flag is false.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSaved;
import app.mail.data.MessageContent;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageRemoveChangeHandler extends UserRequestMerger<DraftSaved, MessageRemoveUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final MessageRemoveUserRequest request = (MessageRemoveUserRequest) userRequest;
        final MessageRemoveUserRequest.Arguments arguments = request.arguments;
        final Long value = ((DraftSaved) change).draftId;
        if (!arguments.messageIdList.contains(value)) {
            return MergeResults.of(change, userRequest);
        }

        // Once the draft is listed, the result carries only the rebuilt request and no change.
        final ListWrapper changes = new ListWrapper.EmptyList();

        Map copy = null;
        final Map<Long, MessageDynamicData> messageDynamicDataMap = arguments.messageDynamicDataMap;
        if (messageDynamicDataMap != null) {
            copy = new LinkedHashMap(messageDynamicDataMap);
            final long longValue = value;
            // getValue throws NoSuchElementException when a present dynamic data map lacks the
            // draft.
            final MessageDynamicData currentData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(copy, longValue);
            // Only mtime is given a value. The remaining zeros and nulls go with the mask.
            final MessageDynamicData copy2 = MessageDynamicData.copy(currentData, 0L, 0L, 0, (byte) 0, ((DraftSaved) change).mtime, null, 0L, 479);

            final Long key = longValue;
            copy.put(key, copy2);
        }

        // With zero attributes or a null map, the request's own content id map is passed on
        // uncopied.
        Map<Long, Long> copy3 = arguments.messageContentIdMap;
        if (((DraftSaved) change).attributes != 0) {
            final MessageContent ref2 = ((DraftSaved) change).messageStaticData;
            // Non-zero attributes require a Reference2; any other static data type throws
            // IllegalArgumentException.
            if (!(ref2 instanceof MessageContent.Reference2)) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            if (copy3 != null) {
                copy3 = new LinkedHashMap(copy3);
                final long longValue2 = value;
                final Long position = indexStore.getPosition(longValue2);

                long contentId;
                if (position != null) {
                    // A stored position takes precedence. For example, position 40 gives 40, and
                    // null falls back to the Reference2 contentId.
                    contentId = position;
                } else {
                    contentId = ((MessageContent.Reference2) ref2).contentId;
                }

                final long longValue3 = contentId;
                copy3.put(value, longValue3);
            }
        }
        // copy is null when the request had no dynamic data map, and that null goes to the rebuilt
        // arguments.
        final UserRequest merge = MessageRemoveUserRequest.copy(request,
                MessageRemoveUserRequest.Arguments.copyWithDefaults(arguments, null, copy, copy3, null, null, 25),
                7);

        final ListWrapper requests = new ListWrapper.SingletonList(merge);
        return new MergeResult(changes, requests, false);
    }
}
