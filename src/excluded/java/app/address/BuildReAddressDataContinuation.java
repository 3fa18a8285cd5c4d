/*
 * Keeps the state of MessageAddressResolver.buildReAddressData while it is suspended. The account
 * id, the to, cc, bcc, reply-to and original-recipient lists and an attachments list live in
 * fields between suspensions. On resume, u saves the value in result, sets the sign bit of label
 * and calls buildReAddressData again with itself as the last argument.
 */
package app.address;

import java.util.ArrayList;
import java.util.List;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.compose.address.DataAddressBuilder", f = "DataAddressBuilder.kt", l = 87, m = "buildReAddressData")
public final class BuildReAddressDataContinuation extends d_2 {
    public int label;
    public Object result;
    public final MessageAddressResolver builder;
    public long accountId;
    public List toAddresses;
    public List ccAddresses;
    public List bccAddresses;
    public List replyTo;
    public List originalRecipients;
    public ArrayList attachments;

    public BuildReAddressDataContinuation(MessageAddressResolver builder, d_2 continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Both long parameters are passed as 0L and all five lists as null, so only this object
        // goes into the call with any state.
        return this.builder.buildReAddressData(0L, 0L, null, null, 
                                               null, null, 
                                               null, this);
    }
}
