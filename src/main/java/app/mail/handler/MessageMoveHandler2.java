/*
 * Merges a pending icon change on a set of messages into a message move request, adjusting only
 * the messages both cover. When the move names a target folder, the change's per-message dynamic
 * data gets the move's target folder and an id resolved against the move target. Whether or not a
 * name is given, the request's per-message dynamic data gets the change's new icon. Maps are
 * copied before they are changed, ids missing from a map are skipped, and the change and request
 * come back as single elements.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import mail.modification.merge.MergeResults;
import kotlin.collections.CollectionsKt;
import mail.modification.merge.MergeResult;
import app.mail.data.MessageDynamicData;
import app.draft.Change;
import app.draft.MessagesIconChanged;
import app.dynamic.MessageSelector;
import kotlin.Unit;
import account.lookup.MessageMoveMapper;
import account.lookup.ResolveIdKt;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class MessageMoveHandler2 extends UserRequestMerger<MessagesIconChanged, MessageMoveUserRequest> {
    @Override // app.mail.handler.UserRequestMerger
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        MessagesIconChanged from = (MessagesIconChanged) change;
        MessageMoveUserRequest from2 = (MessageMoveUserRequest) userRequest;
        // Duplicate ids in the change collapse in this set before the intersection.
        Set set = CollectionsKt.toSet(from.messageIdList);
        MessageMoveUserRequest.Arguments arguments = from2.arguments;
        // Ids the change touches that the move also covers. Example: change {1,2,3}, move {2} gives
        // {2}. When no changed id is in the move, the pair goes to MergeResults.of.
        Set setMinus = CollectionsKt.intersect(set, arguments.messageIdList);
        if (setMinus.isEmpty()) {
            return MergeResults.of(from, from2);
        }
        Map mapValues = null;
        MessagesIconChanged changed;
        // Without a target folder name the change is kept as it is, though the request's icon
        // update below still runs.
        if (arguments.toFolderName != null) {
            Map map = from.messageDynamicDataMap;
            Map linkedHashMap;
            if (map != null) {
                linkedHashMap = new LinkedHashMap<>(map);
                // The move target is derived once from the request and reused for every shared
                // message.
                MessageSelector messageSelector = MessageMoveMapper.toMoveTarget(from2);
                Iterator it = setMinus.iterator();
                while (it.hasNext()) {
                    long iLongValue = ((Number) it.next()).longValue();
                    // A message not stored here has no entry in the map and is given none.
                    if (!linkedHashMap.containsKey(iLongValue)) {
                        continue;
                    }
                    Long key = iLongValue;
                    MessageDynamicData messageDynamicData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(linkedHashMap, iLongValue);
                    // The resolved id comes from the move target and the message's current dynamic
                    // data, and is stored together with arguments.toFolder.
                    Long resolvedId = ResolveIdKt.resolveId(messageSelector, messageDynamicData);
                    linkedHashMap.put(
                            key,
                            MessageDynamicData.copy(
                                    messageDynamicData,
                                    0L,
                                    arguments.toFolder,
                                    0,
                                    (byte) 0,
                                    resolvedId,
                                    null,
                                    0L,
                                    477
                            )
                    );
                }
                Unit unit = Unit.INSTANCE;
            } else {
                linkedHashMap = null;
            }
            changed = MessagesIconChanged.copy(from, null, linkedHashMap, null, null, 223);
        } else {
            changed = from;
        }
        ListWrapper listWrapperSingletonList = new ListWrapper.SingletonList<>(changed);
        // This update uses the same shared ids as the change's update above.
        Map map2 = arguments.messageDynamicDataMap;
        if (map2 != null) {
            mapValues = new LinkedHashMap<>(map2);
            Iterator it2 = setMinus.iterator();
            while (it2.hasNext()) {
                long iLongValue2 = ((Number) it2.next()).longValue();
                // A message not stored here has no entry in the request's map and is given none.
                if (!mapValues.containsKey(iLongValue2)) {
                    continue;
                }
                // Each shared message in the request's map takes the change's newIcon.
                mapValues.put(
                        iLongValue2,
                        MessageDynamicData.copy((MessageDynamicData) kotlin.collections.MapsKt.getValue(mapValues, iLongValue2),
                                0L,
                                0L,
                                0,
                                from.newIcon,
                                null,
                                null,
                                0L,
                                495
                        )
                );
            }
            Unit unit2 = Unit.INSTANCE;
        }
        // mapValues stays null when the request had no dynamic data map.
        MessageMoveUserRequest request = MessageMoveUserRequest.copy(from2, MessageMoveUserRequest.Arguments.copy(arguments, 0L, null, null, mapValues, null, null, null, 119), 7);
        ListWrapper listWrapperRequest = new ListWrapper.SingletonList<>(request);
        return new MergeResult(listWrapperSingletonList, listWrapperRequest, false);
    }
}
