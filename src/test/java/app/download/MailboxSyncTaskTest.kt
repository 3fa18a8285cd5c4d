package app.download

import android.app.Application
import app.async.ChannelSharedFlow
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.file.db.DeleteFile
import app.file2.FileLoadData
import app.file2.FileStatus
import app.mail.data.OperationState
import app.model2.ProgressState
import app.support.CompletableResult
import app.update4.SinkData
import core.database.QueryTransaction
import file.storage.FileStorage
import java.io.FileNotFoundException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okio.Sink
import okio.Source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A download whose file in the storage cannot be opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class MailboxSyncTaskTest {

    private val deleted = mutableListOf<Long>()

    /** Takes every write as done and keeps the files it deletes. */
    @Suppress("UNCHECKED_CAST")
    private val database = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QueryTransaction::class.java)) { _, method, args ->
        val query = args[0]
        if (method.name == "handleWrite") {
            if (query is DeleteFile) deleted += query.fileId
            runBlocking { (query as CompletableResult<Any?>).produceResult(false) { true } }
        }
        null
    } as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>

    /** A storage whose folder refuses every file. */
    private class Refusing : FileStorage {
        val removed = mutableListOf<String>()
        override suspend fun createFolder(path: String, flag: Boolean): SinkData = throw FileNotFoundException(path)
        override suspend fun copy(from: String, overwrite: Boolean) { removed += from }
        override suspend fun remove(path: String): Source = error("unused")
        override suspend fun upload(path: String, uri: android.net.Uri): Flow<ProgressState> = error("unused")
        override suspend fun listFolders(): List<String> = error("unused")
        override suspend fun download(uri: android.net.Uri, path: String, prev: (Sink) -> Sink): Flow<ProgressState> = error("unused")
        override suspend fun size(path: String): Long = error("unused")
        override suspend fun listSizes(path: String): Map<String, Long> = error("unused")
    }

    private fun failedDownload(downloaded: Long?) = runBlocking {
        val flows = CoroutineScope(Dispatchers.Unconfined)
        val downloads = DownloadStore()
        val file = FileLoadData(7, 1, FileStatus.UNDONE, 1, false, 1000, 0, 0, "a.txt", null, false, null, 3, 2, downloaded)
        val task = MailboxSyncTask(
            1, 3, 2, this, { _, _, _, _, _, _ -> error("no download") }, Refusing(), database,
            ChannelSharedFlow(flows, null), downloads, ChannelSharedFlow(flows, null), 1000, file, false
        )
        task.scheduleDownload()
        // Fails the test when the failure escapes the task's job.
        task.job!!.join()
        assertTrue(task.state.value is OperationState.Failure)
        // The task no longer stands among the downloads, so the attachment can be downloaded again.
        assertTrue(downloads.listByMessage(1, 3).isEmpty())
        assertEquals(listOf(7L), deleted)
    }

    @Test
    fun aFreshDownloadEndsFailedAndDropsItsFile() = failedDownload(null)

    @Test
    fun aResumedDownloadWhoseRetryFailsEndsTheSame() = failedDownload(500)
}
