/*
 * Builds a color repository over the synchronizer that the account manager returns for the given
 * timestamp.
 */
package app.cydevo

import app.account.DataAccountManagerApi

class RenraFenRepositoryFactory(
    private val preferences: DataAccountManagerApi
) : AccountTimestampCallback {

    override suspend fun invokeWithTimestamp(timestamp: Long): AccountRenraFenRepository {
        val database = preferences.getSynchronizer(timestamp)
        return AccountRenraFenRepository(database)
    }
}
