/*
 * Resumption frame for a two-parameter await with a result type: invokeSuspend stores the resumed
 * value, flags label and re-enters awaitCallback2 with null arguments and this object.
 */
package app.coroutine3;

import app.common.Result;
import app.coroutine.CoroutineScope;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.domain.util.extension.UseCaseExtensionKt", f = "UseCaseExtension.kt", l = 583, m = "performAwait")
public final class UseCaseAwaitP2RContinuation<P1, P2, R> extends Continuation {
    public int label;
    public CoroutineScope receiver;
    /**
     * The scope and the two saved slots are public and neither written nor read here.
     */
    public Object p1Saved;
    public Object p2Saved;
    public Object result;

    public UseCaseAwaitP2RContinuation(app.coroutine.context.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = CoroutineAdaptersKt.awaitCallback2(null, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Only a finished outcome is wrapped in Result; the suspended marker is passed back
        // unchanged.
        return new Result(outcome);
    }
}
