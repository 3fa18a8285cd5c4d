package app.mail.facade

import app.attachment.counter.FileRegistry
import app.file2.FileSize
import media.classify.FileCategory
import media.classify.FileTypeResolver

/** The category of a file, from its name. */
fun FileTypeResolver.categoryOf(name: String): FileCategory = resolveType(name)

/** The stored sizes of the files [fileIds]. */
suspend fun FileRegistry.yieldUploads(fileIds: Set<Long>): List<FileSize> = countFiles(fileIds)

val FileSize.id: Long
    get() = fileId
