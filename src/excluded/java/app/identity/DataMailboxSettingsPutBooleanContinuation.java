/*
 * Holds the state of a suspended putBoolean call on an IdentityRepositoryCallback; u saves the
 * resume value in result, flags label and re-enters putBoolean with this object, returning that
 * call's result.
 */
package app.identity;

@i5.f_2(c = "net.calrarex.mail.data.mailbox.settings.DataMailboxSettings$delegate$2$1",f="DataMailboxSettings.kt",l = {108,108},m = "putBoolean")
public final class DataMailboxSettingsPutBooleanContinuation extends i5.d_2 {

    public Object result;

    // Bit 31 is set on each resume while the low bits are kept, so a label of 2 becomes
    // -2147483646.
    public int label;
    public final IdentityRepositoryCallback callback;

    public DataMailboxSettingsPutBooleanContinuation(IdentityRepositoryCallback callback, i5.d_2 continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return callback.putBoolean(null, false, this);
    }
}
