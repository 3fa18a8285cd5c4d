/*
 * Listener that exposes a SharedFlow of StorageStatus together with callbacks for start and error.
 */
package app.storage;

public interface ResultListener {
    kotlinx.coroutines.flow.SharedFlow<app.storage2.StorageStatus> getContext();

    void onError(Throwable th);

    void onStarted();
}
