package app.support;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.core.util.CompletableResult", f = "CompletableResult.kt", l = {23}, m = "await-IoAF18A$suspendImpl")
public final class AwaitContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CompletableResult<T> completableResult;
    public int label;
    public Object result;

    public AwaitContinuation(CompletableResult<T> completableResult, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.completableResult = completableResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = CompletableResult.awaitSuspendImpl(this.completableResult, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new kotlin.Result<>(outcome);
    }
}
