package helpers;

import sync.SyncType;

/**
 * WorkManager helpers.
 */
public final class WM_Helpers {
    private WM_Helpers() {
    }

    /**
     * The unique work name of the periodic sync of one type. Each type has its own name, so one
     * type's work can be kept or cancelled without touching the other's.
     */
    public static String accountId(SyncType syncType) {
        return "background_sync_" + syncType.name();
    }
}
