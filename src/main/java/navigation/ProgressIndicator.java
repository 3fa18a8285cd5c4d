package navigation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the app-wide progress is shown while a screen is routed on top of the current stack.
 * Starts hidden; observers read isShown.
 */
public final class ProgressIndicator {
    public final MutableStateFlow<Boolean> shown = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final StateFlow<Boolean> isShown() {
        return this.shown;
    }

    public final void show() {
        this.shown.setValue(Boolean.TRUE);
    }

    public final void hide() {
        this.shown.setValue(Boolean.FALSE);
    }
}
