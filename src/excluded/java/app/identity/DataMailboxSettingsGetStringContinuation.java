package app.identity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mailbox.settings.DataMailboxSettings$delegate$2$1",f="DataMailboxSettings.kt",l = {63},m = "getString")
public final class DataMailboxSettingsGetStringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public String key;

    public int label;
    public final IdentityRepositoryCallback callback;

    public DataMailboxSettingsGetStringContinuation(IdentityRepositoryCallback callback, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters getString with null arguments, so the resumed call is tied to the first only
        // through this object.
        return callback.getString(null, null, this);
    }
}
