/*
 * Continuation object for resuming AwaitResultKt.awaitResult: invokeSuspend records the resumed
 * value, flags label and calls back in with this object.
 */
package app.coroutine3;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.domain.util.extension.ShareStateFlowExtensionKt", f = "ShareStateFlowExtension.kt", l = 8, m = "getSuccessStateOrThrow")
public final class GetSuccessStateOrThrowContinuation extends Continuation {
    public int label;
    public Object result;

    public GetSuccessStateOrThrowContinuation(app.coroutine.context.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, marking this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return AwaitResultKt.awaitResult(null, this);
    }
}
