package app.revisions;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.MailPoller", f = "MailPoller.kt", l = {179, 181, 183}, m = "getSavedEndpoint")
public final class GetSavedEndpointContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public long savedRevision;
    public int label;
    public long revisionId;
    public Object result;

    public final MailPoller owner;

    public GetSavedEndpointContinuation(MailPoller owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;


    }

    // Records the result, sets label's top bit, and calls getSavedEndpoint with this object, which
    // holds both revision ids.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.getSavedEndpoint(this);
    }
}
