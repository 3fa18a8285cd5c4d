/*
 * Resumes writeAvatarData on the AccountSyncer it holds: u puts the value it receives into result,
 * sets the sign bit of resultFlags and calls handle.writeAvatarData(null, this). The constructor
 * sets only handle; entity, timestamp, size and the other fields start null or zero.
 */
package app.account;

import app.mail.data.AccountEntity;

@i5.f_2(
        c = "net.calrarex.mail.data.account.DataAccountManager$createAccountAvatarHandle$1",
        f = "DataAccountManager.kt",
        l = {1302, 1309, 755, 764, 769, 770},
        m = "writeAvatarData"
)
public final class WriteAvatarDataContinuation extends i5.d_2 {
    public final AccountSyncer handle;
    public Object input;
    public Object data;
    public Object avatar;
    public Object state;
    public AccountEntity entity;
    public Object result;
    public long timestamp;
    public long size;
    public int resultFlags;

    public WriteAvatarDataContinuation(AccountSyncer handle, i5.d_2 continuation) {
        super(continuation);
        this.handle = handle;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.handle.writeAvatarData(null, this);
    }
}
