package mail.helper

import account.lookup.FilterDtoKt
import app.factory3.MailApi
import app.factory3.MailStore
import exceptions.ApiErrorException
import net.calrarex.mail.common.model.mail.filter.Filter
import net.calrarex.mail.data.rest.mail.entity.filter.FilterApplyBody

/**
 * Applies a filter to the messages of one folder ([id]) of the account [secondId], the order in
 * which the filter facade passes them. The result is the count the server gives back; a server
 * error is thrown as ApiErrorException.
 */
class DataFilterApplier(
    private val executor: MailStore,
    private val api: MailApi,
) : FilterApplier {

    override suspend fun applyFilter(id: Long, filter: Filter, secondId: Long): Any =
        executor.fetchMapped(secondId, api.applyFilter(FilterApplyBody(id, FilterDtoKt.toRestFilter(filter)))).fold(
            { it.id },
            { error -> throw ApiErrorException(error) }
        )
}
