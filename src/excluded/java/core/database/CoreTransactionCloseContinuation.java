/*
 * Keeps per-call state for CoreSavePoint.finish: u records the value it receives in L$0, flags
 * label, and calls finish again, handing over this object.
 */
package core.database;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.database.CoreTransaction", f = "CoreTransaction.kt", l = {82, 238}, m = "close")
/* compiled from: CoreTransaction.kt */
public final class CoreTransactionCloseContinuation extends d_2 {
    public Object L$0;
    public int label;
    // The save point whose finish is called again; it is fixed at construction.
    public final CoreSavePoint<ReadQuery<?>, WriteQuery<?>> this$0;

    public CoreTransactionCloseContinuation(CoreSavePoint coreSavePoint, d_2 continuation) {
        super(continuation);
        this.this$0 = coreSavePoint;
    }

    @Override
    public final Object u(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finish(this);
    }
}
