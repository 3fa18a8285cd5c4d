/*
 * Serves filter facade calls by wrapping each in a request object, scheduling it on the selected
 * synchronizer and suspending until that request reports its result. Reads go through scheduleRead
 * with a FilterStateReducer, while add, remove and set requests go through scheduleIntention.
 * Applying a filter is passed straight to FilterApplier together with the current account id.
 */
package app.mail.facade

import app.account.DataAccountManagerApi
import app.async.dispatcherElement
import app.mailbox2.MailboxFlagCheck
import app.support.CompletableResult
import filterrequest.FilterAddRequest
import filterrequest.FilterRemoveRequest
import filterrequest.FilterSetRequest
import mail.filter.state.FilterStateReducer
import mail.helper.FilterApplier
import net.calrarex.mail.common.model.mail.filter.Filter
import net.calrarex.mail.common.model.mail.filter.FilterAction
import net.calrarex.mail.common.model.mail.filter.FilterCondition

class MessageBatchProcessor(
    private val processor: FilterApplier,
    accountManager: DataAccountManagerApi
) : MailFacade(accountManager), FilterFacade {
    override suspend fun filtersGet(forTypes: MailboxFlagCheck): app.updatable.Updatable<app.mail.filter.Filters> {

        // Each request is built with its own value from dispatcherElement(), obtained in the
        // calling coroutine.
        val reqCtxt = dispatcherElement()

        // Create a state reducer to handle the filter state
        val stateReducer = FilterStateReducer(forTypes, reqCtxt)

        // Schedule the reducer with the synchronizer
        getSelectedSynchronizer()
            .scheduleRead(stateReducer)
        // A failed read reaches the caller as an exception from getOrThrow.
        return stateReducer.awaitResult().getOrThrow()
    }

    override suspend fun filterApply(id: Long, filter: Filter) =
        processor.applyFilter(id, filter, currentAccountId())

    override suspend fun filtersRemove(ids: List<Long>) {
        // Removals are sequential: each request is awaited before the next id is scheduled.
        ids.forEach { id ->
            val reqCtxt = dispatcherElement()
            val req = FilterRemoveRequest(id, reqCtxt)
            getSelectedSynchronizer().scheduleIntention(req)
            req.awaitResult()
        }
    }

    override suspend fun filtersUpdate(
        id: List<FilterCondition<*>>,
        action: List<FilterAction>
    ) {
        val reqCtxt = dispatcherElement()
        val updatedFilter = FilterAddRequest(id, action, reqCtxt)
        getSelectedSynchronizer().scheduleIntention(updatedFilter)
        updatedFilter.awaitResult()
    }

    /**
     * The whole filter goes in one FilterSetRequest, awaited before returning.
     */
    override suspend fun filterUpdate(filter: Filter) {
        val reqCtxt = dispatcherElement()
        val request = FilterSetRequest(filter, reqCtxt)
        getSelectedSynchronizer().scheduleIntention(request)
        request.awaitResult()
    }
}
