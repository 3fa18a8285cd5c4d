package app.account;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.account.DataAccountManager$createAccountAvatarHandle$1",
        f = "DataAccountManager.kt",
        l = {1302, 1309},
        m = "readAvatarData"
)
public final class ReadAvatarDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountSyncer handle;
    public DataAccountManager manager;
    public long avatarSize;
    public Object data;
    public Object result;
    public int resultFlags;

    public ReadAvatarDataContinuation(AccountSyncer handle, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handle = handle;
    }

    // Resumes readAvatarData on the same handle. The sign bit of resultFlags tells it to continue
    // from the saved avatarSize and data rather than start over.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.handle.readAvatarData(this);
    }
}
