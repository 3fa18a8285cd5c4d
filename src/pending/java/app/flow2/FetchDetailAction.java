package app.flow2;

import D5.L_2;
import D5.P0_2;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import web.download.HttpResponse;
import web.download.WebContentRequest;
import app.mail.bridge.MailSource;
import app.usecase.TypedFunction;

/**
 * Runs a WebContentRequest off the caller and hands the HttpResponse to onResult.
 */
public final class FetchDetailAction extends TypedFunction.Invoker1<WebContentRequest, HttpResponse> {
    public final DispatcherSet cache;
    public final MailSource store;

    public FetchDetailAction(DispatcherSet dispatcherSet, MailSource mailSource) {
        this.cache = dispatcherSet;
        this.store = mailSource;
    }
    
    /**
     * The lambda captures this action and the request; the work is launched on the cache's
     * computeDispatcher rather than the calling thread.
     */
    @Override
    public final P0_2 invoke(L_2 scope, WebContentRequest contentRequest, r5.l_2 onResult) {
        r5.p_2 fetchDetailLambda = new WebContentGetLambda(this, contentRequest, null);
        return TutorialMessageMapper.launchSyncTask(scope, this.cache.computeDispatcher, onResult, fetchDetailLambda);
    }
}
