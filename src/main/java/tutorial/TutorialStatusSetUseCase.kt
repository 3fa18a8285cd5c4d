/*
 * Returns a suspend lambda that, when invoked, stores the given TutorialStatus for a MessageAction
 * through TutorialStatusManager; calling perform alone stores nothing.
 */
package tutorial

import app.model.MessageAction
import net.calrarex.mail.common.model.tutorial.TutorialStatus
import app.tutorial2.TutorialStatusManager

class TutorialStatusSetUseCase(
    private val repository: TutorialStatusManager
) {
    fun perform(messageAction: MessageAction, status: TutorialStatus): suspend () -> Unit = {
        repository.setTutorialStatus(messageAction, status)
    }
}
