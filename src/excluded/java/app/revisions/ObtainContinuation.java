/*
 * Keeps the state of PollRevisionsObtainer.obtain between calls, including a PollBody and an
 * M5.a_2 object. u stores the resumed value, sets label's sign bit and re-enters obtain with a
 * null first argument and this object.
 */
package app.revisions;

import net.calrarex.mail.data.rest.poll.entity.PollBody;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer", f = "PollRevisionsObtainer.kt", l = {62, 194, 69, 73}, m = "obtain")
public final class ObtainContinuation extends i5.d_2 {

    public Object state;
    public M5.a_2 lock;
    public PollBody pollBody;
    public int label;
    public Object result;

    public final PollRevisionsObtainer owner;

    public ObtainContinuation(PollRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.obtain(null, this);
    }

}
