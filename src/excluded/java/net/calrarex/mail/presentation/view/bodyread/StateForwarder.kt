/*
 * Adapts a plain callback into a FlowCollector, passing each emitted State straight to block.
 */
package net.calrarex.mail.presentation.view.bodyread

import kotlinx.coroutines.flow.FlowCollector

private class StateForwarder(
    private val block: (BodyReadWebView.State) -> Unit,
) : FlowCollector<BodyReadWebView.State> {
    override suspend fun emit(value: BodyReadWebView.State) = block(value)
}
