/*
 * Updates an icon-change request that lists a just-saved draft. The draft's entry in the request's
 * dynamic data map gets the change's mtime. When the change has non-zero attributes, the draft's
 * content id entry is set from the index store position or, if none exists, from the change's
 * Reference2 content id. A request that does not list the draft passes on unchanged. The change is
 * always kept, and the flag is false.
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
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageChangeIconHandler3 extends UserRequestMerger<DraftSaved, MessageChangeIconUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final MessageChangeIconUserRequest request = (MessageChangeIconUserRequest) userRequest;
        final MessageChangeIconUserRequest.Arguments arguments = request.arguments;
        final long draftId = ((DraftSaved) change).draftId;
        final boolean contains = arguments.messageIdList.contains(draftId);

        UserRequest changeIconUserRequest = request;
        if (contains) {
            Map messageDynamicData = arguments.messageDynamicDataMap;
            Map copy = null;
            if (messageDynamicData != null) {
                copy = new LinkedHashMap(messageDynamicData);
                // getValue throws NoSuchElementException when the map lacks the draft, so a
                // present dynamic data map must hold an entry for every listed draft.
                final MessageDynamicData currentData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(copy, draftId);
                // Only mtime is given a real value. The other arguments are zeros and nulls paired
                // with the mask.
                MessageDynamicData messageDynamicData2 = MessageDynamicData.copy(currentData,
                        0L, 0L, 0, (byte) 0,
                        ((DraftSaved) change).mtime, null,
                        0L, 479);

                copy.put(draftId, messageDynamicData2);
            }

            Map messageContentIdMap = arguments.messageContentIdMap;
            Map copy2 = null;
            // Non-zero attributes require messageStaticData to be a Reference2. Any other type
            // throws, even when the request has no content id map.
            if (((DraftSaved) change).attributes != 0) {
                MessageContent ref2 = ((DraftSaved) change).messageStaticData;
                if (!(ref2 instanceof MessageContent.Reference2)) {
                    throw new IllegalArgumentException("Change was not extended properly");
                }
                if (messageContentIdMap != null) {
                    copy2 = new LinkedHashMap(messageContentIdMap);
                    final Long position = indexStore.getPosition(draftId);
                    // A stored position wins over the change's content. For example, position 40
                    // gives 40, and no position gives the Reference2 contentId.
                    copy2.put(draftId, (position != null) ?
                            position :
                            ((MessageContent.Reference2) ref2).contentId);
                }
            } else {
                // With zero attributes, the request's map is passed on as it is, without copying.
                copy2 = messageContentIdMap;
            }
            // copy stays null when the request had no dynamic data map, and copy2 stays null when
            // it had no content id map.
            changeIconUserRequest = MessageChangeIconUserRequest.copyWith(request,
                    MessageChangeIconUserRequest.Arguments.copyWithDefaults(arguments, null, copy, copy2, null, 19),
                    7);
        }

        return new MergeResult(new ListWrapper.SingletonList(change),
                new ListWrapper.SingletonList(changeIconUserRequest),
                false);
    }
}
