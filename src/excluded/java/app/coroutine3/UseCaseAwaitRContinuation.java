/*
 * Resumption frame for a parameterless await with a result type: invokeSuspend saves the resumed
 * value, flags label and re-enters awaitCallback6 with two nulls and itself.
 */
package app.coroutine3;

import app.common.Result;
import app.coroutine.CoroutineScope;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.domain.util.extension.UseCaseExtensionKt", f = "UseCaseExtension.kt", l = 583, m = "performAwait")
public final class UseCaseAwaitRContinuation<R> extends Continuation {
    public int label;
    /**
     * Public scope slot that this class neither writes nor reads.
     */
    public CoroutineScope receiver;
    public Object result;

    public UseCaseAwaitRContinuation(app.coroutine.context.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = CoroutineAdaptersKt.awaitCallback6(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Any outcome except COROUTINE_SUSPENDED is wrapped in Result before returning.
        return new Result(outcome);
    }
}
