/*
 * Measures how the app's private storage is used by walking its data, cache, database, no-backup
 * and shared-preferences directories and adding file lengths into buckets: translation models,
 * cache, account databases, per-account usage and a general remainder. One suspend method does
 * every walk in a fixed order and checks for cancellation between walks. It relies on
 * DataStorageUsageMonitor for the code size, account-id parsing, the account list and the
 * attachment and avatar lookups. Per-account totals live in StorageStats2 objects seeded from the
 * keys of idNames. Those totals are reported under the names idNames maps each id to.
 */
package app.storage4

import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.coroutine.DatabaseHelper
import app.storage4.DataStorageUsageMonitor.StorageStats2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.apache.commons.collections4.BidiMap
import storage.DetailedStorageUsage
import app.storage2.MailboxStorageUsage
import java.io.File
import kotlin.io.FileWalkDirection.TOP_DOWN

/**
 * The keys of idNames decide which accounts get their own totals, and its values become the
 * mailbox labels in the result.
 */
class DetailedStorageUsageCalculator(
    private val idNames: BidiMap<Long, String>,
    private val monitor: DataStorageUsageMonitor,
) {
    /**
     * Returns null only when the data, database or shared-preferences directory cannot be
     * resolved. Cancellation of scope surfaces as an exception from the ensureActive checks
     * between walks.
     */
    suspend fun calculate(scope: CoroutineScope): DetailedStorageUsage? {
        // Only codeSize from these stats reaches the result; every other figure comes from walking
        // the file system below.
        val storageInfo = monitor.statsProvider.invoke()

        scope.ensureActive()

        val context = monitor.context
        // Context.dataDir exists only from API 24, so older devices build the path from
        // applicationInfo.dataDir.
        val dataDirFile = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            File(context.applicationInfo.dataDir ?: return null)
        } else {
            context.dataDir
        } ?: return null

        val appCacheDir = context.cacheDir
        // The database directory is taken as the parent of the path for a database named
        // "database"; parentFile is derived from the path string, so the file itself need not
        // exist.
        val appDbDir = context.getDatabasePath("database").parentFile ?: return null
        val appNoBackupDir = context.filesDir
        val draftFilesDir = File(appNoBackupDir, "drafts")
        val managedFilesDir = File(appNoBackupDir, "managed_files")
        val sharedPrefsFilesDir = DatabaseHelper.getSharedPrefsDir(context) ?: return null

        // These directories are pruned from the data-dir walk because later loops measure them;
        // without this their files would be counted twice. filesDir is here because its own walk
        // follows.
        val notOtherDirs = setOf(appCacheDir, appDbDir, appNoBackupDir, sharedPrefsFilesDir)
        // drafts and managed_files are pruned from the filesDir walk because they are split per
        // account further down.
        val otherDirs = setOf(draftFilesDir, managedFilesDir)

        var totalTranslateModelFileSizeBytes = 0L
        var totalNotCacheAndNotOtherFileSizeBytes = 0L
        var totalAccountDbFileSizeBytes = 0L
        var totalCacheFileSizeBytes = 0L
        val totalAccountStorageStats = HashMap<Long, StorageStats2>()

        for (accountId in idNames.keys) {
            totalAccountStorageStats.put(accountId, StorageStats2())
        }

        scope.coroutineContext.ensureActive()

        // An onEnter result of false skips that directory and its whole subtree. The root is not
        // in the set, so the walk still starts.
        for (file in dataDirFile.walk(TOP_DOWN).onEnter { it !in notOtherDirs }) {
            if (!file.isFile) continue

            // Any file whose path contains this package name counts as a translation model,
            // wherever it sits under the data directory.
            if (file.path.contains("com.google.mlkit.translate")) {
                totalTranslateModelFileSizeBytes += file.length()
            } else {
                totalNotCacheAndNotOtherFileSizeBytes += file.length()
            }
        }

        scope.coroutineContext.ensureActive()

        for (file in appCacheDir.walk(TOP_DOWN)) {
            if (!file.isFile) continue
            totalCacheFileSizeBytes += file.length()
        }

        scope.coroutineContext.ensureActive()

        for (file in appDbDir.walk(TOP_DOWN)) {
            if (!file.isFile) continue

            val fileName = file.name
            val length = file.length()
            // Exact names are tested before the suffix cases. For example, "42-static.db" goes to
            // usedBytes of account 42. If the parsed id is not a key of idNames, no StorageStats2
            // exists for it and that length is not added to any bucket.
            when {
                fileName == "account.db" || fileName == "file.db" || fileName == "avatar.db" -> {
                    totalAccountDbFileSizeBytes += length
                }

                fileName == "analytics.db" || fileName == "notification.db" || fileName == "share.db" -> {
                    totalNotCacheAndNotOtherFileSizeBytes += length
                }

                fileName.endsWith("-dynamic.db") -> {
                    val accountId = monitor.parseAccountId(fileName, "-dynamic.db")

                    if (accountId != null) {
                        totalAccountStorageStats.get(accountId.toLong())?.apply {
                            freeBytes += length
                        }
                    }
                }

                fileName.endsWith("-static.db") -> {
                    val accountId = monitor.parseAccountId(fileName, "-static.db")

                    if (accountId != null) {
                        totalAccountStorageStats.get(accountId.toLong())?.apply {
                            usedBytes += length
                        }
                    }
                }

                fileName.endsWith("-request.db") -> {
                    val accountId = monitor.parseAccountId(fileName, "-request.db")

                    if (accountId != null) {
                        totalAccountStorageStats.get(accountId.toLong())?.apply {
                            freeBytes += length
                        }
                    }
                }

                fileName.endsWith("-localsearchhistory.db") -> {
                    val accountId = monitor.parseAccountId(fileName, "-localsearchhistory.db")

                    if (accountId != null) {
                        totalAccountStorageStats.get(accountId.toLong())?.apply {
                            otherBytes += length
                        }
                    }
                }

                fileName.endsWith("-cache.db") -> {
                    val accountId = monitor.parseAccountId(fileName, "-cache.db")

                    if (accountId != null) {
                        totalAccountStorageStats.get(accountId.toLong())?.apply {
                            otherBytes += length
                        }
                    }
                }

                else -> {
                    totalNotCacheAndNotOtherFileSizeBytes += length
                }
            }
        }

        scope.coroutineContext.ensureActive()

        // Files directly in filesDir and in its other subfolders go to the general bucket.
        for (file in appNoBackupDir.walk(TOP_DOWN).onEnter { it !in otherDirs }) {
            if (!file.isFile) continue

            val length = file.length()
            totalNotCacheAndNotOtherFileSizeBytes += length
        }

        scope.coroutineContext.ensureActive()

        if (draftFilesDir.exists()) {
            val root1 = HashMap<Long, File>()

            // Per-account folders are collected here and measured separately below
            for (file in draftFilesDir.walk(TOP_DOWN).onEnter { dir ->
                val accountId = dir.name.toLongOrNull()
                // onEnter also sees draftFilesDir and its nested folders. Any folder with a
                // numeric name, at any depth, is recorded and pruned. For example, drafts/7/a.eml
                // is skipped here and measured in the loop below. A later folder with the same
                // number replaces the earlier entry.
                if (accountId != null) {
                    root1[accountId] = dir
                    false
                } else {
                    true
                }
            }) {
                if (!file.isFile) continue
                val length = file.length()
                totalNotCacheAndNotOtherFileSizeBytes += length
            }

            // Drafts of accounts in idNames add to their otherBytes. Drafts of unknown accounts
            // fall back to the general bucket.
            for (entry in root1.entries) {
                val accountId = entry.key
                val stats = totalAccountStorageStats.get(accountId)

                for (file in entry.value.walk(TOP_DOWN)) {
                    if (!file.isFile) continue

                    val length = file.length()

                    if (stats != null) {
                        stats.otherBytes += length
                    } else {
                        totalNotCacheAndNotOtherFileSizeBytes += length
                    }
                }
            }
        }

        scope.coroutineContext.ensureActive()

        if (managedFilesDir.exists()) {
            val root2 = HashMap<Long, File>()

            // Per-account folders are collected here and measured separately below
            for (file in managedFilesDir.walk(TOP_DOWN).onEnter { dir ->
                val accountId = dir.name.toLongOrNull()
                if (accountId != null) {
                    root2[accountId] = dir
                    false
                } else {
                    true
                }
            }) {
                if (!file.isFile) continue
                val length = file.length()
                totalNotCacheAndNotOtherFileSizeBytes += length
            }

            for (file in root2.entries) {
                val accountId = file.key
                val accountStats = totalAccountStorageStats[accountId]
                val dir = file.value

                // Managed files of accounts not in idNames cannot be classified per account, so
                // they go to the general bucket.
                if (accountStats == null) {
                    for (file in dir.walk(TOP_DOWN)) {
                        if (!file.isFile) continue

                        val length = file.length()
                        totalNotCacheAndNotOtherFileSizeBytes += length
                    }
                    continue
                }

                var avatarFileId: Long? = null

                // Suspends until the account flow emits a non-null list and reads only that first
                // list. A value of -1 means the account has no avatar file.
                monitor.accountUsageSource.accounts.filterNotNull().first().find { it.id == accountId }?.avatarFileId?.let {
                    if (it != -1L) {
                        avatarFileId = it
                    }
                }

                // Classifies the collected files by id and removes every classified entry from the map
                suspend fun accumulateSizeByAttachmentViaQueue(map: MutableMap<Long, Long>, stats: StorageStats2) {
                    if (map.isEmpty()) return

                    // The avatar is matched by file id before any repository query. After a match,
                    // avatarFileId is cleared so later batches skip the check.
                    val avatarId = avatarFileId
                    if (avatarId != null) {
                        val avatarSize = map.remove(avatarId)
                        if (avatarSize != null) {
                            stats.avatarBytes += avatarSize
                            avatarFileId = null
                        }
                    }

                    if (map.isNotEmpty()) {
                        val attachmentFlags = monitor.attachmentRepository.getAttachmentFlags(map.keys)
                        for ((fileId, flag) in attachmentFlags) {
                            // A null flag leaves the id in the map for the avatar query. True adds
                            // to attachmentBytes and false to otherAttachmentBytes.
                            if (flag == null) continue
                            val size = map.remove(fileId) ?: 0L
                            if (flag) {
                                stats.attachmentBytes += size
                            } else {
                                stats.otherAttachmentBytes += size
                            }
                        }
                    }

                    if (map.isEmpty()) return

                    // Ids missing from both query results stay in the map. They are queried again
                    // on the next call, and after the final call they are not counted.
                    val avatarFlags = monitor.avatarRepository.getAvatarFlags(map.keys)
                    for ((fileId, isAvatar) in avatarFlags) {
                        val size = map.remove(fileId) ?: 0L
                        if (isAvatar) {
                            stats.avatarBytes += size
                        } else {
                            stats.managedFileBytes += size
                        }
                    }
                }

                val map = HashMap<Long, Long>()

                for (file in dir.walk(TOP_DOWN)) {
                    if (!file.isFile) continue
                    // Managed files are named by numeric file id; files with any other name are
                    // counted as otherBytes.
                    val fileId = file.name.toLongOrNull()
                    val length = file.length()

                    if (fileId == null) {
                        accountStats.otherBytes += length
                    } else {
                        map[fileId] = length

                        // Resolve in batches to keep the lookups bounded
                        if (map.size >= 10_000) {
                            // With 10,000 pending ids the batch is classified. Classified entries
                            // are removed, so the map usually shrinks before the walk continues.
                            accumulateSizeByAttachmentViaQueue(map, accountStats)
                        }
                    }
                }

                // Classifies what is left after the walk; it returns at once when the map is
                // empty.
                accumulateSizeByAttachmentViaQueue(map, accountStats)
            }
        }

        scope.ensureActive()

        for (file in sharedPrefsFilesDir.walk(TOP_DOWN)) {
            if (!file.isFile) continue
            // Shared-preferences files are added to the account-database bucket, not to the
            // general one.
            totalAccountDbFileSizeBytes += file.length()
        }

        // get available size in bytes
        val freeSpaceInBytes = try {
            // Free space is read for the partition holding the data directory. Any failure,
            // including a missing or unreadable path, reports 0 bytes.
            StatFs(Environment.getDataDirectory().absolutePath).availableBytes
        } catch (e: Throwable) {
            0L
        }

        // Every key in totalAccountStorageStats came from idNames, so getValue finds a name for
        // each. BidiMap values are unique, so no two accounts share a key in the resulting map.
        return DetailedStorageUsage(
            freeSpaceInBytes,
            storageInfo.codeSize,
            totalCacheFileSizeBytes,
            totalTranslateModelFileSizeBytes,
            totalAccountDbFileSizeBytes,
            totalAccountStorageStats
                .asSequence()
                .map { (accountId, stats) -> idNames.getValue(accountId) to MailboxStorageUsage(stats.freeBytes, stats.usedBytes, stats.attachmentBytes, stats.otherAttachmentBytes, stats.managedFileBytes, stats.avatarBytes, stats.otherBytes) }
                .toMap(),
            totalNotCacheAndNotOtherFileSizeBytes
        )
    }
}
