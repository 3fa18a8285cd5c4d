/*
 * Starts a SecurityPageUrlPerform for a given SecurityPageType through
 * TutorialMessageMapper.launchSyncTask on the compute dispatcher of the injected DispatcherSet.
 * The caller's block is passed along unchanged, and the Job comes back to the caller.
 */
package app.settings6;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.settings2.AccountSettings;
import security.SecurityPageType;
import app.usecase.TypedFunction;

public final class ApplicationStateUseCase extends TypedFunction.Invoker1<SecurityPageType, AccountSettings> {

    public final MailboxFacade stateRepository;

    public final DispatcherSet account;


    public ApplicationStateUseCase(MailboxFacade stateRepository, DispatcherSet dispatcherSet) {
        this.account = dispatcherSet;
        this.stateRepository = stateRepository;

    }

    @Override
    public kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope scope, SecurityPageType obj, kotlin.jvm.functions.Function1 block) {
        // obj must be a SecurityPageType, and it is handed to SecurityPageUrlPerform.
        SecurityPageType key = obj;
        // The perform object is created inside the lambda, so a new one is built each time
        // launchSyncTask invokes it rather than when invoke is called.
        return TutorialMessageMapper.launchSyncTask(scope, account.computeDispatcher, block, continuation -> new SecurityPageUrlPerform(this, key).invoke((kotlin.coroutines.Continuation) continuation));
    }
}
