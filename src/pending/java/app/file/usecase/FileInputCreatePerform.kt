package app.file.usecase

import kotlin.coroutines.Continuation
import app.file2.FileAttachmentData
import android.net.Uri

internal class FileInputCreatePerform(
	private val useCase: UriLoader,
	private val path: String
) : suspend () -> Uri {
	/**
	 * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
	 * left null and not used.
	 */
	constructor(
		useCase: UriLoader,
		path: String,
		@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
	) : this(useCase, path)

	override suspend fun invoke() = perform()

	/**
	 * Resolved from useCase once, on first use, then reused.
	 */
	private val repository by lazy { useCase.fileSystem }

	suspend fun perform(): Uri {
		return repository.findFileByName(path)
	}
}
