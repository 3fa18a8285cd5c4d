package app.poll;

import app.state.AccountStateFlow;
import app.sync7.IntentionResultHandler;

// Source of poll coerce signals.
public interface PollCoerceSource {
    // Shared flow the signals are emitted into.
    AccountStateFlow getEvents();

    // Emits a signal for the given account, suspending until it is delivered.
    Object awaitSignal(long accountId, IntentionResultHandler intentionResultHandler);
}
