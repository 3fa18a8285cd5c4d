/*
 * Keeps one account's file rows in the database and their bytes in store, at the path StoragePaths
 * builds from account and file id. Reference-count and keep-flag changes run as queries. Rows left
 * with count at most zero and no keep flag go to deleteFiles, which removes rows first, then
 * stored bytes, and then emits Removed events on fileChanges. Downloads run as MailboxSyncTask
 * objects listed in downloads. Uploads run as DemandUploadAction coroutines in scope, and blockDao
 * tells whether one is already registered for a file and upload.
 */
package app.attachment.counter

import app.async.ChannelSharedFlow
import app.async.Clock
import app.core.util.performQuery
import app.download.DataDownload
import app.download.DownloadFactory
import app.download.DownloadStore
import app.download.MailboxSyncTask
import app.file.db.DecrementRefCount
import app.file.db.DecrementRefCountsTx
import app.file.db.DeleteFile
import app.file.db.DeleteFilesAndLoadsTx
import app.file.db.DeleteUpload
import app.file.db.GetFileByMessageAttachment
import app.file.db.GetFilesByIds
import app.file.db.GetZeroRefFiles
import app.file.db.IncompleteUploadsQuery
import app.file.db.IncrementRefAndPendingTx
import app.file.db.IncrementRefCount
import app.file.db.IncrementRefCountsTx
import app.file.db.InsertFile
import app.file.db.InsertFileWithLoad
import app.file.db.InsertPreview
import app.file.db.InsertUpload
import app.file.db.SetPendingForFiles
import app.file.db.SetUsedTime
import app.file.db.UploadByMessageQuery
import app.file.util.StoragePaths
import app.file2.FileData
import app.file2.FileLoadData
import app.file2.FileSize
import app.file2.FileStatus
import app.file2.FileUploadData
import app.file2.UploadStatus
import app.mail.data.AttachmentResult
import app.mail.data.FileChangeEvent
import app.mail.data.UploadFinishResult
import app.mail.data.UploadStartResult
import app.preview3.PreviewDownloader
import app.preview3.PreviewType
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import com.squareup.moshi.Moshi
import core.database.CoreDao
import core.database.QueryTransaction
import file.storage.FileStorage as StoredFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import media.classify.FileTypeResolver
import net.calrarex.mail.data.model.file.FileUpload
import okio.Source
import okio.BufferedSource
import kotlinx.coroutines.Job
import upload.UploadIdRegistry
import upload.UploadRepository
import java.io.FileNotFoundException

/**
 * One account's files: reference counts and the keep flag of its rows, its downloads, preview
 * downloads and uploads, and the flows that report their changes and results.
 */
class DataFileRegistry internal constructor(
  private val accountId: Long,
  private val scope: CoroutineScope,
  internal val settings: Moshi,
  private val typeResolver: FileTypeResolver,
  internal val store: StoredFiles,
  internal val fileDao: UploadRepository,
  private val downloadFactory: DownloadFactory,
  private val previewDownloader: PreviewDownloader,
  private val database: CoreDao<*, *>,
  private val downloads: DownloadStore,
  internal val blockDao: UploadIdRegistry,
  private val fileChanges: ChannelSharedFlow<Iterable<FileChangeEvent>>,
  private val cleanups: ChannelSharedFlow<Unit?>,
  internal val uploadsFlow: ChannelSharedFlow<UploadStartResult>,
) : FileStorageBase() {

  /**
   * Casts the database to the typed transaction that MailboxSyncTask takes. Only the
   * QueryTransaction type is checked at run time, since the type arguments are erased.
   */
  @Suppress("UNCHECKED_CAST")
  internal val transactor: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>
    get() = database as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>

  // The failed attachment downloads that report their errors
  private val attachmentResults = ChannelSharedFlow<AttachmentResult>(scope, null)

  // download: the running download of the attachment, else one started on its file row
  override suspend fun insertRecord(
    messageId: Long,
    attachmentId: Long,
    name: String?,
    size: Long,
    inline: Boolean,
    reportResult: Boolean
  ): DataDownload {
    // A download already listed for this attachment is returned as it is, so a repeated call does
    // not start a second task.
    sumRecordSizes(messageId, attachmentId)?.let { return it }
    // An existing row for the message attachment is reused. Only when none is found is a new row
    // inserted, with a null name turned into an empty string. A failed query throws.
    val file = GetFileByMessageAttachment(accountId, messageId, attachmentId).performQuery(database).getOrThrow()
      ?: createFileRecord(name.orEmpty(), size, inline, messageId, attachmentId)
    // The task gets this registry's downloads store and its fileChanges and attachmentResults
    // flows, along with the row it works on.
    val task = MailboxSyncTask(
      accountId, messageId, attachmentId, scope, downloadFactory, store, transactor, fileChanges, downloads,
      attachmentResults, size, file, reportResult
    )
    task.scheduleDownload()
    return task
  }

  override suspend fun sumRecordSizes(messageId: Long, attachmentId: Long): DataDownload? =
    downloads.listByMessage(accountId, messageId).firstOrNull { it.attachmentId == attachmentId }

  private suspend fun createFileRecord(
    name: String,
    size: Long,
    inline: Boolean,
    messageId: Long,
    attachmentId: Long
  ): FileLoadData {
    // One current second is passed for two fields of the new row. The type is resolved from the
    // name alone.
    val now = Clock.nowSeconds()
    val info = FileLoadData(
      accountId, FileStatus.UNDONE, size, now, now, name, typeResolver.resolveType(name), inline,
      messageId, attachmentId, 0
    )
    // The insert returns the id of the new row, which the record built above does not yet hold.
    val fileId = InsertFileWithLoad(info).performQuery(database).getOrThrow()
    return FileLoadData.copy(info, fileId, null, 16384)
  }

  // referencePreview: links the preview file to the file it shows
  override suspend fun countRecords(id: Long, otherId: Long) {
    InsertPreview(id, otherId).performQuery(database).getOrThrow()
  }

  // decrementRefCount: a file no longer referenced nor kept is deleted
  override suspend fun deleteRecord(id: Long) {
    // DecrementRefCount returns false when no row has this id. Then nothing is deleted and
    // FileNotFoundException is thrown.
    if (!DecrementRefCount(id).performQuery(database).getOrThrow()) {
      throw FileNotFoundException("File with ID $id does not exist")
    }
    // The row is reread after the decrement and deleted only if unreferenced and not kept. For
    // example, count 1 drops to 0 and an unkept file goes.
    removeUnused(listOf(id))
  }

  override suspend fun deleteRecords(list: Collection<*>) {
    // Each element is cast to Long, so any other element throws ClassCastException before a count
    // changes.
    val ids = list.map { it as Long }
    // Unlike removeRecords, the transaction's returned value is not compared with the number of
    // ids.
    DecrementRefCountsTx(ArrayList(ids)).performQuery(database).getOrThrow()
    removeUnused(ids)
  }

  override fun get(): Flow<*> = uploadsFlow

  override fun getChanges(): ChannelSharedFlow<*> = fileChanges

  override fun getUpdates(): ChannelSharedFlow<*> = cleanups

  // incrementRefCount
  override suspend fun insertRecord(id: Long) {
    // A false result means no row changed and becomes FileNotFoundException.
    if (!IncrementRefCount(id).performQuery(database).getOrThrow()) {
      throw FileNotFoundException("File with ID $id does not exist")
    }
  }

  override suspend fun findRecord(fileId: Long) = insertRecord(fileId)

  // release: the files lose their keep flag, and those no longer referenced are deleted
  override suspend fun insertRecords(collection: Collection<*>) {
    // Clearing the keep flag can leave rows with no references. removeUnused therefore checks the
    // same ids right away.
    val ids = collection.map { it as Long }
    SetPendingForFiles(false, ArrayList(ids)).performQuery(database).getOrThrow()
    removeUnused(ids)
  }

  // incrementRefCountAndRelease: an id that names no file (a preview's -1, none) changes nothing
  override suspend fun loadRecords(ids: Collection<Long>) {
    IncrementRefAndPendingTx(ArrayList(ids)).performQuery(database).getOrThrow()
  }

  override suspend fun confirmFiles(fileIds: Collection<Long>) = loadRecords(fileIds)

  // keep: kept files stay while no message references them
  override suspend fun markRecords(collection: Collection<*>) {
    // Only the flag is set here. Counts are untouched and nothing is deleted.
    SetPendingForFiles(true, ArrayList(collection.map { it as Long })).performQuery(database).getOrThrow()
  }

  // incrementRefCount of a list
  override suspend fun removeRecords(collection: Collection<*>) {
    val ids = collection.map { it as Long }
    // The transaction returns how many rows it changed. For example, 5 ids matching 3 rows give
    // count 3 and the message "2 files do not exist".
    val count = IncrementRefCountsTx(ArrayList(ids)).performQuery(database).getOrThrow()
    if (count < ids.size) {
      throw IllegalArgumentException("${ids.size - count} files do not exist")
    }
  }

  // demandUpload: the finished upload of the file to the message, else its upload is started
  override suspend fun queryRecords(id: Long, otherId: Long, flag: Boolean, limit: Long?): UploadFinishResult {
    // A failed query gives an Error result rather than an exception, here and for the insert
    // below.
    val uploads = UploadByMessageQuery(accountId, otherId).performQuery(database).getOrNull()
      ?: return UploadFinishResult.Error.INSTANCE
    // An upload whose id equals limit is preferred. With limit null or no match, the first upload
    // of the same file id is taken.
    val upload = uploads.firstOrNull { it.uploadId == limit } ?: uploads.firstOrNull { it.fileId == id }
    if (upload == null) {
      // When no upload exists, a row is inserted and reread by its id so startUpload gets the
      // stored record. The result is Undone even when the reread finds nothing.
      val uploadId = InsertUpload(id, otherId, flag).performQuery(database).getOrNull()
        ?: return UploadFinishResult.Error.INSTANCE
      UploadByMessageQuery(accountId, otherId).performQuery(database).getOrNull()
        ?.firstOrNull { it.uploadId == uploadId }
        ?.let { startUpload(it) }
      return UploadFinishResult.Undone(uploadId)
    }
    // COMPLETED returns Done only when the stored JSON has a FileUpload id. Blank or missing data
    // falls through to the restart check below.
    when (upload.completeStatus) {
      UploadStatus.COMPLETED -> {
        val fileUploadId = upload.serializedUploadData?.takeIf { it.isNotBlank() }
          ?.let { settings.adapter(FileUpload::class.java).fromJson(it)?.id }
        if (fileUploadId != null) {
          return UploadFinishResult.Done(upload.uploadId, fileUploadId)
        }
      }
      // An INCOMPLETABLE upload is never started again.
      UploadStatus.INCOMPLETABLE -> return UploadFinishResult.Error.INSTANCE
      else -> Unit
    }
    // A handle in blockDao means an upload is already registered for this file and upload id, so
    // none is launched. Either way the result is Undone.
    if (blockDao.findHandle(upload.fileId, upload.uploadId) == null) {
      startUpload(upload)
    }
    return UploadFinishResult.Undone(upload.uploadId)
  }

  private fun startUpload(upload: FileUploadData) {
    // The action runs in the registry's scope, so the caller returns without waiting for it.
    scope.launch { DemandUploadAction(this@DataFileRegistry, upload)(this) }
  }

  // clean: deletes the account's unreferenced files, the kept ones too when the flag is set
  override suspend fun setFlag(flag: Boolean) {
    // flag decides whether kept files are included among the zero-reference rows.
    val files = GetZeroRefFiles(accountId, flag).performQuery(database).getOrThrow()
    deleteFiles(files)
    // Unit is emitted even when nothing was deleted, after deleteFiles has published any removals.
    cleanups.emit(Unit)
  }

  // downloadPreview: the preview is written to a new file, whose id is returned
  override suspend fun updateStatus(id: Long, otherId: Long, previewType: PreviewType?): Long {
    // The row is inserted first so that its id names the storage path.
    val fileId = InsertFile(accountId).performQuery(database).getOrThrow()
    val key = StoragePaths.path(accountId, fileId)
    // On any Throwable, including cancellation, store.copy(key, false) is called on the path and
    // the new row is deleted before rethrowing. The delete's result is not checked.
    try {
      store.createFolder(key, false).sink.use { sink ->
        previewDownloader.download(id, otherId, accountId, previewType, sink)
      }
    } catch (e: Throwable) {
      store.copy(key, false)
      DeleteFile(fileId).performQuery(database)
      throw e
    }
    return fileId
  }

  // add: source is written to a new file of the account, whose id is returned
  override suspend fun write(source: BufferedSource): Long {
    val fileId = InsertFile(accountId).performQuery(database).getOrThrow()
    val key = StoragePaths.path(accountId, fileId)
    try {
      // This follows the same order and cleanup as updateStatus. use closes the sink whether the
      // copy ends or throws.
      store.createFolder(key, false).sink.use { sink -> source.readAll(sink) }
    } catch (e: Throwable) {
      store.copy(key, false)
      DeleteFile(fileId).performQuery(database)
      throw e
    }
    return fileId
  }

  override suspend fun readStream(source: BufferedSource): Long = write(source)

  // The running downloads of the message's files
  override suspend fun updateRecord(messageId: Long): List<Job> =
    messageDownloads(messageId).mapNotNull { (it as? MailboxSyncTask)?.job }

  // The draft's uploads that are not running are started again
  override suspend fun updateMessageFile(messageId: Long) {
    val uploads = UploadByMessageQuery(accountId, messageId).performQuery(database).getOrThrow()
    for (upload in uploads) {
      // Only INCOMPLETE uploads with no registered handle are started. Completed, incompletable
      // and registered ones are left as they are.
      if (upload.completeStatus == UploadStatus.INCOMPLETE && blockDao.findHandle(upload.fileId, upload.uploadId) == null) {
        startUpload(upload)
      }
    }
  }

  // A sent message's uploads are done with
  override suspend fun confirmMessage(messageId: Long) = cancelUploads(messageId)

  override suspend fun processCollection(messageIds: Collection<*>) {
    // Messages are handled in turn, and a failing query throws at that message and stops the loop.
    for (messageId in messageIds) {
      cancelUploads(messageId as Long)
    }
  }

  override fun getRecordsFlow(): Flow<UploadStartResult> = uploadsFlow

  override fun getRecordFlow(): Flow<AttachmentResult> = attachmentResults

  /**
   * Each emitted batch is flattened into single events, keeping batch order.
   */
  override fun getDatabase(): Flow<Any> = fileChanges.flatMapConcat { it.asFlow() }

  override suspend fun getFileSize(uploadId: Long) = cancelUpload(uploadId)

  override suspend fun fileSizes(list: List<*>): List<FileSize> = list.map { id ->
    val fileId = id as Long
    // A file whose size cannot be read is listed with 0 rather than failing the whole list.
    FileSize(fileId, runCatching { store.size(StoragePaths.path(accountId, fileId)) }.getOrDefault(0L))
  }

  override suspend fun messageDownloads(messageId: Long): List<DataDownload> =
    downloads.listByMessage(accountId, messageId)

  override suspend fun cancelUpload(uploadId: Long) {
    // The result is narrowed to this account and uploadId. An id that matches none does nothing.
    val uploads = IncompleteUploadsQuery(null).performQuery(database).getOrThrow()
    uploads.firstOrNull { it.accountId == accountId && it.uploadId == uploadId }?.let { stopUpload(it) }
  }

  override suspend fun cancelUploads(messageId: Long) {
    UploadByMessageQuery(accountId, messageId).performQuery(database).getOrThrow().forEach { stopUpload(it) }
  }

  private suspend fun stopUpload(upload: FileUploadData) {
    // Any registered job is cancelled first, then unregistered, then the upload row is deleted. A
    // missing handle skips only the cancel.
    blockDao.findHandle(upload.fileId, upload.uploadId)?.cancelUploadJob()
    blockDao.unregister(upload.fileId, upload.uploadId)
    DeleteUpload(upload.uploadId).performQuery(database).getOrThrow()
  }

  override suspend fun openFile(fileId: Long): Source {
    // The used time is set before opening. Its result is ignored, so a failed update does not stop
    // the read.
    SetUsedTime(fileId, Clock.nowSeconds()).performQuery(database)
    return store.remove(StoragePaths.path(accountId, fileId))
  }

  private suspend fun removeUnused(ids: Collection<Long>) {
    val files = GetFilesByIds(ids).performQuery(database).getOrThrow()
    // A row goes only when its refCount is at most 0 and its keep flag is clear.
    deleteFiles(files.filter { it.refCount <= 0L && !it.isPending })
  }

  // Rows go first; the stored files are deleted and their removal published only after
  private suspend fun deleteFiles(files: List<FileData>) {
    // An empty list returns before any transaction or emission.
    if (files.isEmpty()) return
    DeleteFilesAndLoadsTx(ArrayList(files.map { it.id })).performQuery(database).getOrThrow()
    val changes = files.map { file ->
      downloads.pause(file.id)
      blockDao.release(file.id)
      val key = StoragePaths.path(accountId, file.id)
      // The size is read before store.copy(key, true), so the Removed event carries it. An
      // unreadable size gives 0.
      val size = runCatching { store.size(key) }.getOrDefault(0L)
      store.copy(key, true)
      FileChangeEvent.Removed(file.id, size)
    }
    // All removals of one call go out as a single batch, after every row is already deleted.
    fileChanges.emit(changes)
  }
}
