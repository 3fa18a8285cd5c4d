/*
 * Resumption state for DataCaiManager.invalidateCai: u puts the resumed value in L$0, marks label
 * by setting its sign bit, and calls invalidateCai again, passing this object so the call can
 * continue.
 */
package app.cai2;

@i5.f_2(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {82, 84}, m = "invalidateCai")
public final class InvalidateCaiContinuation extends i5.d_2 {
    public Object L$0;

    public int label;

    public final DataCaiManager this$0;

    public InvalidateCaiContinuation(DataCaiManager manager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invalidateCai(this);
    }
}
