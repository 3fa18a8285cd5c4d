package app.datacontent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "net.calrarex.mail.data.facade.content.DataContentFacade", f = "DataContentFacade.kt", l = {21, 28}, m = "retrieveProperties")
public final class RetrievePropertiesContinuation extends ContinuationImpl {
    public Object uri;
    public Object state;
    public int state2;
    public Object result;
    public Iterator keys;
    public Object result2;
    public final UrlBatchResolver owner;

    public RetrievePropertiesContinuation(UrlBatchResolver owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the other frames, the resumed value goes into state and the flag bit into state2.
        // result is left untouched here.
        this.state = obj;
        this.state2  |= Integer.MIN_VALUE;
        return this.owner.retrieve(null, this);
    }
}
