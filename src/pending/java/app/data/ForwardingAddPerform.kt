package app.data

class ForwardingAddPerform(
    private val useCase: StringBooleanLoader,
    private val email: String
) {
    suspend fun invoke(): Boolean {
        // Trims and lowercases first, so " AbC " and "abc" look up the same name.
        val address = email.trim().lowercase()
        return useCase.store.findByName(address)
    }
}
