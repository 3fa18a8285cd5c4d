/*
 * Holds the suspended state of ForwardingCreateHelper.sendConfirmCode: its helper, the last
 * resumed value, the label and a saved email.
 */
package mail.helper;

/* compiled from: DataForwardingCreateHelper.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper", f = "DataForwardingCreateHelper.kt", l = {80, 83}, m = "sendConfirmCode")
public final class SendConfirmCodeContinuation extends i5.d_2 {
    public Object result;
    public final ForwardingCreateHelper helper;
    public int label;
    public String email;

    public SendConfirmCodeContinuation(ForwardingCreateHelper this$0, i5.d_2 continuation) {
        super(continuation);
        this.helper = this$0;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        // sendConfirmCode takes this continuation last, after two nulls and 0L, where
        // createForwarding and requestConfirmation take it second.
        return this.helper.sendConfirmCode(null, null, 0L, this);
    }
}
