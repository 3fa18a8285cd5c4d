/*
 * Holds the resumption state for DataLocalSearchHistory.removeContacts. u saves the delivered
 * value, flags resultIndex and calls removeContacts again with a null list and this object.
 */
package app.flow;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mailbox.localsearchhistory.DataLocalSearchHistory", f = "DataLocalSearchHistory.kt", l = 39, m = "removeContacts")
public final class RemoveContactsContinuation extends d_2 {
    public int resultIndex;
    public Object result;
    public final DataLocalSearchHistory owner;

    public RemoveContactsContinuation(DataLocalSearchHistory localSearchHistory, d_2 continuation) {
        super(continuation);
        this.owner = localSearchHistory;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // Sets the sign bit and keeps the lower bits, so 0 becomes Integer.MIN_VALUE and 2 becomes
        // Integer.MIN_VALUE + 2.
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.removeContacts(null, this);
    }
}
