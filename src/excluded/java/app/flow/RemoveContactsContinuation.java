package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.localsearchhistory.DataLocalSearchHistory", f = "DataLocalSearchHistory.kt", l = 39, m = "removeContacts")
public final class RemoveContactsContinuation extends ContinuationImpl {
    public int resultIndex;
    public Object result;
    public final DataLocalSearchHistory owner;

    public RemoveContactsContinuation(DataLocalSearchHistory localSearchHistory, ContinuationImpl continuation) {
        super(continuation);
        this.owner = localSearchHistory;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit is set, so the lower bits of resultIndex are kept; removeContacts is
        // re-entered with null contacts and this object.
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.removeContacts(null, this);
    }
}
