/*
 * Holds the state of a suspended getString call on an IdentityRepositoryCallback. On resume, u
 * stores the incoming value in result, flags label and calls callback.getString again with this
 * object, returning whatever that call returns.
 */
package app.identity;

@i5.f_2(c = "net.calrarex.mail.data.mailbox.settings.DataMailboxSettings$delegate$2$1",f="DataMailboxSettings.kt",l = {63},m = "getString")
public final class DataMailboxSettingsGetStringContinuation extends i5.d_2 {

    public Object result;
    public String key;

    // The low bits are kept when bit 31 is set, so a label of 1 becomes -2147483647 and still
    // reads 1 once the top bit is masked off.
    public int label;
    public final IdentityRepositoryCallback callback;

    public DataMailboxSettingsGetStringContinuation(IdentityRepositoryCallback callback, i5.d_2 continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Both other arguments are null; this object is passed last so the same result and label
        // reach getString.
        return callback.getString(null, null, this);
    }
}
