package app.url

import app.api.ApiException
import app.api.ApiResponse
import app.concurrent.DispatcherSet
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
        // The caller does not wait for this request, and its result or failure is not returned to
        // the caller.
        scope.launch(dispatchers.computeDispatcher) {
            api.urlClick(UrlClickBody(url))
        }
    }

    override suspend fun selvoTixList(urls: List<String>): List<WithCleanQueryResponseUrl> {
        val response = api.urlsInspect(
            UrlsInspectBody(urls)
        )
        // Maps the successful response against the requested urls
        val toUrlList = { value: WithCleanQueryResponseUrlList ->
            value.list.filter { it.url in urls }
        }

        // An error response becomes ApiException. Entries whose url was not requested are dropped,
        // so the list can be shorter than urls.
        return when (val result = response.result) {
            is ApiResponse.Result.Success -> toUrlList(result.value)
            is ApiResponse.Result.Error -> throw ApiException()
        }
    }

}
