package app.file.usecase

import app.file2.FileAttachmentData
import android.net.Uri

internal class FileInputCreatePerform(
	private val useCase: UriLoader,
	private val path: String
) {
	/**
	 * Resolved from useCase once, on first use, then reused.
	 */
	private val repository by lazy { useCase.fileSystem }

	suspend fun perform(): Uri {
		return repository.findFileByName(path)
	}
}
