/*
 * Stores an image for one account: invoke launches setAccountImage(id, image) through
 * launchSyncTask on the compute dispatcher in the given scope, and block takes the Result<Unit>.
 * The id and image passed to invoke are the ones the launched work uses, and the returned Job is
 * that work.
 */
package app.account.usecase

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import data.avatar.AvatarFacade
import data.avatar.AvatarImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AccountSetImageUseCase(internal val draftStore: AvatarFacade, private val dispatchers: DispatcherSet) : TypedFunction.SuspendInvoker2<Long, AvatarImage>() {
    override fun invoke(scope: CoroutineScope, id: Long, image: AvatarImage, block: (Result<Unit>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            setAccountImage(id, image)
        }
    }
}
