package app.flow.chunk;

import app.providers.SessionState;

public final class ResultTypeUtils {

    /**
     * Only Ended and Expired count as terminal. Any other state, or null, gives false.
     */
    public static final boolean isTerminalState(Object $this$isTerminalState) {
        return $this$isTerminalState instanceof SessionState.Ended || $this$isTerminalState instanceof SessionState.Expired;
    }
}
