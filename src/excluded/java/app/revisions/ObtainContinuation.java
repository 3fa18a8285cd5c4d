package app.revisions;

import net.calrarex.mail.data.rest.poll.entity.PollBody;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.MailPoller", f = "MailPoller.kt", l = {62, 194, 69, 73}, m = "obtain")
public final class ObtainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object state;
    public kotlinx.coroutines.sync.Mutex lock;
    public PollBody pollBody;
    public int label;
    public Object result;

    public final MailPoller owner;

    public ObtainContinuation(MailPoller owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    // Records the result, sets label's top bit, and calls obtain again with this object and a null
    // body.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.obtain(null, this);
    }

}
