/*
 * Acts as one of two suppliers chosen by the selector field. Selector 0 recomputes a flags
 * change's per-thread message counts after a remove request. Any other value turns a
 * ChannelSharedFlow's channel into a flow shared in a coroutine scope.
 */
package app.mail.handler;

import kotlinx.coroutines.flow.FlowKt;
import app.async.ChannelSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.channels.Channel;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch.ops.DiffAction;
import app.draft.MessagesFlagsChanged;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.mail.data.MessageDynamicData;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

import filter.NumberUtils;

import java.util.HashMap;
import java.util.Set;

public final class MessageRemoveSupplier implements Function0 {
  /**
   * The three object fields mean different things per selector: for 0, the change, the request and
   * a Lazy set of thread ids; otherwise, the channel holder, the scope and an optional per-element
   * action.
   */
  public final int $switch_field;
  public final Object $state;
  public final Object $request;
  public final Object $exceptionFlow;

  public MessageRemoveSupplier(Object object, Object object2, Object object3, int n3) {
    this.$switch_field = n3;
    this.$state = object;
    this.$request = object2;
    this.$exceptionFlow = object3;
  }
  
  @Override
  public final Object invoke() {
    switch ($switch_field) {
      case 0: {
        // Counts the removed messages of each affected thread.
        Object threadIds = $exceptionFlow;
        boolean empty = ((Set) ((Lazy) threadIds).getValue()).isEmpty();
        MessagesFlagsChanged state = (MessagesFlagsChanged) $state;
        // With no shared thread ids, or no count map in the change, or no dynamic data in the
        // request, the change's map is returned as it is, possibly null.
        if (!empty && state.threadIdMessageCountMap != null) {
          MessageRemoveUserRequest.Arguments arguments = ((MessageRemoveUserRequest) $request).arguments;
          if (arguments.messageDynamicDataMap != null) {
            HashMap map = new HashMap<>();
            for (MessageDynamicData data : arguments.messageDynamicDataMap.values()) {
              if (data.threadId != null) {
                Set value = (Set) ((Lazy) threadIds).getValue();
                Long threadId = data.threadId;
                if (value.contains(threadId)) {
                  // Each message in a shared thread adds one, so two messages in thread 7 give 7
                  // -> 2.
                  map.put(threadId, NumberUtils.orZero((Long) map.get(threadId)) + 1L);
                }
              }
            }
            // Each count entry of the change goes through DiffAction with the removal counts, and
            // entries for which it returns null are left out of the new map.
            return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.MapsKt.asSequence(state.threadIdMessageCountMap), new DiffAction(1, map)));
          }
        }
        return state.threadIdMessageCountMap;
      }
      default: {
        // Shares the channel's elements as a flow started in the given scope.
        Channel channel = ((ChannelSharedFlow) $state).getSharedChannel();
        // A flow from consumeAsFlow can be collected only once, so shareIn collects it through a
        // single upstream for all subscribers.
        Flow flow = FlowKt.consumeAsFlow(channel);
        Function2 action = (Function2) $exceptionFlow;
        // When an action is given, each element goes through it before it is shared.
        Flow upstream = action != null ? FlowKt.onEach(flow, action) : flow;
        // Sharing starts with the first collector and is never stopped; nothing is replayed.
        return FlowKt.shareIn(upstream, (CoroutineScope) $request, SharingStarted.Companion.getLazily(), 0);
      }
    }
  }
}
