/*
 * Converts StorageStats into StorageStatistics of app, cache and data bytes, keeping cache out of
 * the data figure.
 */
package app.storage;

import android.app.usage.StorageStats;
import android.os.Build;

import app.storage2.StorageStatistics;

public final class StorageStatsMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        StorageStats stats = (StorageStats) value;
        long appBytes = stats.getAppBytes();
        // From Android S, external cache bytes are added to the cache figure. Data always excludes
        // cache: data 100 with cache 30 gives 70.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new StorageStatistics(appBytes, stats.getCacheBytes() + stats.getExternalCacheBytes(), stats.getDataBytes() - stats.getCacheBytes());
        } else {
            return new StorageStatistics(appBytes, stats.getCacheBytes(), stats.getDataBytes() - stats.getCacheBytes());
        }
    }
}
