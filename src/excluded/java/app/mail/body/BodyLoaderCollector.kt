/*
 * Calls the loader gate's loading-state update on every true readiness value; false values are
 * ignored.
 */
package app.mail.body

import kotlinx.coroutines.flow.FlowCollector

private class BodyLoaderCollector(
    private val loader: DataBodyLoader,
) : FlowCollector<Boolean> {
    override suspend fun emit(ready: Boolean) {
        if (ready) {
            loader.gate.updateLoadingState()
        }
    }
}
