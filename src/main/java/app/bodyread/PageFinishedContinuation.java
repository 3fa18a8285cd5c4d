/*
 * Runs webView.handlePageFinished() as a coroutine body. invoke builds a fresh instance through
 * create, bound to the caller's completion, and starts it. invokeSuspend then runs the call,
 * passing this instance as the continuation, and returns COROUTINE_SUSPENDED if the call pauses.
 * When the call ends, the same instance is resumed with its result.
 */
package app.bodyread;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation for BodyReadWebView#handlePageFinished
 */
public final class PageFinishedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the first run, 1 once handlePageFinished has been called.
     */
    public int label;
    public final WebViewHost webView;

    public PageFinishedContinuation(WebViewHost webView, Continuation<? super PageFinishedContinuation> completion) {
        super(2, (Continuation) completion);
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Each invoke runs a new instance, so this one's label stays 0. The scope argument does
        // not reach the body.
        return ((PageFinishedContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PageFinishedContinuation(this.webView, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 1 is the resume after handlePageFinished suspended; it is not called a second time.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Must be set before the call, because handlePageFinished can resume this instance
            // before it returns here.
            this.label = 1;
            Object finished = this.webView.handlePageFinished(this);
            if (finished == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return finished;
            }
        } else {
            // On resume, result holds handlePageFinished's outcome, and a failure it ended with is
            // rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
