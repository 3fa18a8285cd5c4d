package app.data

class LanlatorDeletePerform(
    private val useCase: LanlatorDeleteUseCase,
    private val emails: List<String>
) {
    suspend fun invoke() {
        // The whole list goes in one call, with no trimming or lowercasing.
        useCase.repository.deleteAll(emails)
    }
}
