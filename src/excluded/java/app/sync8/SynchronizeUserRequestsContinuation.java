/*
 * Carries DataActor.synchronizeUserRequests across the twenty resume points its metadata lists.
 * The L$ slots hold whatever the method must keep between pauses, and label tells it which step
 * comes next. Each resume stores the outcome in result and calls the method again with this
 * object.
 */
package app.sync8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1227, 1229, 1240, 1246, 1249, 1254, 1263, 1265, 1267, 1268, 1284, 1289, 1295, 1327, 1335, 1338, 1368, 1376, 1378, 1383}, m = "synchronizeUserRequests")
public final class SynchronizeUserRequestsContinuation extends ContinuationImpl {
    public Object result;
    public Object L$0;
    public int label;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public final DataActor dataActor;

    public SynchronizeUserRequestsContinuation(DataActor dataActor2, ContinuationImpl continuation) {
        super(continuation);
        dataActor = dataActor2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call so the suspending method reuses this continuation.
        int label = this.label;
        this.label = label | 0x80000000;
        KProperty<Object>[] kPropertyArr = DataActor.delegatedProperties;
        // The method takes no other arguments here, so all the state it needs on re-entry comes
        // from this object's fields.
        return dataActor.synchronizeUserRequests(this);
    }
}
