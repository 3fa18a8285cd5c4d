/*
 * Frame for a suspended DataSynchronizer.onClientModifyChunkPreApply call, keeping the chunk and a
 * loop position so the method can continue the iteration after each awaited step.
 */
package app.sync7;

import chunk.ModifyChunk;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = 446, m = "onClientModifyChunkPreApply")
public final class OnClientModifyChunkPreApplyContinuation extends ContinuationImpl {
    /**
     * Chunk being processed, held here because the null argument on re-entry carries no chunk.
     */
    public ModifyChunk L$0;
    /**
     * Position in the loop, so resumption continues with the next element.
     */
    public Iterator L$1;
    public Object result;
    public int label;
    public final DataSynchronizer this$0;

    public OnClientModifyChunkPreApplyContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with this frame; the chunk argument is null because the chunk lives
        // in L$0.
        return this.this$0.onClientModifyChunkPreApply(null, this);
    }
}
