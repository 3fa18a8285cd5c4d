package preload

import app.mailbox.AccountDatabases

/** The key-value preferences that the preloaded account's mailbox keeps under the account's id. */
val DataPreload.preferences: AccountPreferences get() = AccountPreferences(database)

class AccountPreferences(private val database: AccountDatabases) {
    /** Deletes the account's whole preference store; the mailbox is the one opened for accountId. */
    suspend fun clearPreferences(@Suppress("UNUSED_PARAMETER") accountId: Long) {
        database.keyValueStorage.delete()
    }
}
