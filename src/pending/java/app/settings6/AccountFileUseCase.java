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
     * launches on g5.h_2.s rather than account.computeDispatcher.
     */
    @Override
    public D5.P0_2 invoke(D5.L_2 scope, Object obj, r5.l_2 block) {
        long longValue = ((Number) obj).longValue();
        SettingsGeneralGetPerform useCase = new SettingsGeneralGetPerform(this, longValue, scope, null);
        return TutorialMessageMapper.launchSyncTask(scope, g5.h_2.s, block, useCase);
    }
}
