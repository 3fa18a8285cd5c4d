package app.file.usecase

import kotlin.coroutines.Continuation
import java.io.InputStream

internal class FileInputStreamGetPerform(
	private val useCase: StreamLoader,
	private val fileId: Long
) : suspend () -> InputStream {
	/**
	 * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
	 * left null and not used.
	 */
	constructor(
		useCase: StreamLoader,
		fileId: Long,
		@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
	) : this(useCase, fileId)

	override suspend fun invoke() = perform()


	/**
	 * Looked up lazily; the caller owns the returned stream and must close it.
	 */
	private val repository by lazy { useCase.fileSystem }

	suspend fun perform(): InputStream {
		return repository.openFileInputStream(fileId)
	}
}
