package app.bubble

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope

class AlphaFlowJob(
    private val flow: StateFlow<Float>,
    private val controller: WelmeTiaFloatingActionButtonController
) {
    /**
     * Suspends while the flow emits; each value goes straight to applyAlpha.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect {
            controller.applyAlpha(it)
        }
    }
}
