/*
 * A suspending call object that passes the request, which may be null, and the given status to the
 * manager's setTutorialStatus.
 */
package app.tutorial

import app.model.MessageAction
import app.tutorial2.TutorialStatusManager
import net.calrarex.mail.common.model.tutorial.TutorialStatus

/**
 * Сохранение статуса туториала
 *
 */
class TutorialStatusSaver(
    private val facade: TutorialStatusManager,
    private val request: MessageAction?,
    private val status: TutorialStatus
) {
    suspend operator fun invoke() = facade.setTutorialStatus(request, status)
}
