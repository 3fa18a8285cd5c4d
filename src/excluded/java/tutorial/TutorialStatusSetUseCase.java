/*
 * Exposes a tutorial-status repository as a two-argument invoker. invoke casts params to
 * MessageAction and value to TutorialStatus, wraps both with this use case in a
 * TutorialStatusSetContinuation, and returns what TutorialMessageMapper.launchSyncTask gives for
 * it with the scope and callback. A wrongly typed argument throws ClassCastException before
 * anything launches.
 */
package tutorial;

import app.coroutine3.TutorialMessageMapper;
import app.model.MessageAction;
import app.tutorial.TutorialStatusRepository;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import net.calrarex.mail.common.model.tutorial.TutorialStatus;

public final class TutorialStatusSetUseCase extends TypedFunction.SuspendInvoker2<MessageAction, TutorialStatus> {
    public final TutorialStatusRepository repository;

    public TutorialStatusSetUseCase(TutorialStatusRepository repository) {
        this.repository = repository;
    }

    @Override
    public final P0_2 invoke(L_2 coroutineScope, Object params, Object value, r5.l_2 callback) {
        MessageAction messageAction = (MessageAction) params;
        TutorialStatus tutorialStatus = (TutorialStatus) value;
        TutorialStatusSetContinuation tutorialStatusSetContinuation = new TutorialStatusSetContinuation(this, messageAction, tutorialStatus, null);

        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, callback, tutorialStatusSetContinuation);
    }
}
