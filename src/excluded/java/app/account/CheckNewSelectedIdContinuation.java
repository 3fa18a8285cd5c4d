/*
 * Resumes checkNewSelectedId on the held DataAccountManager: u stores the incoming value in
 * result, sets the sign bit of flags and calls the instance method again with 0L, this object and
 * null.
 */
package app.account;

@i5.f_2(
        c = "net.calrarex.mail.data.account.DataAccountManager",
        f = "DataAccountManager.kt",
        l = {799},
        m = "checkNewSelectedId"
)
public final class CheckNewSelectedIdContinuation extends i5.d_2 {
    public final DataAccountManager manager;
    public Object result;
    public Long selectedId;
    public int flags;

    public CheckNewSelectedIdContinuation(DataAccountManager manager, i5.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataAccountManager.delegatedProperties;
        return this.manager.checkNewSelectedId(0L, this, null);
    }
}
