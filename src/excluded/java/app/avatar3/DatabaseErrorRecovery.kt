/*
 * Recovers the avatar store after a database failure by logging it, passing the stored file ids to
 * the DAO, and then resetting the manager's shared flow and rerunning its retry policy.
 */
package app.avatar3

import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteReadOnlyDatabaseException
import app.avatar4.QueryFileIdsTransaction
import app.core.util.perform
import kotlinx.coroutines.sync.withLock

class DatabaseErrorRecovery(
  private val failure: Throwable,
  private val manager: DataAvatarManager,
) {
  suspend fun run() {
    // Any other failure returns at once, with no logging and no reset.
    if (failure !is SQLiteReadOnlyDatabaseException
      && failure !is SQLiteDatabaseCorruptException) {
      return
    }
    manager.channel.logError(null, "avatar_database_corrupt", failure)
    // If the query fails, the result is null and the file save is skipped, but the reset below
    // still runs.
    val fileIds: List<Long>? =
      perform(QueryFileIdsTransaction(null), manager.ensureFormatter()).getOrNull()
    if (fileIds != null) {
      try {
        manager.getDao().saveFiles(fileIds)
      } catch (ignored: IllegalArgumentException) {
        // Ignored: the state below is reset either way.
      }
    }
    // The shared flow is cleared and the retry policy runs under the same lock.
    manager.mutex.withLock {
      manager.sharedFlow = null
      manager.retryPolicy.execute()
    }
  }
}
