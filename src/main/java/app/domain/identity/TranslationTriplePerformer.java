/*
 * Starts the UpdateIdentityContinuation work for an identity id, an email and a name. invoke
 * builds that continuation from this performer and the three strings and passes it, with the
 * caller's scope and onComplete, to TutorialMessageMapper.launchSyncTask on the compute
 * dispatcher, returning the Job.
 */
package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.AccountDataSource;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

public final class TranslationTriplePerformer extends TypedFunction.Invoker3Plain<String, String, String> {

    public final DispatcherSet dispatchers;

    public final AccountDataSource dataSource;

    public TranslationTriplePerformer(DispatcherSet dispatchers, AccountDataSource dataSource) {
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
    }

    @Override
    public final Job invoke(CoroutineScope scope, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> onComplete) {
        // Example: invoke(scope, "x", "y", "z", cb) reads x as the id, y as the email and z as the
        // name, and builds the continuation as (this, "x", "z", "y", null).
        String identityId = arg1;
        String email = arg2;
        String name = arg3;
        // The third argument is passed before the second
        return TutorialMessageMapper.launchSyncTask(
                scope,
                dispatchers.computeDispatcher,
                onComplete,
                new UpdateIdentityContinuation(this, identityId, name, email, null)
        );
    }
}
