package app.file.usecase

internal class FileInputCreatePerform(
	private val useCase: UriLoader,
	private val path: String
) {
	/**
	 * Resolved from useCase once, on first use, then reused.
	 */
	private val repository by lazy { useCase.fileSystem }

	suspend fun perform(): InputFile {
		return repository.findFileByName(path)
	}
}
