/*
 * Runs the block on the immediate main dispatcher, adding a context element built from this
 * scope's lifecycle.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun LifecycleCoroutineScope.q_2(
    noinline block: suspend CoroutineScope.() -> Unit
) {
    withContext(Dispatchers.Main.immediate, I_2(lifecycle, block, null))
}
