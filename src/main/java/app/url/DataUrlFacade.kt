/*
 * Calls the URL inspection API in two ways. Click reports are sent without waiting, on the compute
 * dispatcher in the scope the facade is given. List lookups suspend the caller until the response
 * arrives and turn it into a map from each requested url to its ListEntryType.
 */
package app.url

import app.api.ApiException
import app.api.ApiResult
import app.concurrent.DispatcherSet
import app.db.WrappedQueryCallback
import model.ListEntryType
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectEntity
import selvotix.UrlInspectApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.calrarex.mail.data.rest.selvotix.entity.UrlClickBody
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectBody

internal class DataUrlFacade(
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
    private val api: UrlInspectApi
) : UrlListRepository {

    override fun reportUrlClick(url: String) {
        // reportUrlClick returns at once; the call's result and any error stay inside the launched
        // coroutine.
        scope.launch(dispatchers.computeDispatcher) {
            api.urlClick(UrlClickBody(url))
        }
    }

    override suspend fun selvoTixList(urls: List<String>): Map<String, ListEntryType> {
        // All urls go in one request body, and the caller stays suspended until the API answers.
        val response = api.urlsInspect(
            UrlsInspectBody(urls)
        )
        // Maps the successful response against the requested urls
        val toUrlList = { value: UrlsInspectEntity ->
            @Suppress("UNCHECKED_CAST")
            (WrappedQueryCallback(1, urls).invoke(value) as Map<String, ListEntryType>)
        }

        // An error response becomes ApiException.
        return when (val result = response.value) {
            is ApiResult.ApiResultValue.Success -> toUrlList(result.value)
            is ApiResult.ApiResultValue.Error -> throw ApiException()
        }
    }

}
