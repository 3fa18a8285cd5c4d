package app.settings6;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.ImnRepository;
import app.settings2.GeneralSettingsState;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

/**
 * Use case for getting general settings
 */

public final class AccountFileUseCase extends TypedFunction.Invoker1<Long, Updatable<GeneralSettingsState>> {

    public final ImnRepository fileRepository;
    public final DispatcherSet account;

    public AccountFileUseCase(DispatcherSet account, ImnRepository fileRepository) {
        this.account = account;
        this.fileRepository = fileRepository;
    }

    /**
     * obj must be a Number and is read as a long. Unlike the other use cases here, this one
     * launches on kotlin.coroutines.EmptyCoroutineContext.INSTANCE rather than account.computeDispatcher.
     */
    @Override
    public kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope scope, Long obj, kotlin.jvm.functions.Function1 block) {
        long longValue = ((Number) obj).longValue();
        kotlin.jvm.functions.Function1 useCase = continuation -> new SettingsGeneralGetPerform(this, longValue, scope).perform((kotlin.coroutines.Continuation) continuation);
        return TutorialMessageMapper.launchSyncTask(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block, useCase);
    }
}
