package app.cydevo

import chunk.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.transform

class RenraFenFilterFlow(private val upstream: Flow<ChatEvent>) : Flow<ChatEvent> {

    /** Over a synchronizer's status, which dispatches the events in batches. */
    constructor(batches: SharedFlow<List<ChatEvent>>) : this(batches.transform { events -> events.forEach { emit(it) } })

    override suspend fun collect(collector: FlowCollector<ChatEvent>) {
        // Each collect wraps the given downstream collector in a new filter over the upstream
        // flow.
        upstream.collect(RenraFenFilterCollector(collector))
    }

    // Passes on only the events whose type is one of the contact event types.
    private class RenraFenFilterCollector<T>(
        private val downstream: FlowCollector<T>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Every upstream value is assumed to be a ChatEvent; any other value throws
            // ClassCastException here.
            val event = value as ChatEvent
            if (!ContactEventTypes.CONTACT_EVENT_TYPES.contains(event.type)) return
            downstream.emit(value)
        }
    }
}
