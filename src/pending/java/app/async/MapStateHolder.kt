package app.async

import app.message.read.MapDiffFunction
import app.account.SwitchFunction

class MapStateHolder<T, S>(private val reducer: MapDiffFunction, private val sink: SwitchFunction) {
    private var state: Map<T, S> = emptyMap()

    fun applyState(map: Map<T, S>) {
        val old = this.state
        this.state = map
        val updated = reducer(old, map)
        sink(updated)
    }

    /**
     * State is replaced before block runs; sink receives the diff only after block returns, and
     * never if it throws.
     */
    suspend fun update(map: LinkedHashMap<T, S>, block: suspend () -> Unit) {
        val old = this.state
        this.state = map
        val updated = reducer(old, map)
        block()
        sink(updated)
    }
}
