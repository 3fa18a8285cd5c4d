/*
 * Working-state object for DataActor.handleIntention, keeping a session field typed D5.u_2 and a
 * UserRequest; u stores its argument, sets the sign bit of labelState and calls handleIntention
 * with two nulls and this object.
 */
package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {505}, m = "handleIntention")
public final class HandleIntentionContinuation extends i5.d_2 {
    public D5.u_2 session;
    public UserRequest request;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleIntentionContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.handleIntention(null, null, this);
    }
}
