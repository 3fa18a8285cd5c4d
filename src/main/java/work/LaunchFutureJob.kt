/*
 * Runs a suspend block in the given scope and settles a CallbackToFutureAdapter completer with its
 * result, cancellation or failure.
 */
package work

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LaunchFutureJob(
    private val block: suspend CoroutineScope.() -> Any?,
    private val completer: CallbackToFutureAdapter.Completer<Any?>
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            completer.set(block.invoke(coroutineScope))
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
