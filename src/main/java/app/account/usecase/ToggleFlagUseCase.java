/*
 * Launches a job on the compute dispatcher of its dispatcher set that runs an
 * AccountLogoutContinuation. The continuation is built from this use case, a primitive account id
 * and a primitive flag. invoke only unboxes its arguments and delegates to performFlag, which
 * callers holding primitives can call directly.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.functions.Function1;

import app.usecase.TypedFunction;

public final class ToggleFlagUseCase extends TypedFunction.SuspendInvoker2<Long, Boolean> {


    public ToggleFlagUseCase(DispatcherSet mailRepository, AuthorizationApi settings) {
        this.mailRepository = mailRepository;
        this.settings = settings;
    }


    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope coroutineScope,
                                final Long accountId,
                                final Boolean token,
                                Function1 schedulingOptions) {
        // Both boxed arguments are unboxed here. A null account id or a null flag therefore throws
        // NullPointerException before any job is launched.
        return this.performFlag(coroutineScope, ((Number) accountId).longValue(), token, schedulingOptions);
    }

    public final kotlinx.coroutines.Job performFlag(CoroutineScope coroutineScope, final long accountId, final boolean enabled, Function1 schedulingOptions) {
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.mailRepository.computeDispatcher, schedulingOptions, new AccountLogoutContinuation(this, accountId, enabled, null));
    }

    public final DispatcherSet mailRepository;

    public final AuthorizationApi settings;
}
