package app.flow2

import web.download.WebContentRequest

internal class WebContentGetLambda(
    private val useCase: FetchDetailAction,
    private val request: WebContentRequest
) {
    /**
     * Fetches messages for this request through the use case's store.
     */
    suspend operator fun invoke() = request.run {
        useCase.store.fetchMessages(this)
    }
}
