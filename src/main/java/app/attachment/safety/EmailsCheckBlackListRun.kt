package app.attachment.safety

import kotlin.coroutines.Continuation

class EmailsCheckBlackListRun(
    private val useCase: AttachmentsSafetyUseCase,
    private val emails: Iterable<String>
) : suspend () -> Any? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: AttachmentsSafetyUseCase,
        emails: Iterable<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, emails)

    override suspend fun invoke() = run()

    /**
     * Hands every given address to the use case's checker in one call.
     */
    suspend fun run() = useCase.checker.process(emails)
}
