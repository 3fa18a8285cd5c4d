package app.presenter

import kotlin.coroutines.Continuation

class UrlsInspectPerformJob(
    private val useCase: AccountsLoader,
    private val urls: List<String>
) : suspend () -> Any? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: AccountsLoader,
        urls: List<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, urls)

    /**
     * Returns the repository response as is, without inspecting it.
     */
    override
    suspend operator fun invoke(): Any? {
        return useCase.repository.selvoTixList(urls)
    }
}
