/*
 * Starts copying a URI's content into a file under the root folder and reports progress as a flow.
 * It waits for any pending job, opens the URI's input stream, and works out the total size from
 * the URI scheme. It then prepares the destination file and passes the processor's sink through
 * the mapper. The returned flow pairs each transferred count with that size.
 */
package file.storage

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.model2.ProgressState
import app.support.ensureFile
import app.support.transferFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import okio.Sink
import okio.source
import java.io.File
import java.io.FileNotFoundException

internal suspend fun FolderFileStorage.copyFile(
    uri: Uri,
    fileName: String,
    mapper: (Sink) -> Sink
): Flow<ProgressState> {
    // Waiting here keeps this copy from overlapping with the work the pending job is still doing.
    job?.join()

    // A resolver that returns no stream ends the call before any destination file is created.
    val pfdSource = context.contentResolver.openInputStream(uri)
        ?: throw FileNotFoundException()

    val source = pfdSource.source()

    // Content URIs read the provider's SIZE column and file URIs use File.length(). Any other
    // scheme, an empty cursor, a missing or null column or a missing path gives 0.
    val fileSize = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            val cursor = context.contentResolver
                ?.query(uri, /* projection = */ null, /*selection = */ null, /*selectionArgs = */ null, /*sortOrder = */ null)
            cursor?.use {
                cursor.takeIf { it.moveToFirst() }?.let {
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) {
                        cursor.getLong(sizeIndex)
                    } else {
                        null
                    }
                }
            }
        }
        ContentResolver.SCHEME_FILE -> {
            uri.path?.let { filePath ->
                File(filePath).length()
            }
        }
        else -> {
            null
        }
    } ?: 0L

    // The root path and file name are joined with no separator added.
    val file = (rootPath + fileName).ensureFile()
    // The mapper wraps the processor's sink, so its transformation applies to data before it is
    // written to the file.
    val sink = processor.sink(file)

    // A total of 0 means the size could not be read, so consumers should not divide progress by
    // it.
    return SizedFlow(source.transferFlow(mapper(sink)), fileSize).onEach {
    }

}
