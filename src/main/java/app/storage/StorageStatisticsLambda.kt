/*
 * Measures a package's code, cache and data sizes, using the context and package name held by a
 * StorageCheckUseCase. Below Android O it calls PackageManager.getPackageSizeInfo through
 * reflection and suspends until the PackageStatsObserver holding the continuation resumes it. From
 * O on it queries StorageStatsManager for each storage volume and sums the results.
 */
package app.storage

import androidx.core.content.ContextCompat
import android.app.usage.StorageStatsManager
import android.content.pm.IPackageStatsObserver
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import app.storage2.StorageStatistics
import java.io.IOException
import java.lang.reflect.Method
import java.util.UUID
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

public class StorageStatisticsLambda(private val request: StorageCheckUseCase) {

    suspend operator fun invoke(): StorageStatistics {
        val ctx = request.context
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val pm = ctx.getPackageManager()
            // getMethod throws NoSuchMethodException before any suspension if this PackageManager
            // class lacks the method.
            val getPackageSizeInfoMethod: Method =
                pm.javaClass.getMethod(
                    "getPackageSizeInfo",
                    String::class.java,
                    IPackageStatsObserver::class.java
                )
            return suspendCancellableCoroutine { continuation: CancellableContinuation<StorageStatistics> ->
                var pkgSizeObserver:IPackageStatsObserver.Stub? = null
                try {
                    /* observer receiving the package size info */
                    pkgSizeObserver = PackageStatsObserver(continuation)
                    getPackageSizeInfoMethod.invoke(pm, request.packageName, pkgSizeObserver)
                } catch (th: Throwable) {
                    // Any exception from building the observer or from the reflective call fails
                    // the suspended call; isActive keeps it from resuming a continuation already
                    // resumed or cancelled.
                    if (continuation.isActive) continuation.resumeWithException(th)
                }
            }
        } else {
            // A missing StorageManager or StorageStatsManager surfaces as IllegalArgumentException
            // instead of returning empty statistics.
            val storageManager = ContextCompat.getSystemService(ctx, StorageManager::class.java)
                ?: throw IllegalArgumentException("Cannot get storage statistics as system service is not available")
            val storageStats = ContextCompat.getSystemService(ctx, StorageStatsManager::class.java)
                ?: throw IllegalArgumentException("Cannot get storage statistics as system service is not available")

            val user = Process.myUserHandle()
            // Seeding with UUID_DEFAULT guarantees at least one volume is queried, and the set
            // keeps each UUID once even if several volumes report it.
            val uuidSet = mutableSetOf<UUID>(StorageManager.UUID_DEFAULT)
            val uuidList = buildList {
                storageManager.storageVolumes.forEach { storageVolume ->
                    val uuid: String? = storageVolume.uuid
                    if (uuid != null) {
                        // Volumes whose uuid is null or rejected by UUID.fromString are skipped
                        // rather than failing the whole measurement.
                        runCatching { UUID.fromString(uuid) }.getOrNull()?.let { this.add(it) }
                    }
                }
            }

            // Each merged UUID is then queried and mapped, and the results are summed field by
            // field; for example, code sizes 10 and 5 give 15.
            uuidSet.addAll(uuidList)

            if (uuidSet.isEmpty()) {
                throw IOException("Cannot get storage statistics as storage volumes cannot be accessed")
            }

            // sum the statistics of all volumes
            return uuidSet
                .asSequence()
                .map(StorageStatsQuery(storageStats, request, user))
                .map(StorageStatsMapper())
                .map { it as StorageStatistics }.reduce { s1, s2 ->
                    StorageStatistics(
                        s1.codeSize + s2.codeSize,
                        s1.cacheSize + s2.cacheSize,
                        s1.dataSize + s2.dataSize
                    )
                }
        }
    }
}
