/*
 * Keeps DataActor.handleWriteUnblock resumable across its four resume points, with a single saved
 * slot and the step counter label. When resumed, it records the outcome and re-enters the method
 * with this object as its continuation.
 */
package app.sync8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {462, 468, 472, 473}, m = "handleWriteUnblock")
public final class WriteUnblockContinuation extends ContinuationImpl {
    public Object result;
    public Object L$0;
    public int label;
    public final DataActor dataActor;

    public WriteUnblockContinuation(DataActor dataActor2, ContinuationImpl continuation) {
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
        // Passing this object lets the method tell a resume apart from a fresh call and pick up at
        // the saved step.
        return dataActor.handleWriteUnblock(null, this);
    }
}
