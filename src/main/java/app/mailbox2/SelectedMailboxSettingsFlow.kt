/*
 * Presents the selected mailbox id for settings as a non-null Flow<Long>, wrapping the caller's
 * collector so that null states from the source are silently skipped.
 */
package app.mailbox2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class SelectedMailboxSettingsFlow(
    private val source: StateFlow<Long?>
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(SelectedMailboxSettingsCollector(collector))
    }

    private class SelectedMailboxSettingsCollector(
        private val collector: FlowCollector<Long>
    ) : FlowCollector<Long?> {
        override suspend fun emit(value: Long?) {
            // A null emits nothing.
            if (value != null) collector.emit(value)
        }
    }
}
