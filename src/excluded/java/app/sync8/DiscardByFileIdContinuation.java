/*
 * Working-state object for DataActor.discardUserRequestsByFileId, keeping a RequestStatus, four
 * untyped slots and a file id; u stores its argument in result, sets the sign bit of labelState
 * and calls the method again.
 */
package app.sync8;

import app.request.model.RequestStatus;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1502, 1510, 1545, 1550, 1551, 1552, 1553, 1556, 1564, 1566, 1576, 1578}, m = "discardUserRequestsByFileId")
public final class DiscardByFileIdContinuation extends i5.d_2 {
    public RequestStatus status;
    public Object stateA, stateB, stateC, stateD;
    public long fileId;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public DiscardByFileIdContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // The call passes 0L here rather than the fileId field.
        return this.outer.discardUserRequestsByFileId(0L, null, this);
    }
}
