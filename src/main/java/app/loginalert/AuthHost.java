package app.loginalert;

import app.alert.AlertCallback;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * An alert callback that also exposes the alert events through getHandle.
 */
public interface AuthHost extends AlertCallback {
    SharedFlow<AlertEvent> getHandle();
}
