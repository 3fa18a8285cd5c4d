/*
 * Keeps the state of a suspended DataCaiManager.register call across suspension, holding an M5.a_2
 * in L$0 and a CaiRequest in L$1; u saves the resumed value, sets the sign bit of label and
 * re-enters register.
 */
package app.cai2;

@i5.f_2(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {252, 131, 149}, m = "register")
public final class RegisterContinuation extends i5.d_2 {
    public M5.a_2 L$0;

    public DataCaiManager.CaiRequest L$1;

    public Object result;

    public int label;

    public final DataCaiManager this$0;

    public RegisterContinuation(DataCaiManager manager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.register(this);
    }
}
