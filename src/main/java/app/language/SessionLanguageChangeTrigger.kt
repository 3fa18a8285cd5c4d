package app.language

import app.providers.SessionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionLanguageChangeTrigger(
    private val upstream: Flow<SessionEvent>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect starts a fresh collection of upstream and suspends until it completes,
        // passing events on in order.
        upstream.collect(LanguageChangeCollector(collector))
    }

    // Passes on a Unit for each Started event (the app back in the foreground) and drops every
    // other event.
    private class LanguageChangeCollector(
        private val downstream: FlowCollector<Unit>
    ) : FlowCollector<SessionEvent> {
        override suspend fun emit(value: SessionEvent) {
            if (value is SessionEvent.Started) {
                downstream.emit(Unit)
            }
        }
    }
}
