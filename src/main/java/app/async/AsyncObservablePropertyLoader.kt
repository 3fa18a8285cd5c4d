/*
 * Works as a suspend block over a CoroutineScope that runs the held continuation and stores its
 * result as the target holder's state.
 */
package app.async

import app.avatar3.AvatarDataPropertyContinuation
import app.state2.ValueHolder
import java.util.Optional
import kotlinx.coroutines.CoroutineScope

class AsyncObservablePropertyLoader(private val target: ValueHolder<*>, private val flow: AvatarDataPropertyContinuation) : suspend (CoroutineScope) -> Unit {
    /**
     * Optional.of throws NullPointerException if run returns null.
     */
    suspend fun load() {
        target.state = Optional.of(flow.run())
    }

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()
}
