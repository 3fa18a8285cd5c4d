/*
 * Fetches several files in parallel and merges them into one share: a combined MIME type plus
 * their URIs. FilesGetSharePerform does the work, and FilesShareGetPerform wraps it as the
 * Function1 block that startPerform runs with a continuation.
 */
package app.file.usecase

import kotlinx.coroutines.CoroutineDispatcher
import android.net.Uri
import app.coroutine3.awaitResult
import app.result.MultipleFilesShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class FilesGetSharePerform(
    private val fileIds: List<Long>,
    private val scope: CoroutineScope,
    private val context: CoroutineDispatcher,
    private val useCase: ListLoader
) {

    private val repository by lazy { useCase.fileSystem }

    suspend fun perform(): MultipleFilesShare {
        // coroutineScope waits for every async lookup; if one fails, it cancels the rest and
        // rethrows. Results keep the order of fileIds.
        val apiResults = coroutineScope {
            fileIds.map {
                async(context) {
                    repository.fileById(it).awaitResult()
                }
            }.map { it.await() }
        }

        var mimeType: String? = null
        var subType: String? = null
        val uris = ArrayList<Uri>()
        apiResults.forEach {
            // Each mimeType must contain a slash, or values[1] throws.
            val values = it.mimeType.split("/")
            val type = values[0]
            var sType = values[1]
            subType?.let { s -> if (s != sType) sType = "*" }
            subType = sType
            mimeType = if (mimeType == null || mimeType == type) type else "*"
            uris.add(it.uri)
        }
        if (mimeType == "*") {
            subType = "*"
        }
        return MultipleFilesShare("$mimeType/$subType", uris)
    }
}

/**
 * The suspend block ListLoader launches: runs [FilesGetSharePerform.perform] under the
 * continuation launchSyncTask hands it. The Java use case passes a null completion last.
 */
internal class FilesShareGetPerform(
    fileIds: List<Long>,
    scope: CoroutineScope,
    context: CoroutineDispatcher,
    useCase: ListLoader,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function1<Any?, Any?> {

    private val block = FilesGetSharePerform(fileIds, scope, context, useCase)

    override fun invoke(continuation: Any?): Any? = startPerform(continuation) { block.perform() }
}
