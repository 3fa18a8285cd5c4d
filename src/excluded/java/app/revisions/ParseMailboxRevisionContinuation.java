/*
 * Keeps the state of PollRevisionsObtainer.parseMailboxRevision between calls and holds only label
 * and the resumed value. u re-enters parseMailboxRevision with 0 and null in place of its inputs
 * and passes this object.
 */
package app.revisions;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer", f = "PollRevisionsObtainer.kt", l = 161, m = "parseMailboxRevision")
public final class ParseMailboxRevisionContinuation extends i5.d_2 {

    public Object result;
    public int label;

    public final PollRevisionsObtainer owner;

    public ParseMailboxRevisionContinuation(PollRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.parseMailboxRevision(0L, null, this);
    }

}
