/*
 * Reads and writes the avatar fields of one account held by DataAccountManager. findAccount and
 * updateAccount each wait for the manager's initJob and then hold its mutex, so they read the
 * account map only after it is loaded and never run at the same time as each other. updateAccount
 * writes the database first, and changes stored records and the published map only if that query
 * succeeds.
 */
package app.account

import app.mail.data.copy
import app.core.util.performQuery
import app.async.MapStateHolder
import app.mail.data.AccountType
import app.mailbox.AccountDatabases
import account.query.UpdateAvatarQuery
import avatar3.AccountAvatarData
import kotlinx.coroutines.sync.withLock

class AccountSyncer(
    val id: Long,
    val manager: DataAccountManager,
    val storage: AccountDatabases,
) {
    suspend fun fetchAvatar(): String? {
        return manager.getAuthToken<String?>(id, AccountType.AVATAR)
    }

    /**
     * Returns null unless both avatarFileId and avatarVersion are set; an id missing from the map
     * also yields null.
     */
    suspend fun findAccount(): AccountAvatarData? {
        manager.initJob?.join()
        return manager.mutex.withLock {
            val account = manager.accountMap[id]
            val fileId = account?.avatarFileId
            val version = account?.avatarVersion
            if (fileId != null && version != null) {
                AccountAvatarData(fileId, version)
            } else {
                null
            }
        }
    }

    suspend fun updateAccount(data: AccountAvatarData?) {
        manager.initJob?.join()
        manager.mutex.withLock {
            val queryResult = performQuery(
                UpdateAvatarQuery(
                    id,
                    data?.fileId,
                    data?.version
                ),
                manager.database
            )

            // When the query fails, nothing else changes: old records stay and the map keeps its
            // previous avatar.
            if (queryResult.isFailure) return@withLock

            val oldAccount = manager.accountMap[id]
            val newAccount = oldAccount?.copy(
                avatarFileId = data?.fileId,
                avatarVersion = data?.version
            )

            // -1 marks a missing avatar file
            val oldFileId = oldAccount?.avatarFileId
            if (oldFileId != null && oldFileId != -1L) {
                storage.dataStorage.deleteRecord(oldFileId)
            }

            if (newAccount != null) {
                val newFileId = newAccount.avatarFileId
                if (newFileId != null && newFileId != -1L) {
                    storage.dataStorage.findRecord(newFileId)
                    storage.dataStorage.insertRecords(listOf(newFileId))
                }

                // The map is copied into a new mutable map and published through applyState
                // instead of being edited in place.
                val updatedMap = manager.accountMap.toMutableMap().apply {
                    put(id, newAccount)
                }
                val newValue = updatedMap
                manager.accountMapProperty.applyState(newValue)

                // Listeners get null when the new file id is null or -1, never the -1 marker.
                manager.synchronizerRegistry.notifyUpdated(id, newFileId?.takeIf { it != -1L })
            }
        }
    }
}
