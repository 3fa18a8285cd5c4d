/*
 * Runs a web content request in the background and reports the HttpResponse. invoke wraps the
 * request in a WebContentGetLambda, which is given this action, and hands it to
 * TutorialMessageMapper.launchSyncTask. It runs on the computeDispatcher of the shared
 * DispatcherSet, and onResult receives the outcome.
 */
package app.flow2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import web.download.HttpResponse;
import web.download.WebContentRequest;
import app.mail.bridge.MailSource;
import app.usecase.TypedFunction;

public final class FetchDetailAction extends TypedFunction.Invoker1<WebContentRequest, HttpResponse> {
    public final DispatcherSet cache;
    public final MailSource store;

    public FetchDetailAction(DispatcherSet dispatcherSet, MailSource mailSource) {
        this.cache = dispatcherSet;
        this.store = mailSource;
    }
    
    @Override
    public final Job invoke(CoroutineScope scope, WebContentRequest contentRequest, kotlin.jvm.functions.Function1 onResult) {
        kotlin.jvm.functions.Function1 fetchDetailLambda = new WebContentGetLambda(this, contentRequest, null);
        // The returned Job belongs to the caller's scope, so cancelling that scope or the Job
        // stops the work.
        return TutorialMessageMapper.launchSyncTask(scope, this.cache.computeDispatcher, onResult, fetchDetailLambda);
    }
}
