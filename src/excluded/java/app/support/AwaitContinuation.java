/*
 * Holds the resume state of an await on a CompletableResult: when u receives the resumed value it
 * stores it in result, sets the top bit of label, and re-enters CompletableResult.awaitSuspendImpl
 * with this object.
 */
package app.support;

import h5.CoroutineSingletons;

@i5.f_2(c = "net.calrarex.mail.core.util.CompletableResult", f = "CompletableResult.kt", l = {23}, m = "await-IoAF18A$suspendImpl")
public final class AwaitContinuation<T> extends i5.d_2 {
    public final CompletableResult<T> completableResult;
    public int label;
    public Object result;

    public AwaitContinuation(CompletableResult<T> completableResult, i5.d_2 continuation) {
        super(continuation);
        this.completableResult = completableResult;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = CompletableResult.awaitSuspendImpl(this.completableResult, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped before being
        // returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new c5.l_2<>(outcome);
    }
}
