/*
 * Waits for any pending job, then deletes the file or folder recursively. A missing path fails
 * only when mustExist is set.
 */
package file.storage

import java.io.File
import java.io.FileNotFoundException

internal suspend fun FolderFileStorage.deleteFile(
    fileName: String,
    mustExist: Boolean
) {
    job?.join()
    val path = rootPath + fileName
    val file = File(path)
    if (!file.exists() && mustExist) {
        throw FileNotFoundException("File ${file.path} is not found.")
    }
    val p = file.path
    if (!p.isNullOrEmpty()) {
        File(p).deleteRecursively()
    }
}
