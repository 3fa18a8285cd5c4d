/*
 * Runs DataPreload.syncMessageList against real preload and static databases of account 1, opened
 * by CoreDatabaseFactory with the SQLCipherStandIn shadows. Every other collaborator is a
 * reflective proxy that answers only the methods a test names. A scripted MailStore hands out
 * queued message/list/all pages, one per request. Before each sync, otherStepsLoaded stores the
 * folder and revision rows that earlier steps would. The tests then read back the stored message
 * rows, revision key 11 and getEdgeRevisions, or expect an IOException when the server errs. Every
 * transaction opened is closed after each test.
 */
package preload

import android.app.Application
import app.account.DataAccountManagerApi
import app.api.ApiResult
import app.attachment.counter.FileRegistry
import app.attachment.counter.FileStorage
import app.attachments2.FileTypeDetector
import app.concurrent.DispatcherSet
import app.core.util.perform
import app.db.FolderInsertTransaction
import app.db.MessageQuery
import app.db.PreloadDatabaseSchema
import app.db.SelectRevisionValuesQuery
import app.db.UpsertRevisionsQuery
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.di4.CoroutineDispatchersProvider
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.factory3.MailErrorData
import app.factory3.MailStore
import app.ids.TokenCodec
import app.keyvaluestorage.SharedPreferenceKeyValueStorage
import app.mailbox.AccountDatabases
import app.message.db.StaticDatabaseSchema
import app.preload.PreloadFolderData
import app.preload.PreloadMessageData
import app.revisions.RevisionsObtainer
import com.squareup.moshi.Moshi
import core.database.CoreDatabaseFactory
import core.database.QueryTransaction
import core.database.Transaction
import errors.ErrorCode
import hashing.Hashing
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import mail.helper.TermExtractor
import mail.helper.TermSource
import net.calrarex.mail.SQLCipherStandIn
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.mail.entity.message.Message
import net.calrarex.mail.data.rest.mail.entity.message.MessageListAllEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import subscription.SubscriptionFactory

/**
 * The preload's download of the message list (message/list/all, page by page until an empty page) into the account's
 * preload and static databases, and the revision edges read back from them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [SQLCipherStandIn.Connection::class, SQLCipherStandIn.Debug::class, SQLCipherStandIn.Global::class],
    instrumentedPackages = ["net.zetetic.database", "core.database"],
)
class MessageListPreloadTest {

    private val opened = ArrayList<Transaction>()

    @After
    fun close() = opened.forEach { it.close() }

    /**
     * Builds a dynamic proxy of interface T whose methods return the answer paired with their
     * name, for example unused<TermSource>("joinTerms" to "subject") returns "subject" from
     * joinTerms. Any other call throws UnsupportedOperationException naming the method. This
     * includes toString, equals and hashCode, which also go through the handler.
     */
    private inline fun <reified T> unused(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.firstOrNull { it.first == method.name }?.second ?: throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Builds a server message whose id is Hashing.encode of the number and whose fourth field is
     * 1000 + id: message(100001) carries 101001, the same number the first test expects in that
     * row.
     */
    private fun message(id: Long) = Message(
        Hashing.encode(id), 1L, null, 1000L + id, null, 10L, 0, 0.toByte(), null, null,
        listOf(listOf("bob@provider.example", "Bob")), null, null, null, null, "subject $id", "snippet", null, null, null, null,
    )

    /** A DataPreload of account 1 whose server answers message/list/all with the given pages, in turn; an error answers every later request too. */
    private fun preload(vararg pages: Any): Pair<DataPreload, QueryTransaction<DatabaseQuery<*>, DatabaseWrite>> {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = CoroutineDispatchersProvider.InstanceHolder.INSTANCE.get() as DispatcherSet
        // This subscription scope for account 1 is passed to the preference storage, to both
        // databases and, via getScope, to the AccountDatabases proxy.
        val scope = SubscriptionFactory(dispatchers, emptySet()).subscribe(1L)
        val storage = SharedPreferenceKeyValueStorage("general_storage", context, scope, dispatchers, null)
        val factory = CoreDatabaseFactory(context, dispatchers, storage)
        // The same preload handle goes to DataPreload through the proxy and back to the test, so
        // the test reads exactly what the preload wrote.
        val preloadDao = factory.create(scope, PreloadDatabaseSchema(1L)).also { opened.add(it) }.getDatabaseHandle()
        val staticDao = factory.create(scope, StaticDatabaseSchema(1L)).also { opened.add(it) }.getDatabaseHandle()
        // Only these four getters answer; getDataStorage yields a FileStorage proxy that throws on
        // any call.
        val databases = unused<AccountDatabases>(
            "getPreloadDao" to preloadDao, "getStaticDao" to staticDao, "getScope" to scope, "getDataStorage" to unused<FileStorage>(),
        )
        // The queue is consumed front to back by fetchMapped.
        val answers = ArrayDeque(pages.toList())
        val store = object : MailStore {
            override fun getDatabase(): MutableSharedFlow<MailErrorData> = MutableSharedFlow()

            @Suppress("UNCHECKED_CAST")
            override suspend fun <B, R> fetchMapped(j: Long, mappedEndpoint: ApiEndpoint.MappedEndpoint<B, R>): ApiResult<R, ErrorEntity> {
                // The call suspends once per request, so each fetch actually gives other
                // coroutines of runBlocking a turn.
                yield()
                // A success page is removed, so the next request gets the next page. An
                // ErrorEntity is only peeked and stays at the head, so it answers every later
                // request too. A request after the last page finds the queue empty, and first()
                // throws NoSuchElementException.
                return when (val answer = answers.first()) {
                    is ErrorEntity -> ApiResult.error(answer)
                    else -> ApiResult.success(answers.removeFirst() as R)
                }
            }

            override suspend fun fetchSimple(j: Long, simpleEndpoint: ApiEndpoint.SimpleEndpoint) = throw UnsupportedOperationException()
        }
        // listAllMessages is the only MailApi member answered, mapped to the message/list/all
        // path.
        val api = unused<MailApi>("listAllMessages" to ApiEndpoint.MappedEndpoint<Any, Any>("message/list/all", null, null, null, false))
        // Real Moshi, RevisionsObtainer and FileTypeDetector share the scripted store.
        // getAccountMailbox yields the databases above, and getSession yields a fresh
        // PreloadProgressTracker.
        val preload = DataPreload(
            1L, Moshi.Builder().build(), store, api, RevisionsObtainer(store, api, unused<TokenCodec>()), unused<FileRegistry>(),
            DataPreloadCarrier(unused<TermSource>(), unused<TermExtractor>()), unused<PreloadRetryStrategy>(), unused<TermSource>("joinTerms" to "subject"),
            FileTypeDetector(), unused<DataAccountManagerApi>("getAccountMailbox" to databases),
            unused<PreloadSessionSource>("getSession" to PreloadProgressTracker()),
        )
        // The unchecked cast exposes the preload handle as the query transaction type that perform
        // and flowResults take.
        @Suppress("UNCHECKED_CAST")
        return preload to (preloadDao as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>)
    }

    /** What the preload's earlier steps store: the folders (the Inbox, 10002) and their revisions (keys 1 to 10). */
    private suspend fun otherStepsLoaded(dao: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>, revision: Long) {
        // Both writes go through one flowResults transaction, which is then flushed before the
        // sync under test runs.
        val transaction = dao.flowResults()
        // The Inbox, id 10002, is the only folder stored.
        perform(FolderInsertTransaction(arrayListOf(PreloadFolderData(10002L, "Inbox", true, 0L, 2L))), transaction).getOrThrow()
        // Revision keys 1 to 10 all get the given value; otherStepsLoaded(dao, 4) maps each of
        // them to 4.
        perform(UpsertRevisionsQuery((1L..10L).associateWith { revision }), transaction).getOrThrow()
        transaction.flushAsync()
    }

    @Test
    fun theListIsStoredPageByPageUpToItsEmptyLastPage() = runBlocking {
        // The 20 s limit turns a hang, such as requesting pages endlessly, into a test failure.
        withTimeout(20_000) {
            // A two-message page is followed by an empty page; a third request would find the
            // queue empty and throw.
            val (preload, dao) = preload(
                MessageListAllEntity(4L, listOf(message(100002L), message(100001L)), true),
                MessageListAllEntity(4L, emptyList(), false),
            )
            // Revision 4 is the same value the two pages carry.
            otherStepsLoaded(dao, 4L)
            preload.syncMessageList(emptyMap())

            // each row with the id of its content in the static database (stored in page order)
            assertEquals(
                listOf(PreloadMessageData(100001L, 1L, 101001L, 0, 0, null, null, 2L), PreloadMessageData(100002L, 1L, 101002L, 0, 0, null, null, 1L)),
                perform(MessageQuery(null), dao).getOrThrow(),
            )
            // Both edges equal 4, the revision of the pages and of keys 1 to 10.
            assertEquals(DataPreload.EdgeRevisions(4L, 4L), preload.getEdgeRevisions())
        }
    }

    @Test
    fun anEmptyMailboxRecordsItsListRevisionAndHasEdges() = runBlocking {
        withTimeout(20_000) {
            // A single empty page at revision 3 is the whole list.
            val (preload, dao) = preload(MessageListAllEntity(3L, emptyList(), false))
            otherStepsLoaded(dao, 3L)
            preload.syncMessageList(emptyMap())

            // Both edges equal 3, the revision of that page and of keys 1 to 10.
            assertEquals(DataPreload.EdgeRevisions(3L, 3L), preload.getEdgeRevisions())
            // key 11, the loaded list's revision, skips the list on the next pass
            assertEquals(3L, perform(SelectRevisionValuesQuery(listOf(11L)), dao).getOrThrow()[11L])
        }
    }

    @Test
    fun aFailingListRequestEndsTheStepWithAnError() = runBlocking {
        withTimeout(20_000) {
            // The error is never dequeued, so any request repeated in this pass receives it again.
            val (preload, dao) = preload(ErrorEntity(ErrorCode.GLOBAL_SERVER_PROBLEM))
            // Keys 1 to 10 are stored at revision 4 before the failing sync.
            otherStepsLoaded(dao, 4L)

            // the pass fails and is retried later, rather than asking for the same page forever
            assertTrue(runCatching { preload.syncMessageList(emptyMap()) }.exceptionOrNull() is IOException)
        }
    }
}
