/*
 * Holds resumption state for DataActor.handleNewRevisions. The constructor sets only the owning
 * actor and the parent continuation. It leaves the four Object slots, the UserRequest and
 * RequestStatus slots and the long T$0 at their defaults, null and 0. u saves the resumed value in
 * result and calls handleNewRevisions again, passing null as its first argument and this object as
 * the continuation.
 */
package app.sync8;

import app.request.model.RequestStatus;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {701, 702, 703, 704, 706, 707, 708, 709, 710, 711, 714, 724, 730, 736}, m = "handleNewRevisions")
public final class HandleNewRevisionsContinuation extends i5.d_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public UserRequest L$4;
    public RequestStatus L$5;
    public long T$0;

    public Object result;
    public int label;

    public final DataActor this$0;

    public HandleNewRevisionsContinuation(DataActor actor, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = actor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // Touches the delegated properties array so the actor class is initialized
        z5.g_2<Object>[] properties = DataActor.delegatedProperties;
        return this.this$0.handleNewRevisions(null, this);
    }
}
