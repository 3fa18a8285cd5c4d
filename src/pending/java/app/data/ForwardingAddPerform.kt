package app.data

class ForwardingAddPerform(
    private val useCase: ForwardingAddUseCase,
    private val email: String
) {
    suspend fun invoke(): Boolean {
        // Trims and lowercases first, so " AbC " and "abc" look up the same name.
        val address = email.trim().lowercase()
        return useCase.repository.findByName(address)
    }
}
