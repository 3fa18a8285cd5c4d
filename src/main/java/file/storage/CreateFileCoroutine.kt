/*
 * Waits for any pending job, then opens a file under the root folder for writing. With a temp
 * file, the existing file is renamed aside, and the processor appends it to a freshly ensured
 * target. If that fails, the target is deleted and the original is restored.
 */
package file.storage

import app.async.Clock
import app.support.SecureUtils
import app.support.ensureFile
import app.update4.SinkData

internal suspend fun FolderFileStorage.createFile(
    fileName: String,
    useTempFile: Boolean
): SinkData {
    job?.join()
    val tmp = rootPath + fileName
    var newSourceFile = tmp.ensureFile()
    if (useTempFile) {
        // The temp suffix is the current seconds followed by 8 hex characters from 4 random bytes,
        // which keeps names distinct.
        val tmpName = (Clock.nowSeconds().toString() + SecureUtils.secureRandomBytes(4).joinToString(""){ "%02x".format(it) })
        val tempFile = (newSourceFile.path + tmpName).ensureFile()
        newSourceFile.renameTo(tempFile)
        newSourceFile = tempFile
        val path = rootPath + fileName
        val target = path.ensureFile()
        return try {
            processor.append(newSourceFile, target)
        } catch (e: Throwable) {
            target.delete()
            newSourceFile.renameTo(target)
            throw e
        }
    }
    return SinkData(processor.sink(newSourceFile), 0)
}
