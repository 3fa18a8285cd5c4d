package app.flow.chunk;

import app.state.OperationState;

public final class ResultTypeUtils {

    /**
     * Only Completed and Failed count as terminal. Any other state, or null, gives false.
     */
    public static final boolean isTerminalState(OperationState $this$isTerminalState) {
        return $this$isTerminalState instanceof OperationState.Completed || $this$isTerminalState instanceof OperationState.Failed;
    }
}
