package app.bubble

import kotlinx.coroutines.flow.StateFlow
import attachment.AttachmentScreen
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.Fragment

class FragmentResumeJob(
    private val source: StateFlow<Any?>,
    private val listener: Fragment,
    private val controller: WelmeTiaFloatingActionButtonController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.collect {
            val s = it as AttachmentScreen
            // Screens are stored under the listener's hashCode, and visibility is refreshed on
            // every emission.
            controller.attachmentScreens.put(listener.hashCode(), s)
            controller.updateVisibility(true)
        }
    }
}
