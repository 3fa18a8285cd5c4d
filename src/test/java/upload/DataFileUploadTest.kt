package upload

import android.app.Application
import app.api.ApiResult
import app.async.ChannelSharedFlow
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.file.db.SetUploadCompleted
import app.file2.FileUploadData
import app.model2.ProgressState
import app.support.CompletableResult
import app.update4.SinkData
import com.squareup.moshi.Moshi
import core.database.QueryTransaction
import file.storage.FileStorage
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.model.file.Endpoints
import net.calrarex.mail.data.model.file.FileUpload
import okio.Buffer
import okio.Sink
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

    /** Takes every write as done and keeps what was written. */
    @Suppress("UNCHECKED_CAST")
    private val database = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QueryTransaction::class.java)) { _, method, args ->
        val query = args[0]
        if (method.name == "handleWrite") {
            writes += query
            runBlocking { (query as CompletableResult<Any?>).produceResult(false) { true } }
        }
        null
    } as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>

    private class BrokenConnection : UploadRepository {
        override suspend fun checkUpload(fileId: Long, upload: FileUpload): Boolean = error("unused")
        override suspend fun observeUpload(fileId: Long, file: FileUpload, observer: Source, uploadId: Long): Flow<Long> =
            flow { throw IOException("connection reset") }
        override suspend fun createUpload(fileSize: Long, uploadId: Long, resume: Boolean, fileName: String, expireTime: Long, checksum: String): ApiResult<FileUpload, ErrorEntity> = error("unused")
    }

    private class OneFile : FileStorage {
        override suspend fun remove(path: String): Source = Buffer().writeUtf8("content")
        override suspend fun createFolder(path: String, flag: Boolean): SinkData = error("unused")
        override suspend fun copy(from: String, overwrite: Boolean) { error("unused") }
        override suspend fun upload(path: String, uri: android.net.Uri): Flow<ProgressState> = error("unused")
        override suspend fun listFolders(): List<String> = error("unused")
        override suspend fun download(uri: android.net.Uri, path: String, prev: (Sink) -> Sink): Flow<ProgressState> = error("unused")
        override suspend fun size(path: String): Long = error("unused")
        override suspend fun listSizes(path: String): Map<String, Long> = error("unused")
    }

    @Test
    fun aTransferThatFailsIsNotMarkedCompleted() = runBlocking {
        val params = FileUploadData(1, 5, 7, 3, false, "a.txt", 7, "sha", null, null, null)
        val upload = DataFileUpload(Moshi.Builder().build(), BrokenConnection(), OneFile(), database, UploadIdRegistry(),
            ChannelSharedFlow(CoroutineScope(Dispatchers.Unconfined), null), params)
        upload.uploadFileContent(FileUpload("u-1", 8192, 0, Endpoints("get", "put", "delete")))
        assertEquals(emptyList<Any>(), writes.filterIsInstance<SetUploadCompleted>())
    }
}
