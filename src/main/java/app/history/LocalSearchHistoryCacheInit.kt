package app.history

import app.async.AsyncGetter
import app.flow.LocalSearchHistoryRepository
import app.sync7.DataSynchronizer

/**
 * Loads the account's local search history for the synchronizer's lazily filled property.
 */
class LocalSearchHistoryCacheInit(
    private val synchronizer: DataSynchronizer,
) : AsyncGetter<LocalSearchHistoryRepository> {

    override suspend fun getValue(): LocalSearchHistoryRepository =
        synchronizer.account.getLocalSearchHistory()
}
