package app.sync.actor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of ClientActor.handle.
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {103, 105, 111, 112, 113, 114, 115}, m = "handle")
public final class ClientActorHandleContinuation2 extends ContinuationImpl {
    // A ClientEvent that handle still needs after it resumes.
    public ClientEvent L$0;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public ClientActorHandleContinuation2(ClientActor clientActor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Low bits of label keep the resume point; only the sign bit is added before re-entering
        // handle.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
