/*
 * Wraps an error response in an ApiErrorException and reports that one exception as the failure of
 * every draft request in this chunk.
 */
package app.loader3

import exceptions.ApiErrorException
import app.search3.SearchRequest
import net.calrarex.mail.core.rest.entity.ErrorEntity

@Suppress("FunctionName")
class LoadDraftChunk4 (
    private val loader: MessageLoaderActor,
    private val ids: List<SearchRequest.DraftRequest>,
) {
    suspend operator fun invoke(entity: ErrorEntity) {
        val exception = ApiErrorException(entity)
        // toList() passes a fresh copy of the list.
        loader.reportFailure(ids.toList(), exception)
    }
}
