package app.async

import app.avatar3.AvatarDataPropertyContinuation
import app.state2.ValueHolder
import java.util.Optional

class AsyncObservablePropertyLoader(private val target: ValueHolder<Optional<Any?>>, private val flow: AvatarDataPropertyContinuation) {
    suspend fun load() {
        // Optional.of rejects null, so a null result throws instead of being stored.
        target.value = Optional.of(flow.get())
    }
}
