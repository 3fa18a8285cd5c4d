package app.data

class ForwardingConfirmCodePerform(
    private val useCase: ForwardingConfirmCodeUseCase,
    private val email: String,
    private val code: String
) {
    suspend fun invoke() {
        // Email and code are passed as given, with no trimming or lowercasing.
        useCase.repository.copyAttachment(email, code)
    }
}
