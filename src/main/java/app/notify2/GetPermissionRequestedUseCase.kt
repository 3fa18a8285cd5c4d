/*
 * Exposes the facade's requestCloudPermission call as a use case that reports a Boolean result
 * through a callback.
 */
package app.notify2

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import notify.facade.NotifyCloudFacade
import app.coroutine3.TutorialMessageMapper

class GetPermissionRequestedUseCase(
    private val dispatcher: DispatcherSet,
    private val permissions: NotifyCloudFacade
) : TypedFunction.FlowInvoker<Boolean>() {

    override fun invoke(scope: CoroutineScope, block: (Result<Boolean>) -> Unit): Job {
        // The call goes to launchSyncTask with the compute dispatcher and the caller's block, and
        // its Job is returned so the caller can cancel the work.
        return launchSyncTask(scope, dispatcher.computeDispatcher, block) {
            permissions.requestCloudPermission()
        }
    }
}
