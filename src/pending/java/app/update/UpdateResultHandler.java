package app.update;

import G5.h0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Exposes update results both as a suspending await and as a flow.
 */
public interface UpdateResultHandler {
    Enum awaitResult(ContinuationImpl continuation);

    h0_2 getResultFlow();
}
