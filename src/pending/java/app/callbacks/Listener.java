package app.callbacks;

import app.data.DataFileManager;
import app.notify.NotifyAction;

/**
 * Callback interface; errors arrive as a NotifyAction.MarkAsRead action rather than an exception.
 */
public interface Listener {
    void onStart();

    void onEvent(DataFileManager manager);

    void onNewCloudMessage(java.util.Map<String, String> data);

    void onError(NotifyAction.MarkAsRead action);
}
