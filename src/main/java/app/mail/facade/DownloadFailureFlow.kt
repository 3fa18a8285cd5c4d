/*
 * Narrows a stream of attachment results to its failures: collecting wraps the caller's collector
 * so that each upstream value is type-checked and only Failure values are passed on.
 */
package app.mail.facade

import app.mail.data.AttachmentResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadFailureFlow(
    private val upstream: Flow<AttachmentResult>,
) : Flow<AttachmentResult.Failure> {
    private class FailureCollector(
        private val downstream: FlowCollector<AttachmentResult.Failure>,
    ) : FlowCollector<AttachmentResult> {
        override suspend fun emit(value: AttachmentResult) {
            // Other results are dropped silently, so an upstream with no failures completes with
            // nothing emitted.
            if (value is AttachmentResult.Failure) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<AttachmentResult.Failure>) {
        upstream.collect(FailureCollector(collector))
    }
}
