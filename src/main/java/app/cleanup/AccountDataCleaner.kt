package app.cleanup

import android.content.Context

/**
 * Removes what an account left on the device once it is gone: its databases, which are all
 * named "<accountId>-<kind>.db", with their journal files.
 */
class AccountDataCleaner(private val context: Context) {

    fun clear(accountId: Long) {
        val databaseDir = context.getDatabasePath("database").parentFile ?: return
        val prefix = "$accountId-"
        databaseDir.listFiles()?.forEach { file ->
            if (file.name.startsWith(prefix)) {
                file.delete()
            }
        }
    }
}
