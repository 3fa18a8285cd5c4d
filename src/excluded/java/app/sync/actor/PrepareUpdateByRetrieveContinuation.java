package app.sync.actor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of ClientActor.prepareUpdateByRetrieve.
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {421, 295, 299, 300, 446}, m = "prepareUpdateByRetrieve")
public final class PrepareUpdateByRetrieveContinuation extends ContinuationImpl {
    // Three untyped locals of prepareUpdateByRetrieve; their types are known only to that method.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public PrepareUpdateByRetrieveContinuation(ClientActor clientActor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit added, low bits kept, so prepareUpdateByRetrieve resumes at its stored point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareUpdateByRetrieve(this);
    }
}
