/*
 * Starts the DeleteIdentitiesContinuation work for a list of identity ids. invoke hands that
 * continuation, built with this performer and the ids, to TutorialMessageMapper.launchSyncTask
 * together with the caller's scope and onComplete, on the compute dispatcher; the returned Job is
 * the handle to that work.
 */
package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.AccountDataSource;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TranslationPerformer extends TypedFunction.SuspendInvoker1<List<? extends String>> {

    public final DispatcherSet dispatchers;

    public final AccountDataSource dataSource;

    public TranslationPerformer(DispatcherSet dispatchers, AccountDataSource dataSource) {
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.util.List<? extends java.lang.String> arg, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends kotlin.Unit>,kotlin.Unit> onComplete) {
        // The cast only narrows the static type; generics are erased, so it never fails at runtime
        // and the same list reference is passed to the continuation.
        List<String> identityIds = (List<String>) arg;
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatchers.computeDispatcher,
                onComplete,
                new DeleteIdentitiesContinuation(this, identityIds, null)
        );
    }
}
