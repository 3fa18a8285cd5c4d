package app.download

import android.app.Application
import app.async.ChannelSharedFlow
import app.file.db.DeleteFile
import app.file2.FileLoadData
import app.file2.FileStatus
import app.mail.data.OperationState
import app.support.UnusedFileStorage
import app.support.writesDoneDatabase
import app.update4.SinkData
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

    /** Keeps the files that the writes delete. */
    private val database = writesDoneDatabase { if (it is DeleteFile) deleted += it.fileId }

    /** A storage whose folder refuses every file. */
    private class Refusing : UnusedFileStorage() {
        val removed = mutableListOf<String>()
        override suspend fun createFolder(path: String, flag: Boolean): SinkData = throw FileNotFoundException(path)
        override suspend fun copy(from: String, overwrite: Boolean) { removed += from }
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
