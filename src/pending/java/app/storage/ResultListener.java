package app.storage;

/**
 * Callbacks for start and error, plus getContext for the caller.
 */
public interface ResultListener {
    G5.x0_2 getContext();

    void onError(Throwable th);

    void onStarted();
}
