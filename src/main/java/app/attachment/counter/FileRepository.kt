/*
 * Declares the suspend operations on stored files by id: retaining and releasing them singly or in
 * bulk, touching them, reading their sizes, rows, reference data and load states, opening and
 * saving content, and deleting files by account or by mailbox. importFile and exportFile override
 * FileRegistry members, and the rest are added here. fileChanges is a mutable shared flow, so the
 * same property serves both for emitting FileChangeEvent values and for collecting them.
 */
package app.attachment.counter

import android.net.Uri
import app.file2.FileAttachmentData
import app.file2.FileAttachmentInternalData
import app.file2.FileAttributesData
import app.file2.FileInternalData
import app.file2.FileNameData
import app.file2.FileSize
import app.mail.data.FileChangeEvent
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.model2.ProgressState
import media.classify.FileCategory
import okio.BufferedSource

/**
 * FileRegistry under the names DataFileManager implements it by.
 */
interface FileRepository : FileRegistry {
  val fileChanges: MutableSharedFlow<FileChangeEvent>

  suspend fun retainFile(fileId: Long)

  suspend fun releaseFile(fileId: Long)

  suspend fun deleteAccountFiles(accountId: Long)

  suspend fun touchFile(fileId: Long)

  suspend fun observeFileSizes(mailbox: FileCategory, fileIds: Set<Long>, includeAll: Boolean): List<FileSize>

  suspend fun getFileRefInfos(fileIds: Set<Long>): List<FileInternalData>

  suspend fun getFileRows(fileIds: List<Long>): List<FileNameData>

  suspend fun getAccountFileManager(accountId: Long): FileStorage

  suspend fun getAttachments(mailbox: FileCategory, after: Long?): List<FileAttachmentData>

  /**
   * Takes a LinkedList, not a List, so callers must hand over that concrete type.
   */
  suspend fun releaseFiles(fileIds: LinkedList<Long>)

  suspend fun selectFiles(fileIds: Set<Long>): List<FileAttachmentInternalData>

  suspend fun getLoadStates(fileIds: Collection<Long>): Map<Long, Boolean>

  suspend fun getFileSizes(fileIds: Set<Long>): List<FileSize>

  suspend fun retainFiles(fileIds: List<Long>)

  suspend fun openFile(fileId: Long): ResourceHandle

  override suspend fun importFile(accountId: Long, uri: Uri): FileAttributesData

  /**
   * Progress comes back as a Flow of ProgressState emissions rather than as one result.
   */
  override suspend fun exportFile(fileId: Long, uri: Uri): Flow<ProgressState>

  suspend fun getLoadNames(fileIds: Set<Long>): Map<Long, Boolean>

  suspend fun deleteMailboxFiles(mailbox: FileCategory, fileIds: Collection<Long>, excludeDeleted: Boolean)

  suspend fun saveFile(accountId: Long, source: BufferedSource): Long
}
