/*
 * Checks that DataFileUpload.uploadFileContent returns without throwing when the upload's progress
 * flow fails with an IOException, and that it then writes no SetUploadCompleted. Every database
 * write is recorded in writes. Of the repository's members, observeUpload alone is usable. The
 * storage's remove supplies the file content as a Source.
 */
package upload

import android.app.Application
import app.api.ApiResult
import app.async.ChannelSharedFlow
import app.file.db.SetUploadCompleted
import app.file2.FileUploadData
import app.support.UnusedFileStorage
import app.support.writesDoneDatabase
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.model.file.Endpoints
import net.calrarex.mail.data.model.file.FileUpload
import okio.Buffer
import okio.Source
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The content transfer of an upload whose server connection breaks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class DataFileUploadTest {

    private val writes = mutableListOf<Any>()

    /**
     * writesDoneDatabase hands each write to the lambda, which appends it to writes.
     */
    private val database = writesDoneDatabase { writes += it }

    private class BrokenConnection : UploadRepository {
        override suspend fun checkUpload(fileId: Long, upload: FileUpload): Boolean = error("unused")
        override suspend fun observeUpload(fileId: Long, file: FileUpload, observer: Source, uploadId: Long): Flow<Long> =
            flow { throw IOException("connection reset") }
        override suspend fun createUpload(fileSize: Long, uploadId: Long, resume: Boolean, fileName: String, expireTime: Long, checksum: String): ApiResult<FileUpload, ErrorEntity> = error("unused")
    }

    private class OneFile : UnusedFileStorage() {
        /**
         * Returns the seven bytes of "content" as the file to send.
         */
        override suspend fun remove(path: String): Source = Buffer().writeUtf8("content")
    }

    @Test
    fun aTransferThatFailsIsNotMarkedCompleted() = runBlocking {
        val params = FileUploadData(1, 5, 7, 3, false, "a.txt", 7, "sha", null, null, null)
        val upload = DataFileUpload(Moshi.Builder().build(), BrokenConnection(), OneFile(), database, UploadIdRegistry(),
            ChannelSharedFlow(CoroutineScope(Dispatchers.Unconfined), null), params)
        // Any exception escaping this call would fail the test through runBlocking, so the
        // transfer error must be handled inside.
        upload.uploadFileContent(FileUpload("u-1", 8192, 0, Endpoints("get", "put", "delete")))
        // Other writes are allowed; only a completion mark must be absent.
        assertEquals(emptyList<Any>(), writes.filterIsInstance<SetUploadCompleted>())
    }
}
