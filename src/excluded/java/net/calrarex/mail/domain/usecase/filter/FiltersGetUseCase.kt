/*
 * Loads filters as a flow use case: the facade call runs as a sync task on the caller's scope, and
 * its outcome goes to the callback.
 */
package net.calrarex.mail.domain.usecase.filter

import app.coroutine.launchSyncTask
import app.mail.filter.Filters
import app.mail.facade.FilterFacade
import app.mailbox2.MailboxFlagCheck
import app.updatable.Updatable
import app.usecase.BaseUseCase.FlowUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class FiltersGetUseCase(
    val useCase: FilterFacade
) : FlowUseCase<Updatable<Filters>>() {
    override fun perform(cs: CoroutineScope, callback: (Result<Updatable<Filters>>) -> Unit) =
        cs.launchSyncTask(EmptyCoroutineContext, callback) {
            // The mailbox flag check is built from the same scope the task is launched in.
            useCase.filtersGet(MailboxFlagCheck(cs))
        }
}
