/*
 * u records the resumed result and sets the sign bit of label, keeping the lower bits. It then
 * calls store.retrieve with a null first argument and this object as continuation, returning
 * whatever that call returns.
 */
package app.depot;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.util.depot.MessageIndexesDataDepot", f = "MessageIndexesDataDepot.kt", l = 30, m = "retrieve")
public final class RetrieveContinuation extends d_2 {
    public int label;
    public Object result;
    public final MessageIndexesDataDepot store;

    public RetrieveContinuation(MessageIndexesDataDepot messageIndexesDataDepot, d_2 continuation) {
        super(continuation);
        this.store = messageIndexesDataDepot;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.retrieve(null, this);
    }
}
