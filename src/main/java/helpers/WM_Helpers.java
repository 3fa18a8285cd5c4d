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

    /**
     * Blocks until the work query's result is there. Its checked exceptions are thrown on
     * unchanged, as the Kotlin caller's get() did.
     */
    public static <T> T await(java.util.concurrent.Future<T> future) {
        try {
            return future.get();
        } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
            throw WM_Helpers.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
