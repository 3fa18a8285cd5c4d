package app.data

class LanlatorDeletePerform(
    private val useCase: StringListLoader,
    private val emails: List<String>
) {
    suspend fun invoke() {
        // The whole list goes in one call, with no trimming or lowercasing.
        useCase.store.deleteAll(emails)
    }
}
