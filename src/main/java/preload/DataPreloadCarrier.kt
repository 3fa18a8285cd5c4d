/*
 * Runs a fixed sequence of preload steps against the account's preload DAO and dynamic store. Each
 * step reports its share of a 0–100 progress total through a cold flow. The data transfer step
 * takes most of that range, and its own progress is scaled into the range. The sequence ends by
 * flushing both stores and syncing pages into local storage.
 */
package preload

import app.mailbox.AccountDatabases
import app.model2.ProgressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mail.helper.TermExtractor
import mail.helper.TermSource

class DataPreloadCarrier(remote: TermSource, local: TermExtractor) : SyncRepository(remote, local) {

    /**
     * Transfer page state with progress
     */
    fun transfer(
        databases: AccountDatabases
    ): Flow<ProgressState> = flow {
        val preloadDao = databases.getPreloadDao()
        val requestDao = databases.getStaticDao()
        val preDynamicStore = databases.getDynamicDao().flowResults()
        val requestStore = requestDao.flowResults()
        val localStore = databases.getDataStorage()
        // Running total on a 0–100 scale; the six mapping steps before the transfer add 1 each, so
        // it is 6 when the transfer begins.
        var progress = 0L

        // Reports the current progress out of 100
        suspend fun emitProgress() {
            emit(ProgressState(
                progress,
                100L
            ))
        }

        // Build label map
        buildLabelMap(
            preloadDao, preDynamicStore
        )
        progress += 1
        emitProgress()

        // Map items
        mapItems(
            preloadDao,
            preDynamicStore
        )
        progress += 1
        emitProgress()

        // Map statuses
        mapStatuses(
            preloadDao,
            preDynamicStore
        )
        progress += 1
        emitProgress()

        // Map records
        mapRecords(
            preloadDao,
            preDynamicStore
        )
        progress += 1
        emitProgress()

        // Translate messages
        translateMessages(
            preloadDao,
            preDynamicStore
        )
        progress += 1
        emitProgress()

        // Ensure outbox
        ensureOutbox(
            preloadDao,
            preDynamicStore
        )
        progress += 1
        emitProgress()

        // Transfer data, reporting its progress within an 85% share
        val changeFlow = transferFlow(
            preloadDao,
            requestStore,
            preDynamicStore
        )
        changeFlow.collect { value ->
            // Scale sub-progress to our range
            val raw = value.current.toFloat() / value.total
            // toLong truncates, so current 50 of total 200 gives 0.25 * 85 = 21.25, which becomes
            // 21 and is emitted as 6 + 21 = 27.
            val scaled = (raw * 85).toLong()

            emit(ProgressState(
                progress + scaled,
                100L
            ))
        }
        // Adds the full 85 after collection, whatever the last scaled value was, bringing the
        // total to 91.
        progress += 85
        emitProgress()

        // Save lists
        saveLists(
            preloadDao,
            preDynamicStore
        )
        progress += 1
        emitProgress()

        // Map messages
        mapMessages(
            preloadDao,
            preDynamicStore
        )
        // Total reaches 97 after this step.
        progress += 5
        emitProgress()

        // Finish
        preDynamicStore.flushAsync()
        requestStore.flushAsync()
        syncPages(
            requestDao,
            localStore
        )
        // The value is assigned rather than added, so the last 3 points are reported only after
        // both flushes and the page sync finish.
        progress = 100
        emitProgress()
    }
}
