/*
 * Wraps a TutorialStatusManager read for one MessageAction in a suspend lambda, which does nothing
 * until a caller invokes it.
 */
package tutorial

import app.model.MessageAction
import net.calrarex.mail.common.model.tutorial.TutorialStatus
import app.tutorial2.TutorialStatusManager

class TutorialStatusGetUseCase(
    private val repository: TutorialStatusManager
) {
    fun perform(messageAction: MessageAction): suspend () -> TutorialStatus = {
        repository.getTutorialStatus(messageAction)
    }
}
