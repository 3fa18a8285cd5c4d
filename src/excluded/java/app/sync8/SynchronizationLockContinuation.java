/*
 * Keeps the progress of DataActor.handleSynchronizationLock between its four resume points. On
 * resume, invokeSuspend records the incoming value, flags the object as resumed and re-enters the
 * method with this object as its continuation.
 */
package app.sync8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1061, 1062, 1063, 1072}, m = "handleSynchronizationLock")
public final class SynchronizationLockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Unlike the final dataActor field, this slot is written by the suspending method itself, so
    // that the value it needs after a resume survives the pause.
    public DataActor L$0;
    public final DataActor dataActor;

    public SynchronizationLockContinuation(DataActor dataActor2, ContinuationImpl continuation) {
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
        return dataActor.handleSynchronizationLock(this);
    }
}
