/*
 * Carries state for a suspended cleanAndPrepareInitialMessageIndexesData call. u stores the
 * incoming result and sets the sign bit of label, keeping its lower bits. It then calls the helper
 * method again with null, 0L and this object and returns what that call returns.
 */
package app.depot;

import D5.L_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.util.depot.DepotHelper", f = "DepotHelper.kt", l = {27, 28}, m = "cleanAndPrepareInitialMessageIndexesData")
public final class CleanupContinuation extends d_2 {
    public long timestampMillis;
    public Object result;
    public int label;
    public L_2 indexes;
    public final DepotHelper helper;

    public CleanupContinuation(DepotHelper depotHelper, d_2 continuation) {
        super(continuation);
        this.helper = depotHelper;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return helper.cleanAndPrepareInitialMessageIndexesData(null, 0L, this);
    }
}
