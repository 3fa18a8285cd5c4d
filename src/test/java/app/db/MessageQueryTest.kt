/*
 * Runs the preload database's queries under Robolectric with SQLCipher shadows, against a real
 * database built by CoreDatabaseFactory from PreloadDatabaseSchema. withPreloadDatabase wires
 * dispatchers, a subscription scope and key-value storage, hands the block the database handle,
 * and then closes the database. Each test writes through a flowResults transaction, flushes it,
 * and reads back with perform on the handle. The results are compared with the inserted data.
 */
package app.db

import android.app.Application
import app.concurrent.DispatcherSet
import app.core.util.perform
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.di4.CoroutineDispatchersProvider
import app.keyvaluestorage.SharedPreferenceKeyValueStorage
import app.preload.PreloadContactData
import app.preload.PreloadMessageData
import app.support.SqlQueryLimit
import core.database.CoreDatabaseFactory
import core.database.QueryTransaction
import core.database.Transaction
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

/** The preload's message list, page by page, and its contacts read back, as the copy into the account's databases reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [SQLCipherStandIn.Connection::class, SQLCipherStandIn.Debug::class, SQLCipherStandIn.Global::class],
    instrumentedPackages = ["net.zetetic.database", "core.database"],
)
class MessageQueryTest {

    /**
     * Every field derives from the id, so rows are distinct and can be rebuilt for comparison.
     * Even ids get a value in the sixth field; odd ids get null.
     */
    private fun message(id: Long) =
        PreloadMessageData(id, id % 3, 1000L + id, id.toInt(), 1, if (id % 2 == 0L) 2000L + id else null, null, 500L + id)

    private fun contact(name: String, emails: List<String>, groups: List<String>) =
        PreloadContactData(name, null, null, null, null, null, null, null, emails, null, groups)

    private fun withPreloadDatabase(block: suspend (QueryTransaction<DatabaseQuery<*>, DatabaseWrite>) -> Unit) {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = CoroutineDispatchersProvider.InstanceHolder.INSTANCE.get() as DispatcherSet
        val scope = SubscriptionFactory(dispatchers, emptySet()).subscribe(1L)
        val storage = SharedPreferenceKeyValueStorage("general_storage", context, scope, dispatchers, null)
        val database: Transaction = CoreDatabaseFactory(context, dispatchers, storage).create(scope, PreloadDatabaseSchema(1L))
        @Suppress("UNCHECKED_CAST")
        val dao = database.getDatabaseHandle() as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>

        // The timeout turns a hung query into a failure after ten seconds.
        runBlocking { withTimeout(10_000) { block(dao) } }
        database.close()
    }

    @Test
    fun pagesFollowTheIdsAndHoldTheirBound() = withPreloadDatabase { dao ->
        val transaction = dao.flowResults()
        // Ids are inserted out of order, so the sorted pages below show that the query orders by
        // id.
        perform(MessageInsert(arrayListOf(7L, 2L, 5L, 1L, 6L, 3L, 4L).mapTo(ArrayList(), ::message)), transaction).getOrThrow()
        transaction.flushAsync()

        // SqlQueryLimit takes the offset, then the page size.
        fun page(offset: Long) = MessageQuery(SqlQueryLimit(offset, 3L))
        assertEquals((1L..3L).map(::message), perform(page(0L), dao).getOrThrow())
        assertEquals((4L..6L).map(::message), perform(page(3L), dao).getOrThrow())
        // Offset 6 with size 3 returns only id 7, and offset 9 returns an empty list rather than
        // failing.
        assertEquals(listOf(message(7L)), perform(page(6L), dao).getOrThrow())
        assertEquals(emptyList<PreloadMessageData>(), perform(page(9L), dao).getOrThrow())
        // A null limit reads all seven rows.
        assertEquals((1L..7L).map(::message), perform(MessageQuery(null), dao).getOrThrow())
    }

    @Test
    fun aContactWithTwoEmailsListsEachOfItsGroupsOnce() = withPreloadDatabase { dao ->
        val contacts = listOf(
            contact("Bob", listOf("bob@home.example", "bob@work.example"), listOf("friends", "work")),
            contact("Eve", listOf("eve@home.example"), listOf("friends")),
        )
        val transaction = dao.flowResults()
        perform(InsertContactsWithGroupsTransaction(ArrayList(contacts)), transaction).getOrThrow()
        transaction.flushAsync()

        // a group is linked to each email of its contact; read back, the contact lists it once
        val read = perform(SelectContactsWithGroupsQuery(null), dao).getOrThrow()
        // Group lists are sorted before comparing, so the test does not rely on their read order.
        // Each list must still name each group once.
        assertEquals(contacts.map { it.emailList to it.groupList }, read.map { it.emailList to it.groupList?.sorted() })
    }
}
