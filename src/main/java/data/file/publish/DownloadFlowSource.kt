package data.file.publish

import android.net.Uri
import app.attachment.counter.FileRegistry
import app.transfer.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Publishes a stored file to the downloads: each collect exports it once, reporting progress and
 * then the outcome.
 */
class DownloadFlowSource(
    internal val uriProvider: DownloadSink,
    internal val fileRegistry: FileRegistry,
) {
    fun createFlow(fileId: Long, fileName: String): Flow<Outcome> = flow {
        PublishToDownloadsCoroutine(this@DownloadFlowSource, fileName, fileId)
    }
}

/** The downloads Uri a published file is written to; null when none can be made. */
internal fun DownloadSink.getUri(filename: String): Uri? = createDownloadUri(filename)
