/*
 * Keeps the state of PollRevisionsObtainer.storeNewPollEndpoint between calls: a
 * PollEndpointEntity, label and the resumed value. u re-enters storeNewPollEndpoint with a null
 * entity and this object, so on re-entry the entity is available only through endpointEntity.
 */
package app.revisions;

import net.calrarex.mail.data.rest.poll.entity.PollEndpointEntity;

@i5.f_2(c = "net.calrarex.mail.data.mail.revisions.PollRevisionsObtainer", f = "PollRevisionsObtainer.kt", l = {109, 110}, m = "storeNewPollEndpoint")
public final class StoreNewPollEndpointContinuation extends i5.d_2 {

    public PollEndpointEntity endpointEntity;
    public int label;
    public Object result;

    public final PollRevisionsObtainer owner;

    public StoreNewPollEndpointContinuation(PollRevisionsObtainer owner, i5.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.storeNewPollEndpoint(null, this);
    }

}
