/*
 * Holds a map as a delegated property. Each replacement passes the old and new maps to the reducer
 * and sends the reducer's result to the sink.
 */
package app.async

import kotlin.reflect.KProperty

class MapStateHolder<T, S, E>(private val reducer: (Map<T, S>, Map<T, S>) -> E, private val sink: (E) -> Unit) {
    private var state: Map<T, S> = emptyMap()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Map<T, S> = state

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Map<T, S>) = applyState(value)

    fun applyState(map: Map<T, S>) {
        // The old map is captured before reassignment. For example, replacing {a=1} with {a=2}
        // calls reducer({a=1}, {a=2}).
        val old = this.state
        this.state = map
        val updated = reducer(old, map)
        sink(updated)
    }

    suspend fun update(map: LinkedHashMap<T, S>, block: suspend () -> Unit) {
        val old = this.state
        this.state = map
        val updated = reducer(old, map)
        // The state is already replaced when block runs, so block sees the new map, and the sink
        // is only called after block finishes.
        block()
        sink(updated)
    }
}
