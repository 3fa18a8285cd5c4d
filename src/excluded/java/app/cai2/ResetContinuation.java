/*
 * State for a suspended reset on the stored DataCaiManager: u saves the resumed value in result,
 * sets the sign bit of label, and calls reset with this object to carry on.
 */
package app.cai2;

@i5.f_2(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {98, 101}, m = "reset")
public final class ResetContinuation extends i5.d_2 {

    public final DataCaiManager manager;
    public Object result;
    public int label;

    public ResetContinuation(DataCaiManager manager, i5.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.reset(this);
    }
}
