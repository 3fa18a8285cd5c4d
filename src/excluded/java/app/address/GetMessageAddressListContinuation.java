/*
 * Keeps MessageAddressResolver.lookupAddresses suspended partway through an iteration. The account
 * id, a NameLoader, an iterator, the current item and name, and a collection of addresses sit in
 * fields, so the iteration state survives each suspension. u records the resumed value, sets the
 * sign bit of label and re-enters lookupAddresses with itself as continuation.
 */
package app.address;

import java.util.Collection;
import java.util.Iterator;

import app.loader2.NameLoader;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.compose.address.DataAddressBuilder", f = "DataAddressBuilder.kt", l = {189, 191, 191, 192}, m = "getMessageAddressList")
public final class GetMessageAddressListContinuation extends d_2 {
    public int label;
    public Object result;
    public final MessageAddressResolver builder;
    public Object item;
    public long accountId;
    public NameLoader addressList;
    public Iterator iterator;
    public String name;
    public Collection addresses;

    public GetMessageAddressListContinuation(MessageAddressResolver builder, d_2 continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.builder.lookupAddresses(0L, null, this);
    }
}
