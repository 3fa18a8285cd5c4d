/*
 * Resumes readAvatarData on an AccountSyncer rather than on the manager: u stores the incoming
 * value in result, sets the sign bit of resultFlags and calls handle.readAvatarData with this
 * object as its only argument.
 */
package app.account;

@i5.f_2(
        c = "net.calrarex.mail.data.account.DataAccountManager$createAccountAvatarHandle$1",
        f = "DataAccountManager.kt",
        l = {1302, 1309},
        m = "readAvatarData"
)
public final class ReadAvatarDataContinuation extends i5.d_2 {
    public final AccountSyncer handle;
    public DataAccountManager manager;
    public long avatarSize;
    public Object data;
    public Object result;
    public int resultFlags;

    public ReadAvatarDataContinuation(AccountSyncer handle, i5.d_2 continuation) {
        super(continuation);
        this.handle = handle;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.handle.readAvatarData(this);
    }
}
