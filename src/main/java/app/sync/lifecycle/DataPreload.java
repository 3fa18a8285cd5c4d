package app.sync.lifecycle;

/**
 * Starts the sync service once the app is ready to run it (SyncServiceStarter does it through the
 * UpgradeController).
 */
public interface DataPreload {
    void startService();
}
