package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.localsearchhistory.DataLocalSearchHistory", f = "DataLocalSearchHistory.kt", l = 25, m = "getContactList")
public final class GetContactListContinuation extends ContinuationImpl {
    public int resultIndex;
    public Object result;
    public final DataLocalSearchHistory owner;

    public GetContactListContinuation(DataLocalSearchHistory localSearchHistory, ContinuationImpl continuation) {
        super(continuation);
        this.owner = localSearchHistory;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit is set, so the lower bits of resultIndex survive; getContactList is
        // re-entered with null limit and query plus this object.
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.getContactList(null, null, this);
    }
}
