/*
 * Keeps the state of a suspended DataCaiManager update call, with L$0 and a CaiRequest in L$1;
 * unlike the other continuations, u resumes through the static DataCaiManager.update, passing the
 * manager and this object after setting the sign bit of label.
 */
package app.cai2;

@i5.f_2(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {169, 174, 187}, m = "update")
public final class UpdateContinuation extends i5.d_2 {
    public Object L$0;

    public DataCaiManager.CaiRequest L$1;

    public Object result;

    public int label;

    public final DataCaiManager this$0;

    public UpdateContinuation(DataCaiManager manager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataCaiManager.update(this.this$0, this);
    }
}
