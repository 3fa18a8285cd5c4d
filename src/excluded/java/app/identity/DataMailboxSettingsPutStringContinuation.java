/*
 * Holds the state of a suspended putString call on an IdentityRepositoryCallback; u saves the
 * resume value in result, flags label and re-enters putString with this object, returning that
 * call's result.
 */
package app.identity;

@i5.f_2(c = "net.calrarex.mail.data.mailbox.settings.DataMailboxSettings$delegate$2$1",f="DataMailboxSettings.kt",l = {68,68},m = "putString")
public final class DataMailboxSettingsPutStringContinuation extends i5.d_2 {

    public Object result;

    // Or-ing in MIN_VALUE changes nothing once the bit is set: a label of -2147483647 stays
    // -2147483647 on a second resume.
    public int label;
    public final IdentityRepositoryCallback callback;

    public DataMailboxSettingsPutStringContinuation(IdentityRepositoryCallback callback, i5.d_2 continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return callback.putString(null, null, this);
    }
}
