/*
 * Keeps the state of PollRevisionsObtainer.getRevision between calls, including a revision map. u
 * stores the value it resumes with, sets label's sign bit and re-enters getRevision with three
 * null arguments and this object.
 */
package app.revisions;

import java.util.Map;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer", f = "PollRevisionsObtainer.kt", l = {123, 123}, m = "getRevision")
public final class GetRevisionContinuation extends i5.d_2 {

    public Map revisionMap;
    public int label;
    public Object result;

    public final PollRevisionsObtainer owner;

    public GetRevisionContinuation(PollRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;


    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.getRevision(null, null, null, this);
    }

}
