/*
 * Merges a flag-change request with a draft-saved change. The change always passes through
 * unchanged, and when the request's message list includes the draft, the request's per-message
 * maps are rewritten for that draft. The dynamic-data entry takes the change's mtime. If the
 * change has attributes, the content-id entry points at the draft's stored position, or else at
 * the content id the change references.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSaved;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageChangeFlagsHandler3 extends UserRequestMerger<DraftSaved, MessageChangeFlagsUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        DraftSaved saved = (DraftSaved) change;
        MessageChangeFlagsUserRequest request = (MessageChangeFlagsUserRequest) userRequest;
        MessageChangeFlagsUserRequest.Arguments arguments = request.arguments;
        List<Long> affectedMessageIdList = arguments.messageIdList;
        long draftId = saved.draftId;
        boolean contains = affectedMessageIdList.contains(draftId);
        ListWrapper.SingletonList changes = new ListWrapper.SingletonList<>(saved);
        if (contains) {
            // Null maps stay null, and existing ones are copied into LinkedHashMaps, so the put
            // below does not modify the request's own map.
            Map<Long, MessageDynamicData> dynamicDataMap = arguments.messageDynamicDataMap;
            Map<Long, MessageDynamicData> outDynamicDataMap;
            if (dynamicDataMap != null) {
                outDynamicDataMap = new LinkedHashMap<>(dynamicDataMap);
                // MapsKt.getValue throws when the draft has no entry, so a request that lists the
                // draft and carries a dynamic-data map must include the draft in it.
                MessageDynamicData messageDynamicData = MessageDynamicData.copy(
                        kotlin.collections.MapsKt.getValue(outDynamicDataMap, draftId), 0L, 0L, 0, (byte) 0, saved.mtime,
                        null, 0L, 479);
                outDynamicDataMap.put(draftId, messageDynamicData);
            } else {
                outDynamicDataMap = null;
            }
            int attributes = saved.attributes;
            Map<Long, Long> outMessageContentIdMap = arguments.messageContentIdMap;
            // Change attributes of zero leave the content-id map exactly as the request had it;
            // nonzero attributes require the change to reference a Reference2 content.
            if (attributes != 0) {
                app.mail.data.MessageContent messageStaticData = saved.messageStaticData;
                if (!(messageStaticData instanceof app.mail.data.MessageContent.Reference2)) {
                    throw new IllegalArgumentException("Change was not extended properly");
                }
                if (outMessageContentIdMap != null) {
                    outMessageContentIdMap = new LinkedHashMap<>(outMessageContentIdMap);
                    Long position = indexStore.getPosition(draftId);
                    // The store's position takes precedence over the referenced content id: with
                    // position 42 and a reference holding 17, the entry becomes 42.
                    long messageLocalDraftContentId = position != null ? position.longValue()
                            : ((app.mail.data.MessageContent.Reference2) messageStaticData).contentId;
                    outMessageContentIdMap.put(draftId, messageLocalDraftContentId);
                } else {
                    outMessageContentIdMap = null;
                }
            }
            request = MessageChangeFlagsUserRequest.copy(request, null,
                    MessageChangeFlagsUserRequest.Arguments.copy(arguments, 0, 0, null, outDynamicDataMap,
                            outMessageContentIdMap, null, 39), 7);
        }
        ListWrapper.SingletonList requests = new ListWrapper.SingletonList<>(request);
        return new MergeResult(changes, requests, false);
    }
}
