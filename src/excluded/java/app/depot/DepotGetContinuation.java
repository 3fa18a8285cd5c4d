package app.depot;

import app.mail.facade.Depot;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.util.depot.Depot", f = "Depot.kt", l = {54, 59}, m = "get")
public final class DepotGetContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Depot depot;

    public DepotGetContinuation(Depot depot, ContinuationImpl continuation) {
        super(continuation);
        this.depot = depot;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of label, then re-enters get with this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.depot.get(null, this);
    }
}
