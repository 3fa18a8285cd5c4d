package app.callbacks;

import app.data.DataFileManager;
import app.notify.NotifyAction;
import app.result.ResultData;

/**
 * Callback interface; errors arrive as a NotifyAction.MarkAsRead action rather than an exception.
 */
public interface Listener {
    void onStart();

    void onEvent(DataFileManager manager);

    void onResult(ResultData result);

    void onError(NotifyAction.MarkAsRead action);
}
