/*
 * Merges a pending message-flags change with a message-removal request. Messages named by both are
 * taken out of the change: its id list and any per-message maps lose them, and the change is
 * dropped when no messages remain. When nothing overlaps, the change is still rewritten if the
 * removal keys computed from the pair are non-empty, and kept as is otherwise. The request is
 * returned unchanged in every case.
 */
package app.mail.handler;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.mail.data.MessageDynamicData;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class MessageListRemoveHandler extends UserRequestMerger<MessagesFlagsChanged, MessageRemoveUserRequest> {
   @Override
   public final MergeResult merge(Change change, UserRequest userRequest, IndexStore cache) {
      MessagesFlagsChanged state = (MessagesFlagsChanged) change;
      MessageRemoveUserRequest request = (MessageRemoveUserRequest) userRequest;
      Iterable ids = state.messageIdList;
      // Example: change ids [1, 2, 3] and request ids [2, 5] give the intersection {2}.
      Set intersection = CollectionsKt.intersect(CollectionsKt.toSet(ids), request.arguments.messageIdList);
      // Both derived values are Lazy, created with LazyThreadSafetyMode.NONE and read through
      // getValue only in the branches that use them; the supplier receives the keys Lazy as its
      // input.
      MessageRemoveKeysSupplier keysSupplier = new MessageRemoveKeysSupplier(state, request);
      LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
      Lazy lazy = CommonUtils.createFlowForStrategy(lazyMode, keysSupplier);
      Lazy supplier = CommonUtils.createFlowForStrategy(lazyMode, new MessageRemoveSupplier(state, request, lazy, 0));
      ListWrapper listWrapper;
      if (!intersection.isEmpty()) {
         ArrayList remaining = new ArrayList<>();
         // Keeps the change's ids outside the intersection in their original order; with the
         // example above, remaining is [1, 3].
         for (Object id : ids) {
            if (!ContainsUtils.containsId((Number) id, intersection)) {
               remaining.add(id);
            }
         }

         if (remaining.isEmpty()) {
            // Every message in the change is being removed, so the change is dropped entirely.
            listWrapper = new ListWrapper.EmptyList<>();
         } else {
            // Drop the removed messages from the per-message maps as well.
            AbstractMap newContentId = null;
            Map<Long, MessageDynamicData> dynamicDataMap = state.messageDynamicDataMap;
            AbstractMap newDynamicData;
            // A null map stays null rather than becoming an empty map, and the content-id map
            // below follows the same rule.
            if (dynamicDataMap != null) {
               newDynamicData = new LinkedHashMap<>();
               for (Map.Entry entry : dynamicDataMap.entrySet()) {
                  if (!ContainsUtils.containsId((Number) entry.getKey(), intersection)) {
                     newDynamicData.put(entry.getKey(), entry.getValue());
                  }
               }
            } else {
               newDynamicData = null;
            }

            Map<Long, Long> contentIdMap = state.messageContentIdMap;
            if (contentIdMap != null) {
               newContentId = new LinkedHashMap<>();
               for (Map.Entry entry : contentIdMap.entrySet()) {
                  if (!ContainsUtils.containsId((Number) entry.getKey(), intersection)) {
                     newContentId.put(entry.getKey(), entry.getValue());
                  }
               }
            }

            // The filtered id list and maps go into the copy together with the supplier's map,
            // which is read only on this path and the no-overlap path.
            MessagesFlagsChanged value = MessagesFlagsChanged.copy(state, remaining, 0, 0, newDynamicData, newContentId, (Map) supplier.getValue(), 55);
            listWrapper = new ListWrapper.SingletonList<>(value);
         }
      } else if (!((Set) lazy.getValue()).isEmpty()) {
         MessagesFlagsChanged value = MessagesFlagsChanged.copy(state, null, 0, 0, null, null, (Map) supplier.getValue(), 255);
         listWrapper = new ListWrapper.SingletonList<>(value);
      } else {
         listWrapper = new ListWrapper.SingletonList<>(state);
      }

      // The request is passed through unchanged whichever branch ran.
      ListWrapper.SingletonList requestWrapper = new ListWrapper.SingletonList<>(request);
      return new MergeResult(listWrapper, requestWrapper, false);
   }
}
