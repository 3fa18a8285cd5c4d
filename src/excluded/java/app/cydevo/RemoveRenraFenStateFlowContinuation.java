/*
 * Keeps a String, a c0_2 and an M5.c_2 across one suspension of a coordinator call. On resumption
 * it records the value in result and calls the static access$updateColorFlow on the owning
 * coordinator.
 */
package app.cydevo;

import G5.c0_2;
import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.renrafen.account.DataAccountRenraFenCoordinator", f = "DataAccountRenraFenCoordinator.kt", l = 186, m = "removeRenraFenMutableStateFlow")
public final class RemoveRenraFenStateFlowContinuation extends ContinuationImpl {
    public String L$0;
    public c0_2 L$1;
    public M5.c_2 L$2;
    public Object result;
    public int label;
    public final DataAccountRenraFenCoordinator this$0;

    public RemoveRenraFenStateFlowContinuation(DataAccountRenraFenCoordinator dataAccountRenraFenCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataAccountRenraFenCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The two middle arguments are null, so the saved values reach the call only through this
        // object.
        return DataAccountRenraFenCoordinator.access$updateColorFlow(this.this$0, null, null, this);
    }
}
