/*
 * Downloads web content in the background and reports a DownloadResult. invoke wraps the download
 * in a WebContentDownloadLambda, which is given this action, and hands it to
 * TutorialMessageMapper.launchSyncTask. It runs on the computeDispatcher of the shared
 * DispatcherSet, and onResult receives the outcome.
 */
package app.flow2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import web.download.DownloadResult;
import web.download.WebContentDownload;
import app.mail.bridge.MailSource;
import app.usecase.TypedFunction;

public final class FetchPageAction extends TypedFunction.Invoker1<WebContentDownload, DownloadResult> {
    public final DispatcherSet cache;
    public final MailSource store;

    public FetchPageAction(DispatcherSet dispatcherSet, MailSource mailSource) {
        this.cache = dispatcherSet;
        this.store = mailSource;
    }

    @Override
    public final Job invoke(CoroutineScope scope, WebContentDownload contentDownload, kotlin.jvm.functions.Function1 onResult) {
        kotlin.jvm.functions.Function1 fetchPageLambda = new WebContentDownloadLambda(this, contentDownload, null);
        // The returned Job belongs to the caller's scope, so cancelling that scope or the Job
        // stops the work.
        return TutorialMessageMapper.launchSyncTask(scope, this.cache.computeDispatcher, onResult, fetchPageLambda);
    }
}
