package app.renrafen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps the state of one suspended getRenraFenFlow call. accountId and accountEmail survive
 * the suspension, and label says where to continue.
 */
@DebugMetadata(c = "net.calrarex.mail.data.renrafen.DataRenraFenManager", f = "DataRenraFenManager.kt", l = {66, 67}, m = "getRenraFenFlow")
public final class RenraFenFlowContinuation extends ContinuationImpl {
    public String accountEmail;
    public Object result;
    public int label;
    public long accountId;
    public final DataRenraFenManager manager;

    public RenraFenFlowContinuation(DataRenraFenManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so getRenraFenFlow reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getRenraFenFlow(0L, this, null);
    }
}
