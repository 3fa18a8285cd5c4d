package app.file.usecase

import kotlin.coroutines.Continuation
import app.file2.FileAttachmentData
import android.net.Uri

internal class FileInputCreatePerform(
	private val useCase: UriLoader,
	private val path: String
) : Function1<Any?, Any?> {

	// The Java use case passes a null completion last.
	constructor(useCase: UriLoader, path: String, completion: Continuation<*>?) : this(useCase, path)

	// perform as the suspend block that launchSyncTask starts with its continuation.
	override fun invoke(continuation: Any?): Any? = startPerform(continuation) { perform() }

	/**
	 * Resolved from useCase once, on first use, then reused.
	 */
	private val repository by lazy { useCase.fileSystem }

	suspend fun perform(): Uri {
		return repository.findFileByName(path)
	}
}
