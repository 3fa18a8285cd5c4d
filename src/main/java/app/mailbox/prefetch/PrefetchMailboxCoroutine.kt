/*
 * Builds the per-mailbox storage set for one mailbox id: a scope from account.subscribe, five
 * databases created in that scope, a key-value session and a time-source storage. Each database's
 * handle is opened only when its flag is set, as async jobs in the mailbox scope. All started jobs
 * are awaited before AccountMailboxElements is assembled, and unset flags leave their handle null.
 */
package app.mailbox.prefetch

import app.database.DynamicDatabase
import app.db.PreloadDatabaseSchema
import app.mailbox.AccountMailboxElements
import app.message.db.StaticDatabaseSchema
import app.search.LocalSearchDatabaseSchema
import app.userrequest.UserRequestDatabaseMigration
import kotlinx.coroutines.async

/**
 * Extension on DataAccountMailboxPrefetcher, reading its account, db, cacheStore, storage and
 * timeSource members, and suspending until every requested handle is ready.
 */
internal suspend fun DataAccountMailboxPrefetcher.prefetchMailbox(
    mailboxId: Long,
    shouldPrefetchPreloadDao: Boolean,
    shouldPrefetchDynamicDao: Boolean,
    shouldPrefetchStaticDao: Boolean,
    shouldPrefetchUserRequestDao: Boolean,
    shouldPrefetchLocalSearchDao: Boolean,
): AccountMailboxElements {
    mailboxId.discard()

    val mailboxScope = account.subscribe(mailboxId)
    val preloadDatabaseSchema = PreloadDatabaseSchema(mailboxId)
    val preloadDatabase = db.create(mailboxScope, preloadDatabaseSchema)
    val dynamicDatabase = db.create(mailboxScope, DynamicDatabase(mailboxId))
    val staticDatabase = db.create(mailboxScope, StaticDatabaseSchema(mailboxId))
    val userRequestDatabase = db.create(mailboxScope, UserRequestDatabaseMigration(mailboxId))
    val localSearchHistoryDatabase = db.create(mailboxScope, LocalSearchDatabaseSchema(mailboxId))

    // async starts each job at once, so all flagged handles open concurrently while the session
    // and time-source storage below are created.
    val dbPreloadDeferred = if (shouldPrefetchPreloadDao) mailboxScope.async { preloadDatabase.getDatabaseHandle() } else null
    val dbDynamicDeferred = if (shouldPrefetchDynamicDao) mailboxScope.async { dynamicDatabase.getDatabaseHandle() } else null
    val dbStaticDeferred = if (shouldPrefetchStaticDao) mailboxScope.async { staticDatabase.getDatabaseHandle() } else null
    val dbUserRequestDeferred = if (shouldPrefetchUserRequestDao) mailboxScope.async { userRequestDatabase.getDatabaseHandle() } else null
    // The awaited value here is the cacheStore.create result wrapping the search handle, not the
    // raw handle.
    val dbLocalSearchDeferred = if (shouldPrefetchLocalSearchDao) mailboxScope.async { cacheStore.create(mailboxId, localSearchHistoryDatabase.getDatabaseHandle()) } else null
    val keyValueStorage = storage.createSession(mailboxScope, mailboxId)
    val timeSourceStorage = timeSource.createStorage(mailboxScope, mailboxId)

    // Awaits run in argument order, but since the jobs already run, total wait is roughly the
    // slowest one; a failed job rethrows from its await.
    val elements = AccountMailboxElements(
        mailboxId,
        mailboxScope,
        keyValueStorage,
        timeSourceStorage,

        preloadDatabase,
        dynamicDatabase,
        staticDatabase,
        userRequestDatabase,
        localSearchHistoryDatabase,

        dbPreloadDeferred?.await(),
        dbDynamicDeferred?.await(),
        dbStaticDeferred?.await(),
        dbUserRequestDeferred?.await(),
        dbLocalSearchDeferred?.await(),
    )

    return elements
}
