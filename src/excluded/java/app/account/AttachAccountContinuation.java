/*
 * Resumes DataAccountManager.attachAccount with this object: u keeps the value it receives in
 * result, sets the sign bit of flags, and calls attachAccount again, passing 0L and four nulls
 * ahead of this.
 */
package app.account;

@i5.f_2(
        c = "net.calrarex.mail.data.account.DataAccountManager",
        f = "DataAccountManager.kt",
        l = {916},
        m = "attachAccount"
)
public final class AttachAccountContinuation extends i5.d_2 {
    public final DataAccountManager manager;
    public String email;
    public String name;
    public String token;
    public Long avatarId;
    public int status;
    public long accountId;
    public Object result;
    public int flags;

    public AttachAccountContinuation(DataAccountManager manager, i5.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE raises only the top bit, so the lower bits of flags are kept.
        this.flags |= Integer.MIN_VALUE;
        return DataAccountManager.attachAccount(this.manager, 0L, null, null, null, null, this);
    }
}
