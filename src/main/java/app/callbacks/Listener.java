/*
 * Declares four callbacks: a start signal, a SyncType event, cloud message string data, and an
 * error carrying a MarkAsRead action.
 */
package app.callbacks;

import sync.SyncType;
import app.notify.NotifyAction;

public interface Listener {
    void onStart();

    void onEvent(SyncType syncType);

    void onNewCloudMessage(java.util.Map<String, String> data);

    void onError(NotifyAction.MarkAsRead action);
}
