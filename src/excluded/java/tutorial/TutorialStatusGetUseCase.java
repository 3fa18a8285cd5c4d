/*
 * Exposes a tutorial-status repository as a one-argument invoker. invoke casts params to
 * MessageAction and wraps this use case and the action in a TutorialStatusGetContinuation. It
 * returns what TutorialMessageMapper.launchSyncTask gives for that continuation, the scope and the
 * callback.
 */
package tutorial;

import app.coroutine3.TutorialMessageMapper;
import app.model.MessageAction;
import app.tutorial.TutorialStatusRepository;
import app.usecase.TypedFunction;

import D5.L_2;
import D5.P0_2;

import net.calrarex.mail.common.model.tutorial.TutorialStatus;

public final class TutorialStatusGetUseCase extends TypedFunction.Invoker1<MessageAction, TutorialStatus> {
    public final TutorialStatusRepository repository;

    public TutorialStatusGetUseCase(TutorialStatusRepository repository) {
        this.repository = repository;
    }

    @Override
    public final P0_2 invoke(L_2 coroutineScope, Object params, r5.l_2 callback) {
        MessageAction messageAction = (MessageAction) params;
        TutorialStatusGetContinuation tutorialStatusGetContinuation = new TutorialStatusGetContinuation(this, messageAction, null);

        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, callback, tutorialStatusGetContinuation);
    }
}
