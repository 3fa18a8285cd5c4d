/*
 * Launches a job on its dispatcher set's compute dispatcher for a function of three strings typed
 * to yield a String. The job runs a CanAutoVerifyContactIdContinuation that holds this use case.
 * Through that reference the continuation can reach the DataVerificationApi in searchIndex.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.functions.Function1;

import app.usecase.TypedFunction;

import mail.verification.DataVerificationApi;

public final class SearchByTermUseCase extends TypedFunction.Invoker3<String, String, String, String> {

    public SearchByTermUseCase(DispatcherSet mailRepository, DataVerificationApi searchIndex) {
        this.mailRepository = mailRepository;
        this.searchIndex = searchIndex;
    }


    @Override
    public final kotlinx.coroutines.Job invoke(CoroutineScope scope, final String accountEmail, final String bcc, final String subject, Function1 schedulingOptions) {
        final String email = accountEmail;
        final String bccNew = bcc;
        final String subjectNew = subject;
        // The three strings keep their parameter order: account email, then bcc, then subject. All
        // share one type, so a swap would go unnoticed.
        return TutorialMessageMapper.launchSyncTask(scope, this.mailRepository.computeDispatcher, schedulingOptions, new CanAutoVerifyContactIdContinuation(this, email, bccNew, subjectNew, null));
    }


    public final DispatcherSet mailRepository;

    public final DataVerificationApi searchIndex;
}
