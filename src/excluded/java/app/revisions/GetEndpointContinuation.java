package app.revisions;

import java.io.IOException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.MailPoller", f = "MailPoller.kt", l = {78, 78, 80}, m = "getEndpoint")
public final class GetEndpointContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object state;
    public int label;
    public Object result;

    public final MailPoller owner;

    public GetEndpointContinuation(MailPoller owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    // Records the result, sets label's top bit, and calls getEndpoint with this object. This
    // method is declared to propagate IOException.
    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.getEndpoint(this);
    }
}
