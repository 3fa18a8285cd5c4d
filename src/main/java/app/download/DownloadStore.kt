package app.download

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Entries are keyed by account id, so each account holds at most one download and store replaces
 * any earlier one.
 */
internal class DownloadStore {
    private val downloads = HashMap<Long, DataDownload>()
    private val mutex = Mutex()

    suspend fun store(accountId: Long, data: MailboxSyncTask) {
        mutex.withLock {
            downloads[accountId] = data
        }
    }

    suspend fun find(accountId: Long) {
        mutex.withLock { downloads[accountId] }?.pause()
    }

    suspend fun resumeAll(ids: List<Long>) {
        val found = mutex.withLock { ids.mapNotNull { downloads[it] } }
        for (download in found) {
            download.pause()
        }
    }

    /**
     * single() throws unless exactly one entry matches size, offset and account id.
     */
    suspend fun findOne(accountId: Long, size: Long, offset: Long): DataDownload {
        return mutex.withLock {
            downloads.filterValues { dd ->
                dd.messageId == size && dd.attachmentId == offset && dd.accountId == accountId
            }.values.single()
        }
    }

    /**
     * Returns a new list, so callers can change it without touching the map.
     */
    suspend fun listByAccount(accountId: Long, size: Long): MutableList<DataDownload> {
        return mutex.withLock {
            downloads.values.filterTo(mutableListOf()) { dd ->
                dd.messageId == size && dd.accountId == accountId
            }
        }
    }

    suspend fun remove(accountId: Long) {
        mutex.withLock {
            downloads.remove(accountId)
        }
    }
}
