package app.support

import app.concurrent.DispatcherSet
import app.concurrent.DispatcherSet.DispatcherSource.CoroutineDispatcherSource
import app.concurrent.DispatcherSet.DispatcherSource.ExecutorServiceSource
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.model2.ProgressState
import app.update4.SinkData
import core.database.QueryTransaction
import file.storage.FileStorage
import java.lang.reflect.Proxy
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okio.Sink
import okio.Source
import org.junit.rules.ExternalResource

/** An implementation of interface T whose every call is answered by [answer] with the method's name and arguments. */
inline fun <reified T> standIn(noinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

/** A database that takes every write as done and hands it to [onWrite]. */
@Suppress("UNCHECKED_CAST")
fun writesDoneDatabase(onWrite: (Any) -> Unit): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> = standIn { name, args ->
    val query = args!![0]!!
    if (name == "handleWrite") {
        onWrite(query)
        runBlocking { (query as CompletableResult<Any?>).produceResult(false) { true } }
    }
    null
}

/** A file storage whose members a test overrides where it uses them; the others fail. */
open class UnusedFileStorage : FileStorage {
    override suspend fun remove(path: String): Source = error("unused")
    override suspend fun createFolder(path: String, flag: Boolean): SinkData = error("unused")
    override suspend fun copy(from: String, overwrite: Boolean) { error("unused") }
    override suspend fun upload(path: String, uri: android.net.Uri): Flow<ProgressState> = error("unused")
    override suspend fun listFolders(): List<String> = error("unused")
    override suspend fun download(uri: android.net.Uri, path: String, prev: (Sink) -> Sink): Flow<ProgressState> = error("unused")
    override suspend fun size(path: String): Long = error("unused")
    override suspend fun listSizes(path: String): Map<String, Long> = error("unused")
}

/**
 * The app's dispatchers for a test: main and immediate work on [main], the other work on one thread, which is shut
 * down after each test.
 */
class PoolDispatchers(main: CoroutineDispatcher = Dispatchers.Unconfined) : ExternalResource() {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val onMain = CoroutineDispatcherSource(main)
    private val onPool = ExecutorServiceSource(executor)
    val dispatchers = DispatcherSet(onMain, onPool, onPool, onPool, onMain)

    override fun after() {
        executor.shutdownNow()
    }
}
