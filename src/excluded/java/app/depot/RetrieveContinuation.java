package app.depot;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.util.depot.MessageIndexesDataDepot", f = "MessageIndexesDataDepot.kt", l = 30, m = "retrieve")
public final class RetrieveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MessageIndexesDataDepot store;

    public RetrieveContinuation(MessageIndexesDataDepot messageIndexesDataDepot, ContinuationImpl continuation) {
        super(continuation);
        this.store = messageIndexesDataDepot;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of label before re-entering retrieve with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.store.retrieve(null, this);
    }
}
