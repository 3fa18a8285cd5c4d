package app.language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionLanguageChangeTrigger(
    private val upstream: Flow<LanguageEvent>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect starts a fresh collection of upstream and suspends until it completes,
        // passing events on in order.
        upstream.collect(LanguageChangeCollector(collector))
    }

    // Passes on a Unit for each Changed event and drops every other event.
    private class LanguageChangeCollector(
        private val downstream: FlowCollector<Unit>
    ) : FlowCollector<LanguageEvent> {
        override suspend fun emit(value: LanguageEvent) {
            if (value is LanguageEvent.Changed) {
                downstream.emit(Unit)
            }
        }
    }
}
