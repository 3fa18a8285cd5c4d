/*
 * Keeps stored files, with rows in the database and bytes in a FileStorage under keys built from
 * account and file id; reference counts, expiry settings and explicit deletes decide when rows and
 * bytes go. Change events for an account go into that account's ChannelSharedFlow, which re-emits
 * each one on the shared fileChanges flow; those flows and two other per-account flows are created
 * by ensureCaches under a Mutex. A startup job runs the upgrade and starts the network and
 * settings watchers, and many public methods join it first. The later members adapt FileRegistry's
 * names and expose state to the action classes.
 */
package app.attachment.counter

import android.content.Context
import android.net.Uri
import com.squareup.moshi.Moshi
import app.async.AsyncReadOnlyProperty
import app.async.ChannelSharedFlow
import app.async.Clock
import app.async.dispatcherElement as currentJob
import app.core.util.perform
import app.core.util.performQuery
import network.NetworkStateProvider as ContextProvider
import core.database.Transaction
import app.di.factories.ResultHandler
import app.download.DownloadFactory
import app.download.DownloadStore
import app.mail.data.FileChangeEvent
import app.file.db.AttachmentInfoQuery
import app.file.db.CompletedUploadInfoQuery
import app.file.db.DecrementRefCount
import app.file.db.DeleteAccountFilesTx
import app.file.db.DeleteFile
import app.file.db.DeleteFilesAndLoadsTx
import app.file.db.FileAccountLookup
import app.file.db.FileIdSelectionQuery
import app.file.db.FileRowsByIdQuery
import app.file.db.GetFileById
import app.file.db.GetFilesByAccount
import app.file.db.GetFilesByIds
import app.file.db.GetLoadIdsAndNames
import app.file.db.GetLoadStatesByFileIds
import app.file.db.GetUnusedFiles
import app.file.db.IncompleteUploadsQuery
import app.file.db.IncrementRefAndSetPending
import app.file.db.IncrementRefCounts
import app.file.db.InsertFile
import app.file.db.InsertFileWithLoad
import app.file.db.SelectFileAccountId
import app.file.db.SetUsedTime
import app.file.db.SelectFileExistence
import app.attachment.counter.DataFileRegistry as AccountFileManager
import app.file2.FileAttachmentInternalData
import app.file2.FileNameData
import app.model2.ProgressState
import kotlinx.coroutines.flow.Flow
import app.attachment4.AttachmentFileCounter
import file.storage.FileStorage
import app.file2.FileAttachmentData
import app.file2.FileAttributesData
import app.file2.FileData
import app.file2.FileInternalData
import app.file2.FileLoadData
import app.file2.FileSize
import app.file2.FileStatus
import app.file2.FileUploadData
import app.support.transferFlow
import okio.BufferedSource
import app.preview3.PreviewDownloader
import app.settings2.KeepTimeSetting
import app.settings7.GestureSettings
import app.file.util.StoragePaths
import app.upgrade.UpgradeController
import filter.orZero
import app.util.fileName
import media.classify.FileCategory
import media.classify.FileTypeResolver
import upload.UploadIdRegistry
import upload.UploadRepository
import java.io.FileNotFoundException
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.LinkedList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import kotlin.jvm.internal.Ref
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.mail.data.UploadStartResult
import core.database.QueryTransaction

class DataFileManager(
  private val scope: CoroutineScope,
  private val context: Context,
  internal val fileApi: Moshi,
  private val mailboxProvider: FileTypeResolver,
  private val dispatchers: ContextProvider,
  private val sessionProvider: UpgradeController,
  private val settingsRepository: GestureSettings,
  fileStorageProvider: javax.inject.Provider<FileStorage>,
  databaseFactory: Transaction,
  internal val fileRepositoryLocal: UploadRepository,
  private val downloadFactory: DownloadFactory,
  private val previewDownloader: PreviewDownloader,
) : FileRepository {

  /**
   * Resolved from the injected provider through AsyncReadOnlyProperty on scope; byte reads,
   * writes, sizes and listings below go through it.
   */
  val fileStorage: FileStorage by AsyncReadOnlyProperty(scope) { fileStorageProvider.get() }

  /**
   * No replay: events emitted while nobody collects are lost, and up to 64 can wait for slow
   * collectors before emit suspends.
   */
  override val fileChanges = MutableSharedFlow<FileChangeEvent>(extraBufferCapacity = 64)

  /**
   * Held around ensureCaches and the per-account map accesses in publishChanges, syncFiles and
   * getAccountFileManager, and around the removals in DeleteAction, since the maps are plain
   * HashMaps.
   */
  private val lock = Mutex()

  // Per-account flows, keyed by account id
  private val fileLock = HashMap<Long, ChannelSharedFlow<Iterable<FileChangeEvent>>>()
  /**
   * The account's task flow, handed to its AccountFileManager and dropped with the account by
   * DeleteAction.
   */
  private val fileTasks = HashMap<Long, ChannelSharedFlow<Unit?>>()
  /**
   * Handed to the account's AccountFileManager and read with getValue by ResumeUploadAction, so an
   * entry must exist before an upload is resumed.
   */
  private val uploadFlows = HashMap<Long, ChannelSharedFlow<UploadStartResult>>()

  /**
   * Lazy, so the handle is taken from the factory on first use rather than at construction.
   */
  internal val database by lazy { databaseFactory.databaseHandle }

  /**
   * Upload handles per file; syncFiles resumes any unfinished upload without one, and deletions
   * release the file's entry.
   */
  private val uploadIds = UploadIdRegistry()

  /**
   * Download state shared with each AccountFileManager built here; deletions pause the file's
   * download.
   */
  private val downloads = DownloadStore()

  /**
   * The startup job while it runs; its completion handler sets this back to null.
   */
  private var syncJob: Job? = null

  init {
    // runUpgrade finishes before either watcher starts, and the watchers and first cleanup are
    // launched on scope rather than as children, so this job completes once the upgrade is done
    // and they are started.
    val job = scope.launch {
      sessionProvider.runUpgrade()
      // Only a changed connection state, not a repeat of the same one, runs another sync.
      dispatchers.observe().distinctUntilChanged().onEach { syncFiles() }.launchIn(scope)
      // Any settings emission, not just the cleanup key, reruns expiry removal.
      settingsRepository.observeSettings().onEach { removeExpiredFiles() }.launchIn(scope)
      scope.launch { removeExpiredFiles() }
    }
    job.invokeOnCompletion { syncJob = null }
    syncJob = job
  }

  /**
   * getOrPut keeps flows that already exist, so repeat calls reuse them; callers in this class
   * hold lock. The account's event flow forwards each change of a batch, in order, into
   * fileChanges.
   */
  fun ensureCaches(accountId: Long) {
    fileLock.getOrPut(accountId) {
      ChannelSharedFlow(scope) { changes -> changes.forEach { fileChanges.emit(it) } }
    }
    fileTasks.getOrPut(accountId) { ChannelSharedFlow(scope, null) }
    uploadFlows.getOrPut(accountId) { ChannelSharedFlow(scope, null) }
  }

  // Restarts unfinished uploads that are not tracked anymore
  internal suspend fun syncFiles() {
    // A failed query returns without resuming anything.
    val uploads = IncompleteUploadsQuery(null).performQuery(database).getOrNull() ?: return

    for (upload in uploads) {
      // Only uploads with no handle for this file and upload id are resumed; ones still tracked
      // are left alone.
      if (uploadIds.findHandle(upload.fileId, upload.uploadId) == null) {
        // Creates the account's flows first, because ResumeUploadAction reads the upload flow with
        // getValue.
        lock.withLock {
          ensureCaches(upload.accountId)
        }
        // Launched on the manager's scope, so the upload outlives this call and runs alongside the
        // other resumes.
        scope.launch { ResumeUploadAction(this@DataFileManager, upload)(this) }
      }
    }
  }

  private suspend fun removeExpiredFiles() {
    val period = settingsRepository.keepTime().get()
    // FOREVER turns expiry off entirely.
    if (period == KeepTimeSetting.FOREVER) {
      return
    }
    // Cutoff in epoch seconds: amount 7 with unit DAYS gives the second seven days before now in
    // the system zone; amount 0 gives 0.
    val cutoff = if (period.amount != 0L) {
      LocalDateTime.now().minus(period.amount, period.unit).atZone(ZoneId.systemDefault()).toEpochSecond()
    } else {
      0L
    }
    // A failed query or an empty list leaves everything as it is.
    GetUnusedFiles(cutoff).performQuery(database).onSuccess { files ->
      if (files.isNotEmpty()) {
        deleteFiles(files)
      }
    }
  }

  private suspend fun removeFile(accountId: Long, fileId: Long) {
    // Only a delete that reports true goes on to the storage and event steps; false or a failure
    // returns quietly.
    val result = DeleteFile(fileId).performQuery(database)
    if (result.getOrNull() != true) {
      return
    }
    val key = StoragePaths.path(accountId, fileId)
    // The size is read before the storage call on the key, and a failed read reports 0 in the
    // event.
    val size = runCatching { fileStorage.size(key) }.getOrDefault(0L)
    fileStorage.copy(key, true)
    publishChanges(accountId, listOf(FileChangeEvent.Removed(fileId, size)))
  }

  suspend fun createFileRecord(accountId: Long, uri: Uri): FileLoadData {
    // A uri with no resolvable name fails before anything is inserted.
    val name = fileName(context, uri)
      ?: throw IllegalArgumentException("File name must not be null")

    val now = Clock.nowSeconds()
    // New load: status UNDONE, size 0, added and used times both now, type resolved from the name.
    val fileInfo = FileLoadData(
      accountId,
      FileStatus.UNDONE,
      0L,
      now,
      now,
      name,
      mailboxProvider.resolveType(name),
      false,
      null,
      null,
      0x3000
    )
    // An insert failure is thrown; the returned id is put into the copy handed back.
    val id = InsertFileWithLoad(fileInfo).performQuery(database).getOrThrow()

    return FileLoadData.copy(fileInfo, id, null, 16384)
  }

  suspend fun publishChanges(accountId: Long, changes: Iterable<FileChangeEvent>) {
    // ensureCaches runs first so the first event of a new account has a flow to go into.
    lock.withLock {
      ensureCaches(accountId)
      fileLock[accountId]?.emit(changes)
    }
  }

  suspend fun findFile(fileId: Long): FileLoadData? {
    // Null both for a missing file and for a failed query.
    return GetFileById(fileId).performQuery(database).getOrNull()
  }

  suspend fun deleteFiles(files: List<FileData>) {
    // Rows and loads of all files go in one query; if it fails, storage and events are left
    // untouched.
    val result = DeleteFilesAndLoadsTx(ArrayList(files.map { it.id })).performQuery(database)
    if (result.isFailure) {
      return
    }

    // Each file gets its own Removed event on its own account, with the size read before the
    // storage call.
    for (file in files) {
      val key = StoragePaths.path(file.accountId, file.id)
      val size = runCatching { fileStorage.size(key) }.getOrDefault(0L)
      fileStorage.copy(key, true)
      publishChanges(file.accountId, listOf(FileChangeEvent.Removed(file.id, size)))
    }
  }

  override suspend fun retainFile(fileId: Long) {
    // An id of -1 is skipped without a query.
    if (fileId == -1L) return
    val result = IncrementRefAndSetPending(fileId).performQuery(database)
    // false means no such row; a query failure is thrown unchanged below.
    if (result.getOrNull() == false) {
      throw FileNotFoundException("File with ID $fileId does not exist")
    }
    result.exceptionOrNull()?.let { throw it }
  }

  override suspend fun releaseFile(fileId: Long) {
    if (fileId == -1L) return
    val result = DecrementRefCount(fileId).performQuery(database)
    // The FileNotFoundException thrown here leaves the method; a failed query is rethrown after
    // this block.
    result.onSuccess { exists ->
      if (!exists) {
        throw FileNotFoundException("File with ID $fileId does not exist")
      }
      // Reloaded to see the count after the decrement; first() throws if the row is gone.
      val file = GetFilesByIds(setOf(fileId)).performQuery(database).getOrThrow().first()
      // Still referenced or persistent files are kept
      if (file.refCount <= 0L && !file.isPending) {
        // Upload and download for the file are stopped before its rows and bytes are deleted.
        uploadIds.release(fileId)
        downloads.pause(fileId)
        deleteFiles(listOf(file))
      }
    }
    result.exceptionOrNull()?.let { throw it }
  }

  override suspend fun deleteAccountFiles(accountId: Long) {
    // Like the other joins below, this waits for the startup job while it is still running.
    syncJob?.join()
    // coroutineScope returns only when its async child is done, so the sizes are listed before the
    // rows are read; a listing error gives an empty map.
    val storedSizes = coroutineScope {
      async {
        try {
          fileStorage.listSizes(StoragePaths.path(accountId, null))
        } catch (e: Exception) {
          emptyMap()
        }
      }
    }
    // A failed lookup returns before anything is deleted.
    val files = GetFilesByAccount(accountId).performQuery(database).getOrNull() ?: return

    // The account's rows go in one query; a failure is thrown before downloads, uploads or storage
    // are touched.
    DeleteAccountFilesTx(accountId).performQuery(database).getOrThrow()
    val fileIds = ArrayList<Long>(files.size)
    val sizes = try {
      storedSizes.await()
    } catch (e: Throwable) {
      emptyMap()
    }
    // Sizes are keyed by the id's decimal text, so file 42 reads the entry for 42; a missing entry
    // goes through orZero.
    val changes = files.map { file ->
      fileIds.add(file.id)
      FileChangeEvent.Removed(file.id, sizes[file.id.toString()].orZero())
    }
    // Downloads are paused and upload handles released for every file the account had.
    if (fileIds.isNotEmpty()) {
      downloads.pauseAll(fileIds)
      uploadIds.releaseAll(fileIds)
    }

    // Events are published and the account's flows dropped in a coroutine on the manager's scope,
    // not awaited here.
    scope.launch { DeleteAction(accountId, this@DataFileManager, changes)(this) }
    fileStorage.copy(StoragePaths.path(accountId, null), false)
  }

  override suspend fun touchFile(fileId: Long) {
    // Unknown files are skipped; only files findFile sees get a new used time.
    findFile(fileId) ?: return
    SetUsedTime(fileId, Clock.nowSeconds()).performQuery(database)
  }

  override suspend fun observeFileSizes(
    mailbox: FileCategory,
    fileIds: Set<Long>,
    includeAll: Boolean
  ): List<FileSize> {
    // Null when no account is found for the file in the category, which leaves the file out of the
    // result.
    suspend fun sizeOf(fileId: Long): Long? {
      val job = currentJob()
      val accountId = FileAccountLookup(fileId, mailbox, job).performQuery(database).getOrThrow() ?: return null
      return fileStorage.size(StoragePaths.path(accountId, fileId))
    }

    syncJob?.join()
    val handled = HashSet<Long>()
    var result: List<FileSize>? = null
    // Launched in the caller's context; the loop below yields until it stores the list.
    CoroutineScope(coroutineContext).launch {
      result = fileIds.mapNotNull { fileId ->
        handled.add(fileId)
        sizeOf(fileId)?.let { FileSize(fileId, it) }
      }
    }

    // Wait until the coroutine above has produced a result
    var current = result
    while (current == null) {
      yield()
      current = result
    }
    return current
  }

  override suspend fun getFileRefInfos(fileIds: Set<Long>): List<FileInternalData> {
    // A failed query is thrown; each row keeps only id, account, reference count and pending flag.
    return GetFilesByIds(fileIds).performQuery(database).getOrThrow().map { file ->
      FileInternalData(file.id, file.accountId, file.refCount, file.isPending)
    }
  }

  override suspend fun getFileRows(fileIds: List<Long>): List<FileNameData> {
    syncJob?.join()
    return GetLoadIdsAndNames(fileIds).performQuery(database).getOrThrow()
  }

  override suspend fun getAccountFileManager(accountId: Long): AccountFileManager {
    syncJob?.join()
    // Under lock, ensureCaches guarantees the three getValue calls below find entries. A new
    // AccountFileManager is built on every call, sharing the account's flows and the manager's
    // downloads and upload handles.
    return lock.withLock {
      ensureCaches(accountId)
      AccountFileManager(
      accountId,
      scope,
      fileApi,
      mailboxProvider,
      fileStorage,
      fileRepositoryLocal,
      downloadFactory,
      previewDownloader,
      database,
      downloads,
      uploadIds,
      fileLock.getValue(accountId),
      fileTasks.getValue(accountId),
      uploadFlows.getValue(accountId)
    )
    }
  }

  override suspend fun getAttachments(mailbox: FileCategory, after: Long?): List<FileAttachmentData> {
    syncJob?.join()
    val handled = HashSet<Long>()
    // Highest accepted position so far; after is exclusive and this bound inclusive, e.g. after 10
    // and bound 50 give the range 11..50.
    var upperBound: Long? = null

    // Inserts the attachment of the file into the list, sorted by position
    suspend fun insertAttachment(
      attachments: List<FileAttachmentData>,
      fileId: Long
    ): List<FileAttachmentData> {
      val job = currentJob()
      val attachment = AttachmentInfoQuery(fileId, mailbox, job).performQuery(database).getOrThrow()
      val bound = upperBound
      // Without either limit every position is accepted.
      val range = when {
        after != null && bound != null -> (after + 1L)..bound
        after != null -> (after + 1L)..Long.MAX_VALUE
        bound != null -> 0L..bound
        else -> null
      }
      if (attachment == null) {
        return attachments
      }
      val position = attachment.position
      if (range != null && position !in range) {
        return attachments
      }
      // First element with a greater position; equal positions go after existing ones, e.g. [3, 8]
      // plus 5 gives [3, 5, 8].
      val index = attachments.indexOfFirst { it.position > position }
      val updated = if (index >= 0) {
        ArrayList(attachments).apply { add(index, attachment) }
      } else {
        // Appending raises the bound: [3, 8] plus 9 gives bound 9, so later positions above 9 are
        // rejected.
        upperBound = position
        attachments + attachment
      }
      // Only inserted files are marked handled, so a rejected file is tried again on its next
      // Removed event.
      handled.add(fileId)
      return updated
    }

    var result: List<FileAttachmentData>? = null
    val collector = CoroutineScope(coroutineContext).launch {
      var attachments = emptyList<FileAttachmentData>()
      // onSubscription stores the current, empty list as soon as the collector subscribes, which
      // is what ends the wait below; after that, only Removed events for files not yet handled are
      // looked up.
      fileChanges.onSubscription { result = attachments }.collect { change ->
        if (change is FileChangeEvent.Removed && change.fileId !in handled) {
          attachments = insertAttachment(attachments, change.fileId)
          result = attachments
        }
      }
    }

    // Wait until the coroutine above has produced a result
    var current = result
    while (current == null) {
      yield()
      current = result
    }
    // The collector stops once a list is returned.
    collector.cancel()
    return current
  }

  override suspend fun releaseFiles(fileIds: LinkedList<Long>) {
    syncJob?.join()
    // A failed lookup returns quietly; found files are deleted whatever their reference count,
    // then their downloads paused and upload handles released.
    val files = GetFilesByIds(fileIds).performQuery(database).getOrNull() ?: return

    deleteFiles(files)
    for (file in files) {
      downloads.pause(file.id)
      uploadIds.release(file.id)
    }
  }

  override suspend fun selectFiles(fileIds: Set<Long>): List<FileAttachmentInternalData> {
    return FileRowsByIdQuery(fileIds).performQuery(database).getOrThrow()
  }

  override suspend fun getLoadStates(fileIds: Collection<Long>): Map<Long, Boolean> {
    return GetLoadStatesByFileIds(fileIds).performQuery(database).getOrThrow()
  }

  override suspend fun getFileSizes(fileIds: Set<Long>): List<FileSize> {
    syncJob?.join()
    val sizes = ArrayList<FileSize>(fileIds.size)
    for (fileId in fileIds) {
      // Any failure, including a file with no account where the !! throws, yields size 0, so every
      // id gets an entry: ids 1 and 2 with 2 unknown give sizes n and 0.
      val fileSize = try {
        val accountId = SelectFileAccountId(fileId).performQuery(database).getOrThrow()
        FileSize(fileId, fileStorage.size(StoragePaths.path(accountId!!, fileId)))
      } catch (e: Throwable) {
        FileSize(fileId, 0L)
      }
      sizes.add(fileSize)
    }
    return sizes
  }

  override suspend fun retainFiles(fileIds: List<Long>) {
    // -1 entries are dropped; an empty remainder means no transaction is opened.
    val existingIds = fileIds.filter { it != -1L }
    if (existingIds.isEmpty()) {
      return
    }

    // All increments share one transaction, committed only when every id was counted.
    val transaction = database.beginTransaction()
    val result = IncrementRefCounts(existingIds).performQuery(transaction)
    // e.g. 3 ids with a count of 2 roll back and throw that 1 file does not exist.
    result.onSuccess { count ->
      if (count >= existingIds.size) {
        transaction.commit()
      } else {
        transaction.rollback()
        throw IllegalArgumentException("${existingIds.size - count} files do not exist")
      }
    }

    // On success this returns after the commit; a failed query rolls back and is rethrown.
    val error = result.exceptionOrNull() ?: return
    transaction.rollback()
    throw error
  }

  override suspend fun exportFile(fileId: Long, uri: Uri): Flow<ProgressState> {
    syncJob?.join()
    val file = findFile(fileId)
    // Used time is set only when findFile sees the file. The account id then falls back to a
    // direct lookup, and if neither finds it a FileNotFoundException is thrown.
    if (file != null) {
      SetUsedTime(fileId, Clock.nowSeconds()).performQuery(database)
    }
    val accountId = file?.accountId
      ?: SelectFileAccountId(fileId).performQuery(database).getOrNull()
      ?: throw FileNotFoundException("File with id $fileId cannot be found")

    return fileStorage.upload(StoragePaths.path(accountId, fileId), uri)
  }

  override suspend fun openFile(fileId: Long): ResourceHandle {
    syncJob?.join()
    // Same lookup as exportFile: used time set when found, account id fallback,
    // FileNotFoundException otherwise.
    val file = findFile(fileId)
    if (file != null) {
      SetUsedTime(fileId, Clock.nowSeconds()).performQuery(database)
    }
    val accountId = file?.accountId
      ?: SelectFileAccountId(fileId).performQuery(database).getOrNull()
      ?: throw FileNotFoundException("File with id $fileId cannot be found")

    return ResourceHandle(fileStorage.remove(StoragePaths.path(accountId, fileId)))
  }

  override suspend fun importFile(accountId: Long, uri: Uri): FileAttributesData {
    syncJob?.join()
    // The record is inserted before any bytes are copied, so it has an id for the storage key.
    val file = createFileRecord(accountId, uri)

    // The copy goes through a hashing sink; on completion AddFailureHandler writes the load's size, checksum and DONE
    // status (the upload reads its size from there) and publishes the file as added.
    val size = Ref.LongRef()
    val hashing = Ref.ObjectRef<app.support.HashingSink?>()
    // The factory keeps the hashing sink it wraps so the completion step can read its byte count
    // and digest. On error, catch deletes the record and bytes and rethrows, and the completion
    // step then sees that cause and rethrows it too.
    fileStorage.download(uri, StoragePaths.path(accountId, file.id)) { app.support.HashingSink(it).also { sink -> hashing.element = sink } }
      .catch { error ->
        removeFile(accountId, file.id)
        throw error
      }
      .onCompletion(AddFailureHandler(size, hashing, file, this, accountId)::invoke)
      .collect()

    // size.element was set by the completion step before collect returned.
    return FileAttributesData(
      file.name,
      file.id,
      size.element
    )
  }

  override suspend fun getLoadNames(fileIds: Set<Long>): Map<Long, Boolean> {
    return SelectFileExistence(fileIds).performQuery(database).getOrThrow()
  }

  override suspend fun deleteMailboxFiles(
    mailbox: FileCategory,
    fileIds: Collection<Long>,
    excludeDeleted: Boolean
  ) {
    syncJob?.join()
    // Same path as releaseFiles, but the ids come from the category selection; a failed selection
    // returns quietly.
    val files = FileIdSelectionQuery(mailbox, fileIds, excludeDeleted, null)
      .performQuery(database).getOrNull() ?: return

    deleteFiles(files)
    for (file in files) {
      downloads.pause(file.id)
      uploadIds.release(file.id)
    }
  }

  override suspend fun saveFile(accountId: Long, source: BufferedSource): Long {
    syncJob?.join()
    // The row is inserted first so its id names the storage key.
    val fileId = InsertFile(accountId).performQuery(database).getOrThrow()
    val key = StoragePaths.path(accountId, fileId)
    try {
      // The whole source is copied into the sink of the handle createFolder returns before the id
      // is returned.
      val handle = fileStorage.createFolder(key, false)
      source.transferFlow(handle.sink).collect()
    } catch (e: Throwable) {
      // Drop the partially written file and its record
      fileStorage.copy(key, false)
      DeleteFile(fileId).performQuery(database)
      throw e
    }
    return fileId
  }

  // FileRegistry's members, under the names its callers use

  override fun getScope(): MutableSharedFlow<FileChangeEvent> = fileChanges

  /**
   * Rows from selectFiles are copied field by field into FileAttachmentData.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun addFiles(list: List<*>): List<FileAttachmentData> =
    selectFiles((list as List<Long>).toSet()).map {
      FileAttachmentData(it.id, it.accountId, it.size, it.name, it.addTime, it.usedTime, it.previewFileId)
    }

  override suspend fun buildSummary(ids: Set<Long>): List<FileInternalData> = getFileRefInfos(ids)

  // The count and total size of the given files of the category; the ids may come as numbers or as text.
  override suspend fun collectMatches(fileFilter: FileCategory, set: Set<*>, flag: Boolean): Flow<AttachmentFileCounter> =
    kotlinx.coroutines.flow.flow {
      // Ids are read through their text, so the number 5 and the text 5 both give 5 and merge,
      // while null or non-numeric entries are dropped.
      val sizes = observeFileSizes(fileFilter, set.mapNotNull { it?.toString()?.toLongOrNull() }.toSet(), flag)
      // e.g. sizes 100 and 250 give a count of 2 and a total of 350; the flow is cold, so sizes
      // are read again on each collection.
      emit(AttachmentFileCounter(sizes.size.toLong(), sizes.sumOf { it.size }))
    }

  @Suppress("UNCHECKED_CAST")
  override suspend fun countFiles(set: Set<*>): List<FileSize> = getFileSizes(set as Set<Long>)

  override suspend fun countFiles(id: Long): Any? = touchFile(id)

  @Suppress("UNCHECKED_CAST")
  override suspend fun decrementRefCount(list: List<*>): Any? = retainFiles(list as List<Long>)

  /**
   * The id is used as an account id: all of that account's files are deleted.
   */
  override suspend fun deleteFile(id: Long): Any? = deleteAccountFiles(id)

  @Suppress("UNCHECKED_CAST")
  override suspend fun deleteFiles(set: Set<*>): Any? = getLoadNames(set as Set<Long>)

  @Suppress("UNCHECKED_CAST")
  override suspend fun enqueueFiles(linkedList: LinkedList<*>): Any? = releaseFiles(linkedList as LinkedList<Long>)

  @Suppress("UNCHECKED_CAST")
  override suspend fun filterFiles(fileFilter: FileCategory, collection: Collection<*>, flag: Boolean): Any? =
    deleteMailboxFiles(fileFilter, collection as Collection<Long>, flag)

  override suspend fun getFileRegistry(id: Long): AccountFileManager = getAccountFileManager(id)

  // The category's downloaded files (at most id of them), kept up to date from the file changes while the caller runs
  override suspend fun loadAttachment(fileFilter: FileCategory, id: Long?): Flow<List<FileAttachmentData>> {
    syncJob?.join()
    val stateFlowRef = Ref.ObjectRef<kotlinx.coroutines.flow.MutableStateFlow<List<FileAttachmentData>>?>()
    val knownIds = HashSet<Long>()
    val maxTimestamp = Ref.ObjectRef<Long?>()
    // AttachmentListFlow runs in a coroutine launched in the caller's context and must store its
    // state flow in stateFlowRef; this method yields until it does and returns that flow.
    CoroutineScope(coroutineContext).launch {
      AttachmentListFlow(fileChanges, stateFlowRef, fileFilter, null, id, this@DataFileManager, knownIds, maxTimestamp,
        knownIds, fileFilter, maxTimestamp, null)()
    }
    var current = stateFlowRef.element
    while (current == null) {
      yield()
      current = stateFlowRef.element
    }
    return current
  }

  override suspend fun readFileStream(id: Long): Any? = openFile(id)

  override suspend fun removeFile(value: Set<Long>): Any? = selectFiles(value)

  override suspend fun removeFiles(id: Long): Any? = retainFile(id)

  override suspend fun releaseRefCount(id: Long): Any? = releaseFile(id)

  @Suppress("UNCHECKED_CAST")
  override suspend fun saveFiles(collection: Collection<*>): Any? = getLoadStates(collection as Collection<Long>)

  override suspend fun updateFile(ids: Set<Long>): List<FileAttachmentInternalData> = selectFiles(ids)

  override suspend fun writeFileStream(id: Long, source: BufferedSource): Any? = saveFile(id, source)

  override suspend fun getAttachmentFlags(ids: Set<Long>): Map<Long, Boolean> = getLoadStates(ids)

  override suspend fun yieldUpload(id: Long): ResourceHandle = openFile(id)

  // The forms the change, cleanup and attachment-list steps call

  internal val eventFlow: MutableSharedFlow<FileChangeEvent>
    get() = fileChanges

  internal suspend fun scheduleCleanup() = removeExpiredFiles()

  /**
   * A null batch publishes nothing; otherwise this is publishChanges.
   */
  internal suspend fun persistFiles(accountId: Long, changes: Iterable<FileChangeEvent>?) {
    publishChanges(accountId, changes ?: return)
  }

  // The lock and the per-account flows, as the account removal drops them

  internal val mutex: Mutex
    get() = lock

  internal val pendingFileLoads: HashMap<Long, ChannelSharedFlow<Iterable<FileChangeEvent>>>
    get() = fileLock

  internal val fileProgress: HashMap<Long, ChannelSharedFlow<Unit?>>
    get() = fileTasks

  // The per-account upload flows and the parts an upload is resumed with

  internal val fileLoadStates: HashMap<Long, ChannelSharedFlow<UploadStartResult>>
    get() = uploadFlows

  internal val fileStats: UploadIdRegistry
    get() = uploadIds

  internal fun getFileStorage2(): FileStorage = fileStorage

  /**
   * Unchecked cast of the lazy handle to the query and write type that AddFailureHandler and the
   * resumed uploads are given.
   */
  @Suppress("UNCHECKED_CAST")
  fun getDatabase(): QueryTransaction<DatabaseQuery<*>, DatabaseWrite> =
    database as QueryTransaction<DatabaseQuery<*>, DatabaseWrite>

  companion object {
    /**
     * Inserts the attachment of the file into the list sorted by position, as getAttachments
     * does: lastId is exclusive, the bound in maxTimestamp inclusive, and a new last element moves
     * the bound to its position.
     */
    internal suspend fun fetchAndMergeRecords(
      category: FileCategory,
      repository: DataFileManager,
      maxTimestamp: Ref.ObjectRef<Long?>,
      knownIds: HashSet<Long>,
      lastId: Long?,
      attachments: List<FileAttachmentData>,
      fileId: Long
    ): List<FileAttachmentData> {
      val job = currentJob()
      // No attachment for the file in the category leaves the list as it is and the id unmarked.
      val attachment = AttachmentInfoQuery(fileId, category, job).performQuery(repository.database).getOrThrow()
        ?: return attachments
      val bound = maxTimestamp.element
      val position = attachment.position
      // With lastId 10 and bound 50, positions 10 and 51 are rejected and 11 and 50 accepted.
      if ((lastId != null && position <= lastId) || (bound != null && position > bound)) {
        return attachments
      }
      // Equal positions go after existing ones.
      val index = attachments.indexOfFirst { it.position > position }
      val updated = if (index >= 0) {
        ArrayList(attachments).apply { add(index, attachment) }
      } else {
        maxTimestamp.element = position
        attachments + attachment
      }
      // Only inserted files are recorded in knownIds, so rejected ones can be looked up again
      // later.
      knownIds.add(fileId)
      return updated
    }
  }
}
