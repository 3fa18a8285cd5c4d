/*
 * Starts the SetDefaultIdentityContinuation work for one identity id. invoke builds that
 * continuation from this performer and the id and hands it, with the caller's scope and
 * onComplete, to TutorialMessageMapper.launchSyncTask on the compute dispatcher, returning the Job
 * that runs it.
 */
package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.AccountDataSource;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

public final class TranslationSingleStringPerformer extends TypedFunction.SuspendInvoker1<String> {

    public final DispatcherSet dispatchers;

    public final AccountDataSource dataSource;

    public TranslationSingleStringPerformer(DispatcherSet dispatchers, AccountDataSource dataSource) {
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.String arg, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends kotlin.Unit>,kotlin.Unit> onComplete) {
        // Same shape as TranslationSinglePerformer; only the continuation type differs, so the id
        // passes on unchecked here too.
        String identityId = arg;
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatchers.computeDispatcher,
                onComplete,
                new SetDefaultIdentityContinuation(this, identityId, null)
        );
    }
}
