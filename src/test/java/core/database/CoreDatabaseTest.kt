/*
 * An account database from CoreDatabaseFactory runs on a mailbox scope under Robolectric with
 * SQLCipher shadows. Twenty transactions, each opened with flowResults, insert five messages and a
 * revision through perform and end with flushAsync. One more inserts ten messages and ends with
 * writeAsync. The final query must return messages 1 to 100 and none of the ten, and a ten-second
 * timeout turns a transaction stuck on its connection into a failure instead of a hang.
 */
package core.database

import android.app.Application
import app.concurrent.DispatcherSet
import app.core.util.perform
import app.db.InsertRevision
import app.db.MessageInsert
import app.db.MessageQuery
import app.db.PreloadDatabaseSchema
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.di4.CoroutineDispatchersProvider
import app.keyvaluestorage.SharedPreferenceKeyValueStorage
import app.preload.PreloadMessageData
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.calrarex.mail.SQLCipherStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import subscription.SubscriptionFactory

/**
 * A transaction of an account database, as the preload takes it: begun by the database's work loop, written through
 * its own actor, committed or rolled back, on a mailbox scope whose dispatcher has many threads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [SQLCipherStandIn.Connection::class, SQLCipherStandIn.Debug::class, SQLCipherStandIn.Global::class],
    instrumentedPackages = ["net.zetetic.database", "core.database"],
)
class CoreDatabaseTest {

    /**
     * Derives every field from the id or a constant, so a message built here equals the one read
     * back for the same id.
     */
    private fun message(id: Long) = PreloadMessageData(id, 1L, 1000L + id, 0, 0, null, null, null)

    @Test
    fun aTransactionCommitsItsWritesAndARolledBackOneLeavesNone() {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = CoroutineDispatchersProvider.InstanceHolder.INSTANCE.get() as DispatcherSet
        val scope = SubscriptionFactory(dispatchers, emptySet()).subscribe(1L)
        val storage = SharedPreferenceKeyValueStorage("general_storage", context, scope, dispatchers, null)
        val database: Transaction = CoreDatabaseFactory(context, dispatchers, storage).create(scope, PreloadDatabaseSchema(1L))
        // Unchecked because the generic types of the handle are erased at run time.
        @Suppress("UNCHECKED_CAST")
        val dao = database.getDatabaseHandle() as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>

        // A transaction whose work hops between the dispatcher's threads waits forever for its connection.
        runBlocking {
            withTimeout(10_000) {
                // first is 1, 6, ..., 96, so twenty batches of ids first to first + 4 cover 1 to
                // 100 exactly.
                for (first in 1L..100L step 5L) {
                    val committed = dao.flowResults()
                    for (id in first until first + 5L) {
                        perform(MessageInsert(arrayListOf(message(id))), committed).getOrThrow()
                    }
                    perform(InsertRevision(first, 7L), committed).getOrThrow()
                    committed.flushAsync()
                }

                val rolledBack = dao.flowResults()
                for (id in 101L..110L) {
                    perform(MessageInsert(arrayListOf(message(id))), rolledBack).getOrThrow()
                }
                rolledBack.writeAsync()

                // Queries through dao outside any transaction and expects the hundred messages in
                // id order.
                assertEquals((1L..100L).map(::message), perform(MessageQuery(null), dao).getOrThrow())
            }
        }
        database.close()
    }
}
