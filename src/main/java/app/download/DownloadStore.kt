package app.download

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Entries are keyed by file id, so each file holds at most one download and store replaces
 * any earlier one.
 */
internal class DownloadStore {
    private val downloads = HashMap<Long, DataDownload>()
    private val mutex = Mutex()

    suspend fun store(fileId: Long, download: MailboxSyncTask) {
        mutex.withLock {
            downloads[fileId] = download
        }
    }

    suspend fun pause(fileId: Long) {
        mutex.withLock { downloads[fileId] }?.pause()
    }

    suspend fun pauseAll(fileIds: List<Long>) {
        val found = mutex.withLock { fileIds.mapNotNull { downloads[it] } }
        for (download in found) {
            download.pause()
        }
    }

    /**
     * single() throws unless exactly one entry matches message id, attachment id and account id.
     */
    suspend fun findOne(accountId: Long, messageId: Long, attachmentId: Long): DataDownload {
        return mutex.withLock {
            downloads.filterValues { dd ->
                dd.messageId == messageId && dd.attachmentId == attachmentId && dd.accountId == accountId
            }.values.single()
        }
    }

    /**
     * Returns a new list, so callers can change it without touching the map.
     */
    suspend fun listByMessage(accountId: Long, messageId: Long): MutableList<DataDownload> {
        return mutex.withLock {
            downloads.values.filterTo(mutableListOf()) { dd ->
                dd.messageId == messageId && dd.accountId == accountId
            }
        }
    }

    suspend fun remove(fileId: Long) {
        mutex.withLock {
            downloads.remove(fileId)
        }
    }
}
