/*
 * Collects the given Float source and hands each value, as it arrives, to the controller's
 * applyAlpha.
 */
package app.bubble

import G5.r0_2
import kotlinx.coroutines.CoroutineScope

class AlphaFlowJob(
    private val flow: r0_2<Float>,
    private val controller: WelmeTiaFloatingActionButtonController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect {
            controller.applyAlpha(it)
        }
    }
}
