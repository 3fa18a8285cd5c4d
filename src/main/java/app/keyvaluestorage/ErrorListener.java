package app.keyvaluestorage;

/**
 * A listener of the secure key-value storage. The storage tells its listeners of each failure with
 * a KeyValueStorageException, which reaches initialize.
 */
public interface ErrorListener extends app.callback.ErrorListener {
    void initialize(KeyValueStorageException exception);

    @Override
    default void onError(Throwable error) {
        initialize((KeyValueStorageException) error);
    }
}
