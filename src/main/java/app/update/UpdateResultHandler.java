package app.update;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Exposes update results both as a suspending await and as a flow.
 */
public interface UpdateResultHandler {
    Enum awaitResult(ContinuationImpl continuation);

    MutableSharedFlow getResultFlow();
}
