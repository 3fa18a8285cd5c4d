package app.flow2

import web.download.WebContentDownload

internal class WebContentDownloadLambda(
    private val useCase: FetchPageAction,
    private val request: WebContentDownload
) {
    /**
     * Resolves the folder for this request through the use case's store.
     */
    suspend operator fun invoke() = request.run {
        useCase.store.resolveFolder(this)
    }
}
