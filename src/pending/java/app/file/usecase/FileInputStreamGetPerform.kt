package app.file.usecase

import java.io.InputStream

internal class FileInputStreamGetPerform(
	private val useCase: StreamLoader,
	private val fileId: Long
) {

	/**
	 * Looked up lazily; the caller owns the returned stream and must close it.
	 */
	private val repository by lazy { useCase.fileSystem }

	suspend fun perform(): InputStream {
		return repository.openFileInputStream(fileId)
	}
}
