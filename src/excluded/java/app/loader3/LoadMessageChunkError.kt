/*
 * Wraps a saved error entity in ApiErrorException and reports it to the loader as the failure of
 * the whole request list.
 */
package app.loader3

import app.error.ApiErrorException
import app.search3.SearchRequest
import net.calrarex.mail.core.rest.entity.ErrorEntity

internal class LoadMessageChunkError (
    private val loader: LoaderActor,
    private val requests: List<SearchRequest.MessageRequest>
) {
    suspend fun run(savedError: ErrorEntity) {
        val error = ApiErrorException(savedError)
        loader.reportFailure(requests, error)
    }
}
