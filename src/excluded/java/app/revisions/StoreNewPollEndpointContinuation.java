package app.revisions;

import net.calrarex.mail.data.rest.poll.entity.PollEndpointEntity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.revisions.MailPoller", f = "MailPoller.kt", l = {109, 110}, m = "storeNewPollEndpoint")
public final class StoreNewPollEndpointContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PollEndpointEntity endpointEntity;
    public int label;
    public Object result;

    public final MailPoller owner;

    public StoreNewPollEndpointContinuation(MailPoller owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    // Records the result, sets label's top bit (0x80000000), and calls storeNewPollEndpoint with
    // this object and a null entity.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.storeNewPollEndpoint(null, this);
    }

}
