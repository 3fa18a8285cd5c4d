/*
 * Runs the tracker's upgrade first, then creates the root folder when it is missing or not a
 * directory.
 */
package file.storage

import java.io.File

internal suspend fun FolderFileStorage.checkAndCreateFolder() {
    tracker.runUpgrade()
    val root = rootPath
    if (root.isNullOrEmpty() || !File(root).exists() || !File(root).isDirectory) {
        File(rootPath).mkdirs()
    }
}
