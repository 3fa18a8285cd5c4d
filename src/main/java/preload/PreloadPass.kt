package preload

import app.core.util.performQuery
import app.db.SelectRevisionValuesQuery
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * One preload pass. The stored revisions are read once and every step gets that snapshot; the
 * mailbox settings load first, then contacts, contact groups, search history and the message
 * list side by side; last the mailbox data is synced: the session is checked, the revisions are
 * brought up to date and the loaded data is moved into the mailbox.
 */
internal suspend fun DataPreload.perform() {
    coroutineScope {
        val revisions = performQuery(
            SelectRevisionValuesQuery(listOf(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L, 11L, 12L)),
            staticTransaction
        ).getOrThrow()

        syncBatchMailboxes(revisions)

        awaitAll(
            async { syncContactLists(revisions) },
            async { syncContactGroups(revisions) },
            async { syncSearchHistory(revisions) },
            async { syncMessageList(revisions) },
        )
        syncMailboxData()

        progressReporter.finish()
    }
}
