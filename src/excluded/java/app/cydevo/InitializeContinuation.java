/*
 * Saved state for a suspended DataAccountRenraFenCoordinator call, holding an AccountContactColors
 * in L$0 and an M5.c_2 in L$1. On resumption, invokeSuspend stores the value and re-enters the
 * static observeContactColors with the owning coordinator.
 */
package app.cydevo;

import i5.ContinuationImpl;
import i5.DebugMetadata;
import app.contacts.model.AccountContactColors;

@DebugMetadata(c = "net.calrarex.mail.data.renrafen.account.DataAccountRenraFenCoordinator", f = "DataAccountRenraFenCoordinator.kt", l = {74, 186}, m = "initialize")
public final class InitializeContinuation extends ContinuationImpl {
    public AccountContactColors L$0;
    public M5.c_2 L$1;
    public Object result;
    public int label;
    public final DataAccountRenraFenCoordinator this$0;

    public InitializeContinuation(DataAccountRenraFenCoordinator dataAccountRenraFenCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataAccountRenraFenCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the low bits alone, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return DataAccountRenraFenCoordinator.observeContactColors(this.this$0, this);
    }
}
