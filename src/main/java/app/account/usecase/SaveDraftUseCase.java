/*
 * Launches, on the compute dispatcher of its dispatcher set, a job running a
 * FinalizeLoginTwoFaContinuation over four strings and this use case. invoke only renames its
 * parameters before handing them on.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.ResultForwarderF;

import app.coroutine3.TutorialMessageMapper;

import app.model2.OtpResult;

import app.usecase.TypedFunction;

public final class SaveDraftUseCase extends TypedFunction.Invoker4<String, String, String, String, OtpResult> {


    public SaveDraftUseCase(DispatcherSet mailRepository, AuthorizationApi settings) {
        this.mailRepository = mailRepository;
        this.settings = settings;
    }


    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope scope, final String email1,
                                final String email2, final String code, final String domain,
                                final ResultForwarderF schedulingOptions) {
        final String notValidEmail = email1;
        final String email = email2;
        final String deviceName = code;
        final String deviceId = domain;
        // The continuation receives the first string, then this use case, then the other three
        // strings. Since all four are Strings, reordering these arguments would mix them up
        // without any type error.
        return TutorialMessageMapper.launchSyncTask(scope, this.mailRepository.computeDispatcher, schedulingOptions, new FinalizeLoginTwoFaContinuation(notValidEmail, this, email, deviceName, deviceId,
                null) );
    }


    public final DispatcherSet mailRepository;

    public final AuthorizationApi settings;
}
