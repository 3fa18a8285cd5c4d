/*
 * Maps each value of the source flow to the current Boolean of the repository's setting, reading
 * it anew per upstream value. Each collect call starts a fresh collection of the source through
 * the private collector.
 */
package app.mail.facade

import app.identity.IdentityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsStateFlow(
    private val source: FilteredFlow,
    private val transform: IdentityRepository,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val flowCollector = SettingsStateCollector(collector, transform)
        source.collect(flowCollector)
    }

    private class SettingsStateCollector(
        private val collector: FlowCollector<Boolean>,
        private val transform: IdentityRepository,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A value that is not an Identity makes this cast throw ClassCastException and ends
            // collection.
            val identity = value as IdentityRepository.Identity
            val setting = transform.getSetting()
            val enabled = setting.readValue()
            collector.emit(enabled)
        }
    }
}
