/*
 * Builds a cold flow that registers one file as a share and exports it, emitting progress results
 * and then one final success or failure. Under the manager's mutex it gets the file name from the
 * provider, stores a share record that expires at now plus the TTL, and copies the file into the
 * share's entry location. It then flushes the pending results and schedules stale-file cleanup.
 */
package share

import android.net.Uri
import androidx.core.content.FileProvider
import app.core.util.performQuery
import app.share2.Share
import app.share2.ShareData
import app.support.truncateFileName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock
import app.share.ShareInsertTransaction
import app.result.Result
import app.async.Clock

internal fun ShareManager.createNewShare(fileId: Long): Flow<Result> =
    flow {
        // The lock makes share creations run one at a time across collectors, and the progress
        // emits happen while it is held.
        mutex.withLock {
            val flowResults = getLazyContext().flowResults()
            val result = try {
                val fileName = provider
                    .addFiles(listOf(fileId))
                    .first()
                    .name
                    ?.let(::truncateFileName)
                    ?: throw Exception("File to share has no name")

                // insert entity to DB
                val expireTimestamp = Clock.nowSeconds() + ttlSeconds
                // If the clock reads 1000 seconds and ttlSeconds is 3600, the share expires at
                // 4600.
                val entity = ShareData(fileName, fileId, expireTimestamp)
                val shareId = performQuery(ShareInsertTransaction(entity), flowResults).getOrThrow()
                val share = Share(shareId, entity.fileName)

                // create file, reporting export progress
                getEntryDir(share).mkdirs()
                provider
                    .exportFile(fileId, Uri.fromFile(getEntryFile(share)))
                    .onEach { progress -> emit(Result.Progress(progress.current, progress.total)) }
                    .collect()

                flowResults.flushAsync()
                scheduleCleanUpInvalid()

                // content uri and mime type for sharing
                val contentUri = FileProvider.getUriForFile(context, authority, getEntryFile(share))
                val mimeType = getEntryFile(share).extension.let(mimeTypes::getMimeTypeFromExtension)
                Result.Success(contentUri, mimeType)
            } catch (ex: Throwable) {
                // roll back the transaction and report the failure
                flowResults.writeAsync()
                Result.Failure(ex)
            }
            // The result is emitted after the try, so an exception from any step, including the
            // export, becomes a single Failure value.
            emit(result)
        }
    }
