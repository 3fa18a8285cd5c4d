/*
 * Emits one null value to the collector and returns.
 */
package app.mail.facade

import kotlinx.coroutines.flow.FlowCollector

class AttachmentSizeEmitCoroutine {

    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
