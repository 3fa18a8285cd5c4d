/*
 * Removes the holder registered under a name from the shared database cache while holding
 * openMutex.
 */
package core.database

import kotlinx.coroutines.sync.withLock

internal suspend fun CoreDatabase.Companion.closeDatabaseRegistration(name: String): CoreDatabase.DatabaseHolder? {
    return openMutex.withLock {
        databaseCache.remove(
            key = name,
        )
    }
}
