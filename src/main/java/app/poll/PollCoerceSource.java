package app.poll;

import kotlinx.coroutines.flow.MutableSharedFlow;

// Source of poll coerce signals.
public interface PollCoerceSource {
    // Shared flow the signals are emitted into.
    MutableSharedFlow<PollCoerceSignal> getEvents();

    // Emits a signal for the given account, suspending until it is delivered.
    Object awaitSignal(long accountId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
