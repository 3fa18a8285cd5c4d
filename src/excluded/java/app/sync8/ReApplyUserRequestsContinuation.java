/*
 * Holds the saved state of the suspending DataActor.reApplyUserRequests call. On each resumption
 * it records the incoming result and re-enters that method with itself, so the method can restore
 * its locals and continue where it stopped.
 */
package app.sync8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;
import app.request.model.RequestStatus;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1387, 1388, 1389, 1391, 1392}, m = "reApplyUserRequests")
public final class ReApplyUserRequestsContinuation extends ContinuationImpl {
    public Object result;
    // Fields L$0 through L$3 keep the method's local values across suspensions, since its stack
    // frame is gone once it suspends.
    public Object L$0;
    // Resume point within the method, one of the five suspension points the metadata lists.
    public int label;
    public Object L$1;
    public UserRequest L$2;
    public RequestStatus L$3;
    public final DataActor dataActor;

    public ReApplyUserRequestsContinuation(DataActor dataActor2, ContinuationImpl continuation) {
        super(continuation);
        dataActor = dataActor2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call so the suspending method reuses this continuation.
        int label = this.label;
        this.label = label | 0x80000000;
        Object[] kPropertyArr = DataActor.delegatedProperties;
        // Re-entering may suspend again, in which case the coroutine suspension marker is returned
        // instead of a final value.
        return dataActor.reApplyUserRequests(this);
    }
}
