/*
 * Passes on only the FileChangeEvent.Removed values of the wrapped flow, dropping every other
 * value and null; collecting it collects the source flow in the caller's coroutine.
 */
package app.sync7

import app.mail.data.FileChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(private val flow1: Flow<Any?>) : Flow<FileChangeEvent.Removed> {

    override suspend fun collect(collector: FlowCollector<FileChangeEvent.Removed>) {
        flow1.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is FileChangeEvent.Removed) {
                    collector.emit(value)
                }
            }
        })
    }

}
