package app.attachment.counter

import app.file.util.StoragePaths
import okio.buffer

/**
 * Moves the stored bytes of file [fromId] to the place of file [toId] (same account as [toId]),
 * then drops the [fromId] copy. Nothing happens when [toId] has no row.
 */
suspend fun DataFileManager.moveFile(fromId: Long, toId: Long) {
  val accountId = findFile(toId)?.accountId ?: return
  val from = StoragePaths.path(accountId, fromId)
  val to = StoragePaths.path(accountId, toId)
  fileStorage.createFolder(to, true).sink.buffer().use { sink ->
    fileStorage.remove(from).use { source -> sink.writeAll(source) }
  }
  fileStorage.copy(from, false)
}
