/*
 * Suspend function object whose invocation stops the controller's preload and clears its
 * out-of-space flag.
 */
package accounts

import kotlin.coroutines.Continuation

/** Cancels the preload. */
class CancelPreloadTask(
    private val controller: PreloadController,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = controller.cancel()
}
