/*
 * Working-state object for DataActor.consumeUserRequests, carrying a pending value, an
 * AttachmentUserRequest, three untyped slots, a list, a UserRequest, a RequestStatus, an iterator
 * and a file id.
 */
package app.sync8;

import java.util.Iterator;
import java.util.List;

import app.request.model.RequestStatus;
import net.calrarex.mail.data.mail.userrequest.AttachmentUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1111, 1140, 1142, 1149, 1159, 1163, 1166, 1169, 1184, 1190, 1195, 1199}, m = "consumeUserRequests")
public final class ConsumeUserRequestsContinuation extends i5.d_2 {
    public Object pending;
    public AttachmentUserRequest requestType;
    public Object stateA, stateB, stateC;
    public List list;
    public UserRequest request;
    public RequestStatus status;
    public Iterator iterator;
    public long fileId;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public ConsumeUserRequestsContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        // Unlike the other objects of this kind here, u reaches its method through a static call
        // that takes the DataActor first, followed by a 0L file id, two nulls and this object.
        return DataActor.consumeUserRequests(this.outer, 0L, null, null, this);
    }
}
