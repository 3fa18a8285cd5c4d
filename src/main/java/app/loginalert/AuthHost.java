package app.loginalert;

import app.alert.AlertCallback;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * An alert callback that also exposes the account state flow through getHandle.
 */
public interface AuthHost extends AlertCallback {
    SharedFlow<AlertEvent> getHandle();
}
