/*
 * Forwards a value downstream only when it is Boolean true; false values are dropped.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFilterCollector<T : Any>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
