/*
 * Coroutine body for the page-loaded step of a WebViewHost. It completes in one pass with no
 * suspension points: if the host accepts a move to RENDER, it clears the adapted flag and replaces
 * adaptationJob with a new adaptation job started from the previous one.
 */
package app.bodyread;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * Continuation for BodyReadWebView#handlePageLoaded
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.view.bodyread.BodyReadWebView$handlePageLoaded$1", f = "BodyReadWebView.kt", l = {}, m = "invokeSuspend")
public final class HandlePageLoadedContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final WebViewHost webView;

    public HandlePageLoadedContinuation(WebViewHost webView, Continuation<? super HandlePageLoadedContinuation> completion) {
        super(2, (Continuation) completion);
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Each invocation builds a fresh instance through create and runs it with Unit as its
        // input.
        return ((HandlePageLoadedContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HandlePageLoadedContinuation(this.webView, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // When advanceState returns false, the host is left unchanged and no adaptation starts.
        if (this.webView.advanceState(WebViewHost.RenderState.RENDER)) {
            this.webView.adapted = false;
            Job prevJob = this.webView.adaptationJob;
            // The old job is handed to startAdaptation instead of being cancelled here.
            this.webView.adaptationJob = this.webView.startAdaptation(prevJob);
        }
        return Unit.INSTANCE;
    }
}
