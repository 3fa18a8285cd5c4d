/*
 * Launches, on the compute dispatcher of its dispatcher set, a job for a function of three strings
 * typed to yield a Boolean. The job runs an AutoVerifyAsContactContinuation built from this use
 * case. The continuation can reach the DataVerificationApi in searchIndex through this.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.functions.Function1;

import app.usecase.TypedFunction;

import mail.verification.DataVerificationApi;

public final class SearchUseCase extends TypedFunction.Invoker3<String, String, String, Boolean> {

    public SearchUseCase(DispatcherSet mailRepository, DataVerificationApi searchIndex) {
        this.mailRepository = mailRepository;
        this.searchIndex = searchIndex;
    }


    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope scope, final String accountEmail, final String senderName, final String signature, Function1 schedulingOptions) {
        final String email = accountEmail;
        final String senderNamenew = senderName;
        final String signaturenew = signature;
        // Account email, sender name and signature pass in parameter order. Because all three are
        // Strings, the compiler would not catch a swap.
        return TutorialMessageMapper.launchSyncTask(scope, this.mailRepository.computeDispatcher, schedulingOptions, new AutoVerifyAsContactContinuation(this, email, senderNamenew, signaturenew, null));
    }


    public final DispatcherSet mailRepository;

    public final DataVerificationApi searchIndex;
}
