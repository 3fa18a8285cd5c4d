/*
 * Removes the synchronization lock entry from every account session, treating each
 * shared-preferences XML file whose base name is a number as an account id; it does nothing when
 * the directory or its listing is unavailable.
 */
package app.attachments6

import android.content.Context
import app.coroutine.DatabaseHelper
import app.migration.Migration
import app.mailbox.state.SessionFactory
import kotlinx.coroutines.CoroutineScope

class SynchronizationLockMigration(
    private val context: Context,
    private val sessionFactory: SessionFactory,
    private val scope: CoroutineScope
): Migration {
    override suspend fun migrate() {
        val prefsDir = DatabaseHelper.getSharedPrefsDir(context)
            ?: return
        val accounts = prefsDir.listFiles()
            ?.mapNotNull { file ->
                if (file.extension.lowercase() != "xml") return@mapNotNull null
                file.nameWithoutExtension.toLongOrNull()
            } ?: return
        val lock = "synchronization_lock_inspector.lock_data"
        accounts.forEach { accountId ->
            sessionFactory.createSession(scope, accountId).removeImmediately(lock)
        }
    }
}
