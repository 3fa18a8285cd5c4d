/*
 * Implements FileFacade mostly by forwarding each call to one of four injected sources. Flag
 * updates, input streams and category lists go to the FileRegistry; sharing and name lookup go to
 * DataShareApi; path downloads go to DownloadFlowSource. keepFiles and releaseFiles first resolve
 * the account's FileStorage through the account manager, then act on the given record ids. The
 * category list is the only call that reshapes its result, mapping it and turning it into a state
 * flow.
 */
package app.file

import app.account.DataAccountManagerApi
import app.attachment.counter.FileRegistry
import app.attachment.counter.FileStorage
import app.attachment4.AttachmentFile
import app.attachment4.AttachmentFileCounter
import app.file2.FileAttachmentData
import android.net.Uri
import app.transfer.Outcome
import app.result.Result
import account.lookup.toSourceWrapper
import data.file.publish.DownloadFlowSource
import java.io.PushbackInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn
import media.classify.FileCategory
import share.DataShareApi
import kotlin.coroutines.coroutineContext

class FileFacadeImpl(
    private val localFileSource: DataAccountManagerApi,
    private val remoteFileSource: FileRegistry,
    private val fileRepository: DataShareApi,
    private val fileStorage: DownloadFlowSource
) : FileFacade {
    /**
     * Looks up the account mailbox on every call with nothing cached, so each keep or release pays
     * for that lookup.
     */
    private suspend fun getFileStorage(accountId: Long): FileStorage =
        localFileSource.getAccountMailbox(accountId).getDataStorage()

    override suspend fun updateFileFlags(flags: FileCategory, files: Set<String>, value: Boolean): Flow<AttachmentFileCounter> {
        return remoteFileSource.collectMatches(flags, files, value)
    }

    override suspend fun updateFiles(flags: FileCategory, files: Collection<Long>, value: Boolean) {
        remoteFileSource.filterFiles(flags, files, value)
    }

    /**
     * The file shared: its export progress, then its content Uri and type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getFileById(fileId: Long): Flow<Result> = fileRepository.createShare(fileId) as Flow<Result>

    override suspend fun findFileByName(fileName: String): Uri =
        fileRepository.parseInput(fileName)

    override suspend fun openFileInputStream(fileId: Long): PushbackInputStream? =
        remoteFileSource.yieldUpload(fileId).toSourceWrapper()


    override suspend fun getCategoryAttachmentFileListFlow(
        categoryId: FileCategory,
        accountId: Long?
    ): Flow<List<AttachmentFile>> {
        // stateIn with only a scope suspends until the first mapped list arrives. The sharing
        // coroutine is a child of the caller's Job, so it keeps collecting until that Job is
        // cancelled.
        val fileFlow = remoteFileSource.loadAttachment(categoryId, accountId)
        // Shared as a state flow within the caller's coroutine context
        return CategoryAttachmentMapFlow(fileFlow).stateIn(CoroutineScope(coroutineContext))
    }

    override suspend fun getFileByPath(fileId: Long, fileName: String): Flow<Outcome> =
        fileStorage.createFlow(fileId, fileName)

    override suspend fun keepFiles(accountId: Long, files: Collection<Long>) {
        getFileStorage(accountId).markRecords(files)
    }

    override suspend fun releaseFiles(accountId: Long, files: Collection<Long>) {
        getFileStorage(accountId).insertRecords(files)
    }
}
