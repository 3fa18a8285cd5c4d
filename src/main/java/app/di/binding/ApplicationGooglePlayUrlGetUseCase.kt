/*
 * Runs the facade's Play URL lookup on the compute dispatcher within the caller's scope and
 * delivers the outcome to block as a Result.
 */
package app.di.binding

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.facade.ApplicationFacade
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.coroutine3.TutorialMessageMapper

class ApplicationGooglePlayUrlGetUseCase(val config: DispatcherSet, val facade: ApplicationFacade) : TypedFunction.FlowInvoker<String>() {
    override fun invoke(scope: CoroutineScope, block: Function1<Result<String>, Unit>): Job {
        // The returned Job lets the caller cancel the lookup.
        return launchSyncTask(scope, config.computeDispatcher, block) { facade.retrieveApplicationGooglePlayUrl() }
    }
}
