package app.sync.actor;

import app.mail.usecase.MailWrite;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of ClientActor.handleWrite.
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {225, 226}, m = "handleWrite")
public final class HandleWriteContinuation extends ContinuationImpl {
    // The MailWrite handleWrite still needs after it resumes.
    public MailWrite L$0;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public HandleWriteContinuation(ClientActor clientActor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Low bits of label keep the resume point; only the sign bit is added before re-entering
        // handleWrite.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleWrite(null, this);
    }
}
