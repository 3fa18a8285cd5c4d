package app.file.usecase

import kotlin.coroutines.Continuation
import java.io.InputStream

internal class FileInputStreamGetPerform(
	private val useCase: StreamLoader,
	private val fileId: Long
) : Function1<Any?, Any?> {

	// The Java use case passes a null completion last.
	constructor(useCase: StreamLoader, fileId: Long, completion: Continuation<*>?) : this(useCase, fileId)

	// perform as the suspend block that launchSyncTask starts with its continuation.
	override fun invoke(continuation: Any?): Any? = startPerform(continuation) { perform() }

	/**
	 * Looked up lazily; the caller owns the returned stream and must close it.
	 */
	private val repository by lazy { useCase.fileSystem }

	suspend fun perform(): InputStream {
		return repository.openFileInputStream(fileId)
	}
}
