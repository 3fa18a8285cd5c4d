/*
 * Frame for a suspended DataSynchronizer.onModifyChunk call, saving the chunk across its awaited
 * steps and re-entering the method when each completes.
 */
package app.sync7;

import chunk.ModifyChunk;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = {597, 605}, m = "onModifyChunk")
public final class OnModifyChunkContinuation extends ContinuationImpl {
    // Chunk kept across suspensions; the resumed call does not receive it again as an argument.
    public ModifyChunk L$0;
    public Object result;
    // Resume index, with the sign bit added by invokeSuspend to mark a resumption.
    public int label;
    public final DataSynchronizer this$0;

    public OnModifyChunkContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Zero and null arguments are passed because the frame carries the state the resumed call
        // needs.
        return this.this$0.onModifyChunk(0L, 0L, null, null, this);
    }
}
