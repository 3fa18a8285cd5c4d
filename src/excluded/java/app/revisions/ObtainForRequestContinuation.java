package app.revisions;

import app.factory3.ApiEndpoint;
import app.sync.revision.RevisionRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.RevisionsObtainer", f = "RevisionsObtainer.kt", l = {52, 58, 62, 67}, m = "obtainForRequest")
public final class ObtainForRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public RevisionRequest state;
    public ApiEndpoint.MappedEndpoint request;
    public int label;
    public Object response;

    public final RevisionsObtainer owner;

    public ObtainForRequestContinuation(RevisionsObtainer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, sets the top bit of label (a label of 2 becomes 0x80000002, a negative
    // int), and passes this object back to obtainForRequest.
    @Override
    public final Object invokeSuspend(Object result) {
        this.response = result;
        this.label |= 0x80000000;
        return RevisionsObtainer.obtainForRequest(this.owner, null, this);
    }
}
