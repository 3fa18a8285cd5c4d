/*
 * Returns a block that does not run yet: compose is called only when a caller invokes the block in
 * a coroutine scope.
 */
package app.mail.facade

import app.mail.MessageAction
import kotlinx.coroutines.CoroutineScope

internal fun messageComposeCreate(
    facade: MailSyncRepository,
    request: MessageAction,
): suspend CoroutineScope.() -> Any? = {
    facade.composeStep.compose(request)
}
