package app.analytics;

import app.analytics2.AnalyticsUserActionKey;
import app.analytics5.SelectionState;

/**
 * Logs a user action of the given account selection, as the attachment list reports its menu
 * actions and select mode.
 */
public interface AnalyticsLogger {
    void log(SelectionState selection, AnalyticsUserActionKey key);
}
