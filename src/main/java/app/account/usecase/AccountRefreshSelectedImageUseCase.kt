/*
 * Launches refreshSelectedImage through launchSyncTask on the compute dispatcher in the given
 * scope, with block taking the Result<Unit>; the returned Job is the launched work, which the
 * caller can cancel.
 */
package app.account.usecase

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import data.avatar.AvatarFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AccountRefreshSelectedImageUseCase(internal val settings: AvatarFacade, private val dispatchers: DispatcherSet) : TypedFunction.FlowInvoker<Unit>() {
    override fun invoke(scope: CoroutineScope, block: (Result<Unit>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            refreshSelectedImage()
        }
    }
}
