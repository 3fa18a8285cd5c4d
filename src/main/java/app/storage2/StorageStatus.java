package app.storage2;

/**
 * Whether the app's cache directory can take more data.
 */
public enum StorageStatus {
    AVAILABLE,
    UNAVAILABLE
}
