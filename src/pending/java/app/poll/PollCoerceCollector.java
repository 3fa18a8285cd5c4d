package app.poll;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.state.AccountStateFlow;
import app.state.ChannelFactory;
import app.sync7.IntentionResultHandler;

// Holds the shared flow of poll coerce signals.
public final class PollCoerceCollector implements PollCoerceSource {
    /**
     * The arguments 0 and 7 are passed as they stand; their meaning belongs to
     * ChannelFactory.create.
     */
    public final AccountStateFlow events = ChannelFactory.create(0, 7);

    @Override
    public final AccountStateFlow getEvents() {
        return this.events;
    }

    // Emits a PollCoerceSignal for the given account into the events flow.
    @Override
    public final Object awaitSignal(long accountId, IntentionResultHandler intentionResultHandler) {
        AccountStateFlow accountStateFlow = this.events;
        Object result = accountStateFlow.emit(new PollCoerceSignal(accountId), intentionResultHandler);
        // Passes the suspend marker back unchanged so the caller suspends; any other emit result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
