/*
 * Keeps the state of PollRevisionsObtainer.getEndpoint between calls: one saved object, label and
 * the value last resumed with. u re-enters getEndpoint passing only this object.
 */
package app.revisions;

import java.io.IOException;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer", f = "PollRevisionsObtainer.kt", l = {78, 78, 80}, m = "getEndpoint")
public final class GetEndpointContinuation extends i5.d_2 {

    public Object state;
    public int label;
    public Object result;

    public final PollRevisionsObtainer owner;

    public GetEndpointContinuation(PollRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object u(Object result) throws IOException {
        this.result = result;
        // Sets the sign bit while keeping the lower bits of label, e.g. 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.owner.getEndpoint(this);
    }
}
