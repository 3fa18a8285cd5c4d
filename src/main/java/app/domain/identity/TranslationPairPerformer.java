/*
 * Starts the AddIdentityContinuation work for an email and password pair. invoke packs both
 * strings and this performer into that continuation and hands it, with the caller's scope and
 * onComplete, to TutorialMessageMapper.launchSyncTask on the compute dispatcher; the returned Job
 * is the caller's handle to that work.
 */
package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.AccountDataSource;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

public final class TranslationPairPerformer extends TypedFunction.SuspendInvoker2<String, String> {

    public final DispatcherSet dispatchers;

    public final AccountDataSource dataSource;

    public TranslationPairPerformer(DispatcherSet dispatchers, AccountDataSource dataSource) {
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.String arg1, java.lang.String arg2, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> onComplete) {
        // arg1 is read as the email and arg2 as the password; both are String, so arguments
        // swapped by a caller still compile and go through unnoticed.
        String email = arg1;
        String password = arg2;
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatchers.computeDispatcher,
                onComplete,
                new AddIdentityContinuation(this, email, password, null)
        );
    }
}
