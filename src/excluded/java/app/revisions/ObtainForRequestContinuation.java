/*
 * Keeps the state of DiffRevisionsObtainer.obtainForRequest between calls: the RevisionRequest in
 * state, a mapped API endpoint and the value last resumed with. u calls the static
 * obtainForRequest with the owner, a null request and this object, so on re-entry the request is
 * reachable only through the saved fields.
 */
package app.revisions;

import app.factory3.ApiEndpoint;
import app.sync.revision.RevisionRequest;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.DiffRevisionsObtainer", f = "DiffRevisionsObtainer.kt", l = {52, 58, 62, 67}, m = "obtainForRequest")
public final class ObtainForRequestContinuation extends i5.d_2 {

    public RevisionRequest state;
    public ApiEndpoint.MappedEndpoint request;
    public int label;
    public Object response;

    public final DiffRevisionsObtainer owner;

    public ObtainForRequestContinuation(DiffRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.response = result;
        this.label |= 0x80000000;
        return DiffRevisionsObtainer.obtainForRequest(this.owner, null, this);
    }
}
