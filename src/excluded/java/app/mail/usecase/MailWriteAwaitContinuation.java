/*
 * Continuation that lets a suspended SuspendUseCase await call resume. On resume it stores the
 * incoming value and flags the label, then re-enters SuspendUseCase.runAfterState with itself.
 */
package app.mail.usecase;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.MailWrite", f = "MailWrite.kt", l = {46, 47}, m = "await-IoAF18A$suspendImpl")
public final class MailWriteAwaitContinuation<P, R> extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendUseCase lastStep;
    public final SuspendUseCase<P, R> step;

    public MailWriteAwaitContinuation(SuspendUseCase suspendUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.step = suspendUseCase;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the state machine that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        Object outcome = SuspendUseCase.runAfterState(this.step, this);
        // A suspension marker passes through unchanged so the caller suspends too. Any other value
        // is a finished outcome, boxed in a Result for the resumed caller.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result<>(outcome);
    }
}
