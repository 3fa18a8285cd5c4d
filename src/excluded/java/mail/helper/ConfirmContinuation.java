/*
 * Holds the suspended state of IdentityConfirmHelper.confirm: the helper it resumes, the value
 * passed on resumption, the label, and a saved value string.
 */
package mail.helper;

/* compiled from: DataIdentityConfirmHelper.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataIdentityConfirmHelper", f = "DataIdentityConfirmHelper.kt", l = {20, 23}, m = "confirm")
public final class ConfirmContinuation extends i5.d_2 {
    public Object result;
    public final IdentityConfirmHelper helper;
    public int label;
    public String value;

    public ConfirmContinuation(IdentityConfirmHelper this$0, i5.d_2 continuation) {
        super(continuation);
        this.helper = this$0;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.helper.confirm(0L, this, null);
    }
}
