/*
 * Working-state object for DataActor.handleInitialize, keeping a UserRequest, an error value, a
 * context, an iterator, a RequestStatus and a session field typed D5.u_2; u stores its argument,
 * sets the sign bit of labelState and calls handleInitialize with two nulls and this object.
 */
package app.sync8;

import java.util.Iterator;

import app.request.model.RequestStatus;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {345, 347, 348, 350, 352, 353, 361, 362, 363}, m = "handleInitialize")
public final class HandleInitializeContinuation extends i5.d_2 {
    public UserRequest request;
    public Object error;
    public Object context;
    public Iterator iterator;
    public RequestStatus status;
    public Object result;
    public int labelState;
    public D5.u_2 session;
    public final DataActor outer;

    public HandleInitializeContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.handleInitialize(null, null, this);
    }
}
