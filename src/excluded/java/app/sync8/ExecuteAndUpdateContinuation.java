/*
 * Working-state object for DataActor.executeAndUpdateHolder, keeping only the UserRequest being
 * handled besides result and labelState; u stores its argument, sets the sign bit of labelState
 * and calls executeAndUpdateHolder with four nulls and this object.
 */
package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1627, 1628}, m = "executeAndUpdateHolder")
public final class ExecuteAndUpdateContinuation extends i5.d_2 {
    public UserRequest request;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public ExecuteAndUpdateContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.executeAndUpdateHolder(null, null, null, null, this);
    }
}
