package app.poller;

import app.flow.FlowPair;

import kotlin.coroutines.Continuation;

public interface PollSource {
    FlowPair pollFlow(long clientId, long revision);

    /**
     * Suspending; it takes a continuation and may finish later.
     */
    Object getPollResultFlow(long clientId, Continuation continuation);
}
