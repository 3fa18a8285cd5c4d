/*
 * Saves the state of a suspended DataCaiManager.getCai call; on resume, u stores the incoming
 * value in L$0, sets the sign bit of label and calls getCai again with this object.
 */
package app.cai2;

@i5.f_2(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {67, 70}, m = "getCai")
public final class GetCaiContinuation extends i5.d_2 {
    public Object L$0;
    public int label;
    public final DataCaiManager this$0;
    public GetCaiContinuation(DataCaiManager manager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCai(this);
    }
}
