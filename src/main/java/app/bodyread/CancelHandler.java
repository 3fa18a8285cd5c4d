/*
 * Completion handler tied to a job and a WebViewHost that clears the host's content-job field when
 * the job ends.
 */
package app.bodyread;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1 {
    public final Job job;
    public final WebViewHost webView;

    public CancelHandler(Job job, WebViewHost webView) {
        this.job = job;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A cancelled job leaves contentJob untouched.
        if (!job.isCancelled()) {
            webView.contentJob = null;
        }
        return Unit.INSTANCE;
    }
}
