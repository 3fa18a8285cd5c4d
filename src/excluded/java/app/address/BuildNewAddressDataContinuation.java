/*
 * Carries the state of MessageAddressResolver.buildNewAddressData across its suspension points.
 * The account id, the to, cc and bcc lists and the identities object are kept in fields so they
 * outlive each suspension. Resuming stores the value in result, sets the sign bit of label and
 * re-enters buildNewAddressData with this object as its continuation.
 */
package app.address;

import java.util.List;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.compose.address.DataAddressBuilder", f = "DataAddressBuilder.kt", l = {43, 44, 45, 58}, m = "buildNewAddressData")
public final class BuildNewAddressDataContinuation extends d_2 {
    public int label;
    public Object result;
    public final MessageAddressResolver builder;
    public long accountId;
    public MessageAddressResolver builderRef;
    public List toAddresses;
    public List ccAddresses;
    public List bccAddresses;
    public e5.h_2 identities;

    public BuildNewAddressDataContinuation(MessageAddressResolver builder, d_2 continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.builder.buildNewAddressData(0L, null, null, null, this);
    }
}
