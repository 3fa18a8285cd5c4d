/*
 * A suspend () -> Unit object that saves one TelnoNorUpdate through the use case's repository.
 */
package app.imn

import kotlinx.coroutines.coroutineScope
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

internal class TelnoNorUpdateCoroutine(
    private val useCase: TelnoNorUpdateUseCase,
    private val update: TelnoNorUpdate,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // If the save fails, coroutineScope rethrows that failure to the caller.
        coroutineScope { TelnoNorUpdateSaveCoroutine(useCase, update)() }
    }
}
