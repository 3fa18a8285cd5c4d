/*
 * Exposes the stored NormemexConfig as a cancellable use case. invoke launches a sync task in the
 * caller's scope, reads the value from the repository and hands the Result to callback.
 */
package app.normemex

import kotlinx.coroutines.Job
import app.coroutine.launchSyncTask
import app.coroutine3.TutorialMessageMapper
import app.mail.facade.ImnRepository
import app.mailbox2.MailboxFlagCheck
import app.updatable.Updatable
import app.usecase.TypedFunction
import normemex.config.NormemexConfig
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class NormemexConfigGetUseCase(
    private val repository: ImnRepository,
) : TypedFunction.FlowInvoker<Updatable<NormemexConfig>>() {
    override fun invoke(
        coroutineScope: CoroutineScope,
        callback: (Result<Updatable<NormemexConfig>>) -> Unit,
    ): Job {
        return launchSyncTask(coroutineScope, EmptyCoroutineContext, callback) {
            // Only the Updatable part of this cast is checked at runtime, because the type
            // argument is erased.
            repository.imnSignatureGet(MailboxFlagCheck(coroutineScope)) as Updatable<NormemexConfig>
        }
    }
}
