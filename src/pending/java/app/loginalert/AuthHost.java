package app.loginalert;

import app.alert.AlertCallback;
import app.account.AccountStateFlow;

/**
 * An alert callback that also exposes the account state flow through getHandle.
 */
public interface AuthHost extends AlertCallback {
    AccountStateFlow getHandle();
}
