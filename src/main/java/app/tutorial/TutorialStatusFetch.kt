/*
 * A suspending call object that asks the manager for the tutorial status and passes along the
 * request, which may be null.
 */
package app.tutorial

import app.model.MessageAction
import app.tutorial2.TutorialStatusManager

/**
 * Фейч статуса туториала
 *
 */
class TutorialStatusFetch(
    private val facade: TutorialStatusManager,
    private val request: MessageAction?
) {
    suspend operator fun invoke() = facade.getTutorialStatus(request)
}
