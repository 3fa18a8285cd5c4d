/*
 * Runs the repository's imnTokenRefresh call through launchSyncTask in the caller's scope and
 * hands the callback a Result holding an Updatable<TelnoNor>. execute is only an alias of invoke.
 */
package app.imn

import app.coroutine.launchSyncTask
import app.mailbox2.MailboxFlagCheck
import app.mail.facade.ImnRepository
import app.updatable.Updatable
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.common.model.mail.imn.TelnoNor
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Юскейс получения целого конфига
 *
 */
class TelnoNorGetUseCase(
    private val repository: ImnRepository
) : TypedFunction.FlowInvoker<Updatable<TelnoNor>>() {

    override fun invoke(context: CoroutineScope, callback: (Result<Updatable<TelnoNor>>) -> Unit) =
        launchSyncTask(context, EmptyCoroutineContext, callback) {
            // The MailboxFlagCheck is built from the same scope that the task is launched in.
            repository.imnTokenRefresh(MailboxFlagCheck(context))
        }

    // invoke under the name the keyword rule screen calls.
    fun execute(context: CoroutineScope, callback: (Result<Updatable<TelnoNor>>) -> Unit) = invoke(context, callback)
}
