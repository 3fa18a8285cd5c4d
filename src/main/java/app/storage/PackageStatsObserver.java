/*
 * Bridges the package stats callback to a coroutine. The waiting CancellableContinuation is
 * resumed once, either with summed storage sizes or with a failure.
 */
package app.storage;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import app.storage2.StorageStatistics;

/**
 * Each callback passes result one value through resumeWith: either a StorageStatistics or a wrapped
 * exception.
 */
public final class PackageStatsObserver extends IPackageStatsObserver.Stub {
    public final kotlinx.coroutines.CancellableContinuation result;

    public PackageStatsObserver(kotlinx.coroutines.CancellableContinuation continuation) {
        this.result = continuation;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        kotlinx.coroutines.CancellableContinuation continuation = this.result;
        // No value is passed once result is completed.
        if (!continuation.isCompleted()) {
            // Sizes fall into three sums: code plus external code plus OBB, cache plus external
            // cache, and data plus external data plus media. For example, codeSize 10,
            // externalCodeSize 5 and externalObbSize 0 give 15 for the first sum.
            if (succeeded && stats != null) {
                long codeSize = stats.codeSize;
                long externalCodeSize = stats.externalCodeSize;
                long externalObbSize = stats.externalObbSize;
                long cacheSize = stats.cacheSize;
                long externalCacheSize = stats.externalCacheSize;
                long dataSize = stats.dataSize;
                long externalDataSize = stats.externalDataSize;
                long externalMediaSize = stats.externalMediaSize;
                Object statistics = new StorageStatistics(codeSize + externalCodeSize + externalObbSize,
                        cacheSize + externalCacheSize,
                        dataSize + externalDataSize + externalMediaSize);
                continuation.resumeWith(statistics);
            } else {
                // A failed or null report resumes with a Result.Failure, so the waiting coroutine
                // throws this Exception at its suspension point.
                Object failure = new kotlin.Result.Failure(new Exception("Cannot get storage statistics"));
                continuation.resumeWith(failure);
            }
        }
    }
}
