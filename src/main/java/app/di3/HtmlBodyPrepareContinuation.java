/*
 * A coroutine state machine built the same way as the create block. create copies runner and html
 * into a fresh instance, invoke starts that copy, and invokeSuspend makes the single call to
 * prepareHtmlBody. label is 0 before the call and 1 after it.
 */
package app.di3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block that SingleFlowRunner launches: reads the html through prepareHtmlBody with the
 * runner's gateway.
 */
public final class HtmlBodyPrepareContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final SingleFlowRunner runner;
    public final String html;

    public HtmlBodyPrepareContinuation(SingleFlowRunner runner, String html, Continuation completion) {
        super(1, completion);
        this.runner = runner;
        this.html = html;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new HtmlBodyPrepareContinuation(this.runner, this.html, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each invoke starts a new copy with label 0, so the same block can be launched again.
        return ((HtmlBodyPrepareContinuation) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set first so a resume after suspension goes to case 1 rather than
                // calling prepareHtmlBody again.
                this.label = 1;
                result = HtmlBodyPrepareContinuationKt.prepareHtmlBody(this.runner.session, this.html, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The resumed result is the prepared body, or a failure that is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
