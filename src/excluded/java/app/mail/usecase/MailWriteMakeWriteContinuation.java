/*
 * Continuation for a SimpleUseCase write call. On resume it records the incoming value and flags
 * the label, then re-enters SimpleUseCase.executeAndWrap with itself.
 */
package app.mail.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.MailWriteUnit", f = "MailWriteUnit.kt", l = {22}, m = "makeWrite$suspendImpl")
public final class MailWriteMakeWriteContinuation<P> extends ContinuationImpl {
    public int label;
    public Object result;
    public final SimpleUseCase<P> unit;

    public MailWriteMakeWriteContinuation(SimpleUseCase simpleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.unit = simpleUseCase;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the state machine that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        // The four other arguments are null, so the re-entered call can only take its progress
        // from this continuation's label and result.
        return SimpleUseCase.executeAndWrap(this.unit, null, null, null, null, this);
    }
}
