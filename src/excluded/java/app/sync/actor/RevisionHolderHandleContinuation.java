package app.sync.actor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of ClientActor.RevisionHolder.handle.
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor$RevisionHolder", f = "ClientActor.kt", l = {360, 361, 368}, m = "handle")
public final class RevisionHolderHandleContinuation extends ContinuationImpl {
    // handle's locals kept across suspension; L$1 holds a RevisionHolder, L$0 any value.
    public Object L$0;
    public ClientActor.RevisionHolder L$1;
    public int label;
    public Object result;
    public final ClientActor.RevisionHolder this$0;

    public RevisionHolderHandleContinuation(ClientActor.RevisionHolder revisionHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = revisionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit added, low bits kept, so re-entering handle with this object continues from the
        // stored point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
