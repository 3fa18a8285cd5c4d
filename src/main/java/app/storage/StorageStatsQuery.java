/*
 * Function1 that asks StorageStatsManager for the stats of the use case's package on the given
 * volume UUID for the held user.
 */
package app.storage;

import android.app.usage.StorageStatsManager;
import android.os.UserHandle;

import java.util.UUID;

public final class StorageStatsQuery implements kotlin.jvm.functions.Function1 {
    public final StorageStatsManager storageStatsManager;
    public final StorageCheckUseCase packageSource;
    public final UserHandle user;

    public StorageStatsQuery(StorageStatsManager storageStatsManager,
                             StorageCheckUseCase packageSource,
                             UserHandle user) {
        this.storageStatsManager = storageStatsManager;
        this.packageSource = packageSource;
        this.user = user;
    }

    @Override
    public Object invoke(Object volumeUuid) {
        try {
            // queryStatsForPackage declares checked exceptions, NameNotFoundException and
            // IOException among them. sneakyThrow rethrows them unchanged instead of wrapping
            // them; the outer throw is never reached, because sneakyThrow always throws.
            return this.storageStatsManager.queryStatsForPackage((UUID) volumeUuid, this.packageSource.packageName, this.user);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable passes through as
        // is.
        throw (T) thrown;
    }
}
