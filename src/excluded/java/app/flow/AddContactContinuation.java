/*
 * Holds the resumption state for DataLocalSearchHistory.addContact. u saves the delivered value,
 * flags resultIndex and calls addContact again with null arguments and this object.
 */
package app.flow;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mailbox.localsearchhistory.DataLocalSearchHistory", f = "DataLocalSearchHistory.kt", l = 34, m = "addContact")
public final class AddContactContinuation extends d_2 {
    public int resultIndex;
    public Object result;
    public final DataLocalSearchHistory owner;

    public AddContactContinuation(DataLocalSearchHistory localSearchHistory, d_2 continuation) {
        super(continuation);
        this.owner = localSearchHistory;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // Sets the sign bit and keeps the lower bits, so 0 becomes Integer.MIN_VALUE and 3 becomes
        // Integer.MIN_VALUE + 3.
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.addContact(null, null, this);
    }
}
