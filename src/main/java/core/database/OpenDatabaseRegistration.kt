/*
 * Registers an opened database under its name as a new holder in the shared cache, serialized with
 * closing through openMutex.
 */
package core.database

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.sync.withLock

internal suspend fun CoreDatabase.Companion.openDatabaseRegistration(name: String, database: SupportSQLiteDatabase) {
    openMutex.withLock {
        databaseCache.put(
            key = name,
            value = CoreDatabase.DatabaseHolder(
                database = database,
            ),
        )
    }
}
