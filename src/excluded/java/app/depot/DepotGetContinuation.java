/*
 * u records the resumed result and sets the sign bit of label without touching its lower bits. It
 * then calls depot.get with a null first argument and this object, returning its result.
 */
package app.depot;

import app.mail.facade.Depot;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.util.depot.Depot", f = "Depot.kt", l = {54, 59}, m = "get")
public final class DepotGetContinuation extends d_2 {
    public int label;
    public Object result;
    public final Depot depot;

    public DepotGetContinuation(Depot depot, d_2 continuation) {
        super(continuation);
        this.depot = depot;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.depot.get(null, this);
    }
}
