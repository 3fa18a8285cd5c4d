package app.cydevo;

import i5.ContinuationImpl;
import i5.DebugMetadata;

/**
 * Saved state for resuming getRenraFenFlow. L$0 to L$2 hold values kept across suspension, and
 * label records where to continue.
 */
@DebugMetadata(c = "net.calrarex.mail.data.renrafen.account.DataAccountRenraFenCoordinator", f = "DataAccountRenraFenCoordinator.kt", l = {58, 186, 61, 62, 198}, m = "getRenraFenFlow")
public final class GetRenraFenFlowContinuation extends ContinuationImpl {
    public String L$0;
    public Object L$1;
    public M5.c_2 L$2;
    public Object result;
    public int label;
    public final DataAccountRenraFenCoordinator this$0;

    public GetRenraFenFlowContinuation(DataAccountRenraFenCoordinator dataAccountRenraFenCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataAccountRenraFenCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells getRenraFenFlow that it is resuming with this object
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRenraFenFlow(null, this);
    }
}
