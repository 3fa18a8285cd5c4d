/*
 * Exports a file to a destination Uri, emitting progress outcomes while the file is written and
 * then one final Success or Failure outcome.
 */
package data.file.publish

import app.transfer.Outcome
import data.file.publish.DownloadFlowSource as DataFilePublisher
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Outcome>.PublishToDownloadsCoroutine(
    publisher: DataFilePublisher,
    filename: String,
    size: Long,
) {
    // A null Uri emits one Failure and returns before exportFile runs.
    val destUri = publisher.uriProvider.getUri(filename) ?: run {
        emit(Outcome.Failure(IOException("Unable to provide Uri for file.")))
        return
    }

    // Progress is forwarded to this same collector. Any exception thrown during the export or its
    // collection becomes the final Failure.
    val result: Outcome = runCatching {
        publisher.fileRegistry.exportFile(size, destUri)
            .collect(PublishProgressCollector(this))

        Outcome.Success.instance
    }.getOrElse(Outcome::Failure)

    emit(result)
}
