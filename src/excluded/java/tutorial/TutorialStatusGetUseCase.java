package tutorial;

import app.coroutine3.TutorialMessageMapper;
import app.model.MessageAction;
import app.tutorial.TutorialStatusRepository;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import net.calrarex.mail.common.model.tutorial.TutorialStatus;

public final class TutorialStatusGetUseCase extends TypedFunction.Invoker1<MessageAction, TutorialStatus> {
    public final TutorialStatusRepository repository;

    public TutorialStatusGetUseCase(TutorialStatusRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, Object params, kotlin.jvm.functions.Function1 callback) {
        MessageAction messageAction = (MessageAction) params;
        TutorialStatusGetContinuation tutorialStatusGetContinuation = new TutorialStatusGetContinuation(this, messageAction, null);

        // The lookup runs inside launchSyncTask and its outcome is delivered through callback.
        return TutorialMessageMapper.launchSyncTask(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, tutorialStatusGetContinuation);
    }
}
