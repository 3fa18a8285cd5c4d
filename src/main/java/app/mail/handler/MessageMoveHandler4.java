/*
 * Merges a remote flags change over one set of messages with a local move request over another,
 * acting only on messages in both sets. When the move names a target folder, the change's
 * per-message data for those messages takes that folder and a resolved id. The request's
 * per-message data takes the change's flag update, so each side reflects the other. One change and
 * one request are always returned, with the flag false.
 */
package app.mail.handler;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.mail.data.MessageDynamicData;
import account.lookup.MessageMoveMapper;
import account.lookup.ResolveIdKt;
import app.dynamic.MessageSelector;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.store.IndexStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import mail.modification.merge.MergeResults;

public final class MessageMoveHandler4 extends UserRequestMerger<MessagesFlagsChanged, MessageMoveUserRequest> {
  
  @Override
  public final MergeResult merge(Change delta, UserRequest request, IndexStore store) {
    MessagesFlagsChanged state = (MessagesFlagsChanged) delta;
    MessageMoveUserRequest request2 = (MessageMoveUserRequest) request;

    Set<Long> stateIds = CollectionsKt.toSet(state.messageIdList);
    MessageMoveUserRequest.Arguments args = request2.arguments;
    // Kotlin's intersect keeps the ids from the change's list that also appear in the request, in
    // the change's order.
    Set<Long> commonIds = CollectionsKt.intersect(stateIds, args.messageIdList);
    // With no message in common, nothing is merged here and the pair is handed to MergeResults.of.
    if (commonIds.isEmpty()) {
      return MergeResults.of(state, request2);
    }

    Map<Long, MessageDynamicData> map = null;
    MessagesFlagsChanged updatedState;
    String targetFolderName = args.toFolderName;
    // Without a target folder name, the change is kept as it came.
    if (targetFolderName != null) {
      Map<Long, MessageDynamicData> map2 = state.messageDynamicDataMap;
      LinkedHashMap<Long, MessageDynamicData> linkedHashMap2;
      if (map2 != null) {
        linkedHashMap2 = new LinkedHashMap<>(map2);
        // The selector is built once from the request and reused for every shared message.
        MessageSelector fn = MessageMoveMapper.toMoveTarget(request2);
        Iterator<Long> iterator = commonIds.iterator();
        while (iterator.hasNext()) {
          long l2 = ((Number)iterator.next()).longValue();
          // A message not stored here has no entry in the map and is given none.
          if (!linkedHashMap2.containsKey(l2)) {
            continue;
          }
          Long l3 = l2;
          MessageDynamicData messageDynamicData = kotlin.collections.MapsKt.getValue(linkedHashMap2, l2);
          Long l4 = ResolveIdKt.resolveId(fn, messageDynamicData);
          // Each shared message's entry is replaced by a copy that carries args.toFolder and the
          // id resolved from the selector and the old data.
          linkedHashMap2.put(l3, MessageDynamicData.copy(messageDynamicData, 0L, args.toFolder, 0, (byte) 0, l4, null, 0L, 477));
        }
        Unit unit = Unit.INSTANCE;
      } else {
        linkedHashMap2 = null;
      }

      // A null map in the change is passed into the copy as null.
      updatedState = MessagesFlagsChanged.copy(state, null, 0, 0, linkedHashMap2, null, null, 447);
    } else {
      updatedState = state;
    }

    ListWrapper.SingletonList<MessagesFlagsChanged> singletonList = new ListWrapper.SingletonList<MessagesFlagsChanged>(updatedState);
    Map<Long, MessageDynamicData> map3 = args.messageDynamicDataMap;
    if (map3 != null) {
      LinkedHashMap<Long, MessageDynamicData> linkedHashMap3;
      map = linkedHashMap3 = new LinkedHashMap<>(map3);
      Iterator<Long> iterator = commonIds.iterator();
      while (iterator.hasNext()) {
        long l5 = ((Number)iterator.next()).longValue();
        // A message not stored here has no entry in the request's map and is given none.
        if (!linkedHashMap3.containsKey(l5)) {
          continue;
        }
        MessageDynamicData messageDynamicData = kotlin.collections.MapsKt.getValue(linkedHashMap3, l5);
        // The change's flag update is applied to the request's copy: flags 0110 with change mask
        // 0011 and change flags 0001 give 0100 | 0001 = 0101.
        linkedHashMap3.put(l5, MessageDynamicData.copy(messageDynamicData, 0L, 0L, messageDynamicData.flags & ~state.mask | state.flags, (byte) 0, null, null, 0L, 503));
      }
      Unit unit = Unit.INSTANCE;
    }

    // map stays null when the request has no dynamic map, and the copy receives that null.
    MessageMoveUserRequest request3 = MessageMoveUserRequest.copy(request2, MessageMoveUserRequest.Arguments.copyWithDefaults(args, 0L, null, null, map, null, null, null, 119), 7);
    ListWrapper.SingletonList<MessageMoveUserRequest> singletonList2 = new ListWrapper.SingletonList<MessageMoveUserRequest>(request3);
    boolean bl = false;
    return new MergeResult(singletonList, singletonList2, bl);
  }
}
