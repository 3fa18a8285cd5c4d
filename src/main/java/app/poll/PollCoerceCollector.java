package app.poll;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

// Holds the shared flow of poll coerce signals.
public final class PollCoerceCollector implements PollCoerceSource {
    /**
     * No replay and no extra buffer (the defaults, mask 7): emit suspends until
     * every subscriber has taken the value.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override
    public final MutableSharedFlow getEvents() {
        return this.events;
    }

    // Emits a PollCoerceSignal for the given account into the events flow.
    @Override
    public final Object awaitSignal(long accountId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        MutableSharedFlow accountStateFlow = this.events;
        Object result = accountStateFlow.emit(new PollCoerceSignal(accountId), continuation);
        // Passes the suspend marker back unchanged so the caller suspends; any other emit result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
