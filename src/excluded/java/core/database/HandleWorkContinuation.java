/*
 * Keeps per-call state for CoreSavePoint.releaseSavePoint: a Work, a long in J$0, the label and
 * the last result. u stores its argument in result, flags label and calls again.
 */
package core.database;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.database.CoreTransaction", f = "CoreTransaction.kt", l = {123, 133, 178}, m = "handleWork")
/* compiled from: CoreTransaction.kt */
public final class HandleWorkContinuation extends d_2 {
    public CoreSavePoint.Work L$0;
    public long J$0;
    public int label;
    public Object result;
    public final CoreSavePoint<ReadQuery<?>, WriteQuery<?>> this$0;

    public HandleWorkContinuation(CoreSavePoint coreSavePoint, d_2 continuation) {
        super(continuation);
        this.this$0 = coreSavePoint;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls the static form with the owning save point, null as the middle argument, and this
        // object.
        return CoreSavePoint.releaseSavePoint(this.this$0, null, this);
    }
}
