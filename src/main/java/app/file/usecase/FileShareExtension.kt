package app.file.usecase

import app.file.FileFacade
import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The share of one file: export progress, then its content Uri and mime type.
 */
internal suspend fun FileFacade.fileById(fileId: Long): Flow<Result> = getFileById(fileId)
