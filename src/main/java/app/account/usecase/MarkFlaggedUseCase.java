/*
 * Launches a job on the compute dispatcher of its dispatcher set. The job runs a
 * LogoutAllContinuation built from this use case and the Boolean argument. The same DispatcherSet
 * is stored twice, as mailRepository and dispatchers, both from one constructor argument. settings
 * holds the AuthorizationApi that the continuation can reach through this.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.functions.Function1;

import app.usecase.TypedFunction;

public final class MarkFlaggedUseCase extends TypedFunction.SuspendInvoker1<Boolean> {


    public MarkFlaggedUseCase(DispatcherSet mailRepository, AuthorizationApi settings) {
        this.mailRepository = mailRepository;
        this.settings = settings;
        this.dispatchers = mailRepository;
    }


    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope scope, final Boolean forceLogout, Function1 schedulingOptions) {
        return TutorialMessageMapper.launchSyncTask(scope, this.mailRepository.computeDispatcher, schedulingOptions, new LogoutAllContinuation(this, forceLogout, null));
    }


    public final DispatcherSet mailRepository;

    public final AuthorizationApi settings;
    // The dispatcher set under the name the logout handler reads.
    public final DispatcherSet dispatchers;
}
