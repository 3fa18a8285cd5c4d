/*
 * Reconciles a message icon change with a pending request that sets a message icon, over the
 * messages both of them name. Each side is split into the shared ids and its own remaining ids.
 * Each side is then kept whole with its shared snapshot updated, narrowed to its remaining ids, or
 * dropped. Which one applies depends on whether the icons match, whether exactly one of them is
 * zero, and which side is older. The change side and the request side are decided separately, and
 * each ends as a single item or an empty list.
 */
package app.mail.handler;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesIconChanged;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageChangeIconHandler extends UserRequestMerger<MessagesIconChanged, MessageChangeIconUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest request, final IndexStore store) {
        final MessagesIconChanged change2 = (MessagesIconChanged)change;
        final MessageChangeIconUserRequest changeIcon = (MessageChangeIconUserRequest)request;
        final Iterable messageIdList = change2.messageIdList;
        final MessageChangeIconUserRequest.Arguments arguments = changeIcon.arguments;
        // The shared ids; an empty set means the two sides pass through unchanged.
        final Set intersection = kotlin.collections.CollectionsKt.intersect(kotlin.collections.CollectionsKt.toMutableSet(messageIdList), arguments.messageIdList);
        if (intersection.isEmpty()) {
            return MergeResults.of(change2, changeIcon);
        }
        // Ids of each side that are not shared with the other side
        final ArrayList remainingChangeIds = new ArrayList<>();
        for (final Object id : messageIdList) {
            if (!MessageIds.contains((Number) id, intersection)) {
                remainingChangeIds.add(id);
            }
        }
        final ArrayList remainingRequestIds = new ArrayList<>();
        for (final Long id : arguments.messageIdList) {
            if (!MessageIds.contains(id, intersection)) {
                remainingRequestIds.add(id);
            }
        }
        final byte newIcon = arguments.newIcon;
        final long time = change2.getTime();
        final byte newIcon2 = change2.newIcon;
        final long time2 = changeIcon.getTime();
        MessagesIconChanged copy$default;
        // When both set the same icon and the change has no ids of its own, nothing of the change
        // is left to keep, so it is dropped in the outer else.
        if (newIcon2 != newIcon || !remainingChangeIds.isEmpty()) {
            final Map<Long, Long> messageContentIdMap = change2.messageContentIdMap;
            final Map<Long, MessageDynamicData> messageDynamicDataMap2 = change2.messageDynamicDataMap;
            // Same icon but the change has extra ids: it is narrowed to those ids, and the shared
            // keys are removed from its dynamic data and content id maps. E.g. change [1, 2] with
            // icon 3 and request [2, 4] with icon 3 leave the change as [1].
            if (newIcon2 == newIcon && !remainingChangeIds.isEmpty()) {
                AbstractMap filterKeys;
                if (messageDynamicDataMap2 != null) {
                    filterKeys = new LinkedHashMap<>();
                    for (final Map.Entry entry : messageDynamicDataMap2.entrySet()) {
                        if (!MessageIds.contains((Number) entry.getKey(), intersection)) {
                            filterKeys.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                else {
                    filterKeys = null;
                }
                AbstractMap map;
                if (messageContentIdMap != null) {
                    map = new LinkedHashMap<>();
                    for (final Map.Entry entry : messageContentIdMap.entrySet()) {
                        if (!MessageIds.contains((Number) entry.getKey(), intersection)) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                else {
                    map = null;
                }
                copy$default = MessagesIconChanged.copy(change2, remainingChangeIds, filterKeys, map, null, 151);
            }
            else if ((newIcon2 == 0) == (newIcon == 0) || time >= time2) {
                Map messageDynamicDataMap3;
                if (messageDynamicDataMap2 != null) {
                    // mapCapacity sizes the new map for the existing entry count, and the original
                    // entry order is kept.
                    messageDynamicDataMap3 = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(messageDynamicDataMap2.size()));
                    for (final Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap2.entrySet()) {
                        final Object key = entry.getKey();
                        final long messageId = ((Number) entry.getKey()).longValue();
                        MessageDynamicData value = entry.getValue();
                        if (intersection.contains(messageId)) {
                            value = MessageDynamicData.copy(value, 0L, 0L, 0, arguments.newIcon, null, null, 0L, 495);
                        }
                        messageDynamicDataMap3.put(key, value);
                    }
                }
                else {
                    messageDynamicDataMap3 = null;
                }
                copy$default = MessagesIconChanged.copy(change2, null, messageDynamicDataMap3, null, null, 223);
            }
            else if (!remainingChangeIds.isEmpty()) {
                AbstractMap filterKeys2;
                if (messageDynamicDataMap2 != null) {
                    filterKeys2 = new LinkedHashMap<>();
                    for (final Map.Entry entry : messageDynamicDataMap2.entrySet()) {
                        if (!MessageIds.contains((Number) entry.getKey(), intersection)) {
                            filterKeys2.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                else {
                    filterKeys2 = null;
                }
                AbstractMap map5;
                if (messageContentIdMap != null) {
                    map5 = new LinkedHashMap<>();
                    for (final Map.Entry entry : messageContentIdMap.entrySet()) {
                        if (!MessageIds.contains((Number) entry.getKey(), intersection)) {
                            map5.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                else {
                    map5 = null;
                }
                copy$default = MessagesIconChanged.copy(change2, remainingChangeIds, filterKeys2, map5, null, 151);
            }
            else {
                copy$default = null;
            }
        }
        else {
            copy$default = null;
        }
        // Request side: when exactly one icon is zero and the change is older, the request is kept
        // whole with the change's icon in its snapshot for shared messages. E.g. change icon 0 at
        // time 10 against request icon 5 at time 20, both on [1], drops the change and keeps the
        // request with icon 0 recorded.
        final boolean changeIconCleared = newIcon2 == 0;
        final boolean requestIconCleared = arguments.newIcon == 0;
        final Map<Long, MessageDynamicData> messageDynamicDataMap = arguments.messageDynamicDataMap;
        MessageChangeIconUserRequest copy2;
        if (changeIconCleared != requestIconCleared && time < time2) {
            Map messageDynamicDataMap4;
            if (messageDynamicDataMap != null) {
                messageDynamicDataMap4 = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(messageDynamicDataMap.size()));
                for (final Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                    final Object key = entry.getKey();
                    final long messageId = ((Number) entry.getKey()).longValue();
                    MessageDynamicData value = entry.getValue();
                    if (intersection.contains(messageId)) {
                        value = MessageDynamicData.copy(value, 0L, 0L, 0, change2.newIcon, null, null, 0L, 495);
                    }
                    messageDynamicDataMap4.put(key, value);
                }
            }
            else {
                messageDynamicDataMap4 = null;
            }
            copy2 = MessageChangeIconUserRequest.copy(changeIcon, MessageChangeIconUserRequest.Arguments.copyWithDefaults(arguments, null, messageDynamicDataMap4, null, null, 27), 7);
        }
        else if (!remainingRequestIds.isEmpty()) {
            AbstractMap filterKeys3;
            if (messageDynamicDataMap != null) {
                filterKeys3 = new LinkedHashMap<>();
                for (final Map.Entry entry : messageDynamicDataMap.entrySet()) {
                    if (!MessageIds.contains((Number) entry.getKey(), intersection)) {
                        filterKeys3.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            else {
                filterKeys3 = null;
            }
            final Map<Long, Long> messageContentIdMap2 = arguments.messageContentIdMap;
            LinkedHashMap map13;
            if (messageContentIdMap2 != null) {
                map13 = new LinkedHashMap<>();
                for (final Map.Entry entry : messageContentIdMap2.entrySet()) {
                    if (!MessageIds.contains((Number) entry.getKey(), intersection)) {
                        map13.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            else {
                map13 = null;
            }
            copy2 = MessageChangeIconUserRequest.copy(changeIcon, MessageChangeIconUserRequest.Arguments.copyWithDefaults(arguments, remainingRequestIds, filterKeys3, map13, null, 18), 7);
        }
        else {
            copy2 = null;
        }
        // A null side becomes an empty list, so either side can disappear from the result.
        final ListWrapper changeWrapper = (copy$default != null) ? new ListWrapper.SingletonList<MessagesIconChanged>(copy$default) : new ListWrapper.EmptyList<MessagesIconChanged>();
        final ListWrapper requestWrapper = (copy2 != null) ? new ListWrapper.SingletonList<MessageChangeIconUserRequest>(copy2) : new ListWrapper.EmptyList<MessageChangeIconUserRequest>();
        return new MergeResult(changeWrapper, requestWrapper, false);
    }
}
