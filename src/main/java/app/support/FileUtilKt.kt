/*
 * Wraps a deferred's await in a Result, makes sure a file and its parent folders exist, exposes a
 * Source-to-Sink copy as a Flow of byte totals, and cuts file names to a 255-byte UTF-8 limit.
 */
package app.support

import okio.Sink
import okio.Source
import okio.utf8Size
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

suspend fun <T> awaitAll(deferred: CompletableDeferred<T>): Result<T> = runCatching { deferred.await() }

fun String.ensureFile(): File {
    val path = this
    val file = File(path)

    // A path with no parent, such as a bare "a.txt", reaches requireNotNull and throws
    // IllegalArgumentException.
    if (file.parent?.isNotEmpty() != true || !File(file.parent).run {
            exists() && isDirectory
        }) {

        File(
            requireNotNull(
                file.parent
            ) { "File must have a parent" }
        ).mkdirs()
    }

    if (path.isEmpty() || !File(path).run {
            exists() && isFile
        }) {
        File(path).createNewFile()
    }

    return file
}

/**
 * Each collection runs a new FileTransferLoop over the same source and sink, with an 8192-byte
 * pass size.
 */
fun Source.transferFlow(sink: Sink): Flow<Long> = flow {
    FileTransferLoop(sink, this@transferFlow, 8192L).invoke(this)
}

// Shortens the base name so that "name.ext" fits into 255 bytes of UTF-8.
fun truncateFileName(fileName: String): String {
    var str = fileName
    if (fileName.utf8Size() > 255L) {
        val file = File(fileName)
        val fileExt = file.extension
        val extLength = fileExt.utf8Size().toInt()
        var baseName = file.nameWithoutExtension
        val targetLength = 254 - extLength
        val remaining = baseName.utf8Size() - targetLength

        when {
            // Dropping remaining chars drops at least remaining bytes. For example, a base of 260
            // ASCII chars with "txt" gives a target of 251 and a remaining of 9, so 251 chars are
            // kept and the name is 255 bytes.
            remaining > 0 && remaining < baseName.length -> {
                baseName = baseName.take(baseName.length - remaining.toInt())
            }

            // Chars are dropped from the end until their bytes reach remaining. For example, 126
            // three-byte chars with "txt" give a remaining of 127, so 43 chars go.
            remaining > 0 -> {
                var currentLength = 0L
                var truncated = false
                for (i in baseName.lastIndex downTo 0) {
                    currentLength += baseName[i].toString().utf8Size()
                    if (currentLength >= remaining) {
                        baseName = baseName.substring(0, i)
                        truncated = true
                        break
                    }
                }
                if (!truncated) {
                    baseName = ""
                }
            }
        }
        str = if (fileExt.isEmpty()) baseName else "$baseName.$fileExt"
    }
    return str
}
