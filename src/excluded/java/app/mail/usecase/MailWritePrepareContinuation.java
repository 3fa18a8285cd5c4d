/*
 * Continuation that resumes a SuspendUseCase prepare call. It records the value and flags the
 * label before calling prepare again with itself.
 */
package app.mail.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.MailWrite", f = "MailWrite.kt", l = {55}, m = "prepare")
public final class MailWritePrepareContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendUseCase lastStep;
    public final SuspendUseCase<Object, Object> step;

    public MailWritePrepareContinuation(SuspendUseCase suspendUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.step = suspendUseCase;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the state machine that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        // Unlike the await continuation, prepare's return value goes back unwrapped, whether it is
        // the suspension marker or a finished value.
        return this.step.prepare(this);
    }
}
