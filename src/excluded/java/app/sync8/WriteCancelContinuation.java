/*
 * Holds the suspended state of DataActor.handleWriteCancel across its nine resume points. Each
 * resume stores the result, flags the object as resumed and calls the method again with this
 * object, which restores its locals from the L$ slots.
 */
package app.sync8;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {422, 430, 432, 440, 442, 443, 444, 449, 451}, m = "handleWriteCancel")
public final class WriteCancelContinuation extends ContinuationImpl {
    public Object result;
    public Object L$0;
    public int label;
    public Object L$1;
    public Object L$2;
    // A slot typed as Serializable, so it can hold any serializable value that the method keeps
    // across a pause.
    public Serializable L$3;
    public final DataActor dataActor;

    public WriteCancelContinuation(DataActor dataActor2, ContinuationImpl continuation) {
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
        return dataActor.handleWriteCancel(null, this);
    }
}
