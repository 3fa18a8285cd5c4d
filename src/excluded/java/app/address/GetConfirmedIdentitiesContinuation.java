/*
 * Saves the state of MessageAddressResolver.collectValidEntries while it is suspended, including
 * the current list and item, a ContactReducer and the account id. Resuming stores the incoming
 * value, sets the sign bit of label and calls collectValidEntries again with this object as its
 * continuation.
 */
package app.address;

import app.contact.reducers.ContactReducer;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.compose.address.DataAddressBuilder", f = "DataAddressBuilder.kt", l = {164, 167, 169, 169, 170, 170}, m = "getConfirmedIdentities")
public final class GetConfirmedIdentitiesContinuation extends d_2 {
    public int label;
    public Object result;
    public final MessageAddressResolver builder;
    public Object list;
    public Object item;
    public ContactReducer flow;
    public long accountId;

    public GetConfirmedIdentitiesContinuation(MessageAddressResolver builder, d_2 continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.builder.collectValidEntries(0L, this);
    }
}
