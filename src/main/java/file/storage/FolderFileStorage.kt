/*
 * Stores files under rootPath, forming each path by appending the given name directly onto
 * rootPath. Construction launches a startup job on the blocking dispatcher that runs
 * checkAndCreateFolder, and reads of stored files join that job first. Stored bytes are read
 * through processor.source, and upload streams them into a content URI with progress measured
 * against the file's on-disk length.
 */
package file.storage

import okio.sink
import okio.Source
import okio.Buffer
import kotlinx.coroutines.flow.Flow
import app.model2.ProgressState
import okio.Sink
import app.upgrade.UpgradeController
import app.update4.SinkData
import app.support.ensureFile
import app.support.transferFlow
import app.concurrent.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.io.FileWalkDirection
import kotlin.io.walk
import app.cipher.FileCipher2
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

internal class FolderFileStorage(
    internal val context: Context,
    internal val scope: CoroutineScope,
    internal val dispatchers: DispatcherSet,
    internal val tracker: UpgradeController,
    internal val processor: FileCipher2,
    internal val rootPath: String,
) : FileStorage {

    // Startup job; storage operations wait for it before touching files.
    @JvmField internal var job: Job? = null

    init {
        // Because init runs during construction, the job starts as soon as the instance exists;
        // invokeOnCompletion attaches CleanupHandler, which runs once the job ends, whether
        // normally, by failure or by cancellation.
        job = scope.launch(dispatchers.blockingDispatcher) {
            checkAndCreateFolder()
        }.also {
            it.invokeOnCompletion(CleanupHandler(this))
        }
    }

    override suspend fun createFolder(path: String, isFile: Boolean): SinkData =
        withContext(dispatchers.blockingDispatcher) {
            createFile(path, isFile)
        }

    override suspend fun remove(filename: String): Source =
        withContext(dispatchers.blockingDispatcher) {
            // join returns once the startup job has finished, even if that job failed or was
            // cancelled.
            job?.join()
            processor.source(File("$rootPath$filename"))
        }

    override suspend fun upload(filename: String, uri: Uri): Flow<ProgressState> =
        withContext(dispatchers.blockingDispatcher) {
            uri.toString()
            job?.join()
            processor.source("$rootPath$filename".ensureFile())
                .let { source ->
                    val total = File("$rootPath$filename").length()
                    val stream =
                        context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException()
                    source.transferFlow(stream.sink())
                        .map(total)
                }
        }

    override suspend fun listFolders(): List<String> =
        withContext(dispatchers.blockingDispatcher) {
            job?.join()
            // Walks the whole tree and keeps only regular files, so directories never appear in
            // the result; a rootPath that does not exist yields an empty list.
            File(rootPath)
                .walk(FileWalkDirection.TOP_DOWN)
                .filter(File::isFile)
                .map(File::getAbsolutePath)
                .toList()
        }

    override suspend fun copy(source: String, isFile: Boolean) {
        withContext(dispatchers.blockingDispatcher) {
            deleteFile(source, isFile)
        }
    }

    override suspend fun download(
        uri: Uri,
        path: String,
        callback: (Sink) -> Sink,
    ) = withContext(dispatchers.blockingDispatcher) {
        copyFile(uri, path, callback)
    }

    override suspend fun size(filename: String): Long {
        // Unlike the other operations, size and listSizes run on the caller's dispatcher rather
        // than switching to the blocking one.
        job?.join()
        val file = File("$rootPath$filename")
        return if (file.exists()) {
            file.length()
        } else {
            throw FileNotFoundException("File $filename does not exist")
        }
    }

    override suspend fun listSizes(filename: String): Map<String, Long> {
        job?.join()
        val folder = File("$rootPath$filename").takeIf(File::exists)
            ?: throw FileNotFoundException("Path $rootPath$filename does not exist")
        return folder.walk(FileWalkDirection.TOP_DOWN)
            .filter(File::isFile)
            .map { file ->
                val relativePath = file.relativeTo(folder)
                // Keys are relative to the requested folder, so the folder root/docs and the file
                // root/docs/a/b.txt give the key a/b.txt.
                relativePath.path to file.length()
            }
            .toMap()
    }
}
