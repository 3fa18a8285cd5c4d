/*
 * Collects the source and stores each value under the listener's hash code in the controller's
 * attachment screens, then calls updateVisibility(true).
 */
package app.bubble

import G5.r0_2
import attachment.AttachmentScreen
import kotlinx.coroutines.CoroutineScope
import q0.j_2

class FragmentResumeJob(
    private val source: r0_2<Any?>,
    private val listener: j_2,
    private val controller: WelmeTiaFloatingActionButtonController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.collect {
            // Any value that is not an AttachmentScreen, null included, throws here and ends
            // collection.
            val s = it as AttachmentScreen
            controller.attachmentScreens.put(listener.hashCode(), s)
            controller.updateVisibility(true)
        }
    }
}
