package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.localsearchhistory.DataLocalSearchHistory", f = "DataLocalSearchHistory.kt", l = 34, m = "addContact")
public final class AddContactContinuation extends ContinuationImpl {
    public int resultIndex;
    public Object result;
    public final DataLocalSearchHistory owner;

    public AddContactContinuation(DataLocalSearchHistory localSearchHistory, ContinuationImpl continuation) {
        super(continuation);
        this.owner = localSearchHistory;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit is set, so the lower bits of resultIndex are kept; addContact is then
        // re-entered with null arguments and this object.
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.addContact(null, null, this);
    }
}
