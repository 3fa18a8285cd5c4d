/*
 * Runs a block in a new coroutine under the given context and reports its outcome to a callback as
 * a Result, rather than throwing.
 */
package app.coroutine3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launch a coroutine with error handling
 */
fun <T> CoroutineScope.launchCatching(
    block: suspend () -> T,
    resultHandler: (Result<T>) -> Unit,
    context: CoroutineContext
) {
    launch(context) {
        // Anything block throws becomes a failed Result here, so resultHandler still runs.
        val result = runCatching { withContext(context) { block() } }
        resultHandler(result)
    }
}
