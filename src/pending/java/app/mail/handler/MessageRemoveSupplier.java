package app.mail.handler;

import app.async.ChannelFlow;
import app.async.ChannelSharedFlow;
import app.async.CompletionFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.async.SharedFlows;
import app.async.SharingConfig;
import app.async.SharingConfigs;
import app.async.SharingStart;
import app.async.SharingStarts;
import app.async.SharingTask;
import kotlinx.coroutines.channels.Channel;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.CoroutineContext;
import app.coroutine.ContextFactory;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.DispatchedCoroutine;
import app.coroutine.LazyCoroutine;
import app.coroutine.StartPolicy;
import app.dispatch.ops.DiffAction;
import app.draft.MessagesFlagsChanged;
import app.events.ChannelOwner;
import kotlin.jvm.functions.Function0;
import app.hooks.FlowHooks;
import app.internal.Symbol;
import kotlin.jvm.internal.Intrinsics;
import app.mail.data.MessageDynamicData;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

import filter.NumberUtils;

import java.util.HashMap;
import java.util.Set;

/**
 * $switch_field selects the job. Case 0 recounts thread message counts for a removal, and any
 * other value shares a channel as a flow. The Object fields hold different types in each case.
 */
public final class MessageRemoveSupplier implements Function0 {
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
        // In case 0, $exceptionFlow holds the lazy set of thread ids that both sides have in
        // common.
        boolean empty = ((Set) ((Lazy) threadIds).getValue()).isEmpty();
        MessagesFlagsChanged state = (MessagesFlagsChanged) $state;
        // With no common threads, no count map, or no request dynamic data, the change's map is
        // returned as it is, possibly null.
        if (!empty && state.threadIdMessageCountMap != null) {
          MessageRemoveUserRequest.Arguments arguments = ((MessageRemoveUserRequest) $request).arguments;
          if (arguments.messageDynamicDataMap != null) {
            HashMap map = new HashMap<>();
            for (MessageDynamicData data : arguments.messageDynamicDataMap.values()) {
              if (data.threadId != null) {
                Set value = (Set) ((Lazy) threadIds).getValue();
                Long threadId = data.threadId;
                if (value.contains(threadId)) {
                  // Each removed message in a common thread adds one. For example, three messages
                  // in thread 7 give 7 -> 3.
                  map.put(threadId, NumberUtils.orZero((Long) map.get(threadId)) + 1L);
                }
              }
            }
            // The change's counts are mapped through DiffAction together with these removal
            // counts.
            return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.MapsKt.asSequence(state.threadIdMessageCountMap), new DiffAction(1, map)));
          }
        }
        return state.threadIdMessageCountMap;
      }
      default: {
        // Shares the channel's elements as a flow started in the given scope.
        Channel channel = ((ChannelOwner) $state).channel;
        Flow flow = new ChannelFlow<>(channel, true);
        FlowHooks.Completion completion = (FlowHooks.Completion) $exceptionFlow;
        // When a completion hook is given, it wraps the channel flow.
        Flow upstream = completion != null ? new CompletionFlow(flow, completion) : flow;
        // start is always DEFERRED here, so policy is UNDISPATCHED.
        SharingStart start = SharingStarts.Presets.DEFERRED;
        SharingConfig config = SharingConfigs.configure(upstream, 0);
        MutableSharedFlow shared = SharedFlows.create(0, config.extraBufferCapacity, config.onBufferOverflow);
        Symbol initialValue = SharedFlows.EMPTY_MARKER;
        StartPolicy policy;
        if (Intrinsics.areEqual(start, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly())) {
          policy = StartPolicy.DEFAULT;
        } else {
          policy = StartPolicy.UNDISPATCHED;
        }
        SharingTask task = new SharingTask(start, config.upstream, shared, initialValue, null);
        CoroutineContext context = ContextFactory.newContext((CoroutineScope) $request, config.context);
        DispatchedCoroutine coroutine;
        if (policy == StartPolicy.LAZY) {
          coroutine = new LazyCoroutine(context, task);
        } else {
          coroutine = new DispatchedCoroutine(context, true, true);
        }
        coroutine.start(policy, coroutine, task);
        // The returned flow is tied to the coroutine that runs the sharing task.
        return new ChannelSharedFlow<>(shared, coroutine);
      }
    }
  }
}
