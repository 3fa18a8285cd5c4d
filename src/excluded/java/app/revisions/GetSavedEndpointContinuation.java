/*
 * Keeps the state of PollRevisionsObtainer.getSavedEndpoint between calls: two long revision
 * values, label and the value resumed with. u re-enters getSavedEndpoint passing only this object.
 */
package app.revisions;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer", f = "PollRevisionsObtainer.kt", l = {179, 181, 183}, m = "getSavedEndpoint")
public final class GetSavedEndpointContinuation extends i5.d_2 {

    public long savedRevision;
    public int label;
    public long revisionId;
    public Object result;

    public final PollRevisionsObtainer owner;

    public GetSavedEndpointContinuation(PollRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;


    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the rest, e.g. 3 becomes 0x80000003.
        this.label |= 0x80000000;
        return this.owner.getSavedEndpoint(this);
    }
}
