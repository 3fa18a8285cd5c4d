package tutorial;

import app.coroutine3.TutorialMessageMapper;
import app.model.MessageAction;
import app.tutorial.TutorialStatusRepository;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import net.calrarex.mail.common.model.tutorial.TutorialStatus;

public final class TutorialStatusSetUseCase extends TypedFunction.SuspendInvoker2<MessageAction, TutorialStatus> {
    public final TutorialStatusRepository repository;

    public TutorialStatusSetUseCase(TutorialStatusRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Object params, Object value, kotlin.jvm.functions.Function1 callback) {
        MessageAction messageAction = (MessageAction) params;
        TutorialStatus tutorialStatus = (TutorialStatus) value;
        TutorialStatusSetContinuation tutorialStatusSetContinuation = new TutorialStatusSetContinuation(this, messageAction, tutorialStatus, null);

        // The update runs inside launchSyncTask, with the result reported through callback.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, tutorialStatusSetContinuation);
    }
}
