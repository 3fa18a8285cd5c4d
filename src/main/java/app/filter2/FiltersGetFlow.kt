package app.filter2

import app.coroutine.launchSyncTask
import app.mail.facade.FilterFacade
import app.mail.filter.Filters
import app.mailbox2.MailboxFlagCheck
import app.updatable.Updatable
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Loads the account's filters: the callback gets the Updatable that follows them, or the failure.
 */
class FiltersGetFlow(@JvmField val filterRepository: FilterFacade) : TypedFunction.FlowInvoker<Updatable<Filters>>() {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: CoroutineScope, function1: (Result<Updatable<Filters>>) -> Unit): Job =
        coroutineScope.launchSyncTask(EmptyCoroutineContext, function1) {
            filterRepository.filtersGet(MailboxFlagCheck(coroutineScope)) as Updatable<Filters>
        }

    /** invoke under the name the filter edit screen calls. */
    fun observe(coroutineScope: CoroutineScope, function1: (Result<Updatable<Filters>>) -> Unit): Job =
        invoke(coroutineScope, function1)
}
