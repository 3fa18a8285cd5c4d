/*
 * Wraps the upstream V_2 flow and passes only b_2.b_3 values on to the downstream collector,
 * dropping all other values.
 */
package belbetor

import G5.V_2
import app.constraints.b_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the "constraints not met" states of the upstream flow.
internal class ConstraintsNotMetFlow(private val upstream: V_2) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ConstraintsNotMetCollector(collector))
    }

    private class ConstraintsNotMetCollector(private val downstream: FlowCollector<Any>) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any other value returns without emitting, so the downstream collector never receives
            // it.
            if (value is b_2.b_3) {
                downstream.emit(value)
            }
        }

    }

}
