package app.loginalert;

import app.alert.AlertCallback;

/**
 * An alert callback that also exposes the alert events through getHandle.
 */
public interface AuthHost extends AlertCallback {
    kotlinx.coroutines.flow.SharedFlow<AlertEvent> getHandle();
}
