package app.update;

import G5.h0_2;

import i5.d_2;

/**
 * Exposes update results both as a suspending await and as a flow.
 */
public interface UpdateResultHandler {
    Enum awaitResult(d_2 continuation);

    h0_2 getResultFlow();
}
