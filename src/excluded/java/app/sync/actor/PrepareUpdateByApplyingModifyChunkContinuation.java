/*
 * Saves a ModifyChunk, another reference and a long across a paused
 * ClientActor.prepareUpdateByApplyingModifyChunk call. On resume it re-enters that method on the
 * same actor.
 */
package app.sync.actor;

import chunk.ModifyChunk;
import i5.d_2;
import i5.f_2;

// Suspended state of ClientActor.prepareUpdateByApplyingModifyChunk.
@f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {421}, m = "prepareUpdateByApplyingModifyChunk")
public final class PrepareUpdateByApplyingModifyChunkContinuation extends d_2 {
    public ModifyChunk L$0;
    public M5.c_2 L$1;
    public long L$3;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public PrepareUpdateByApplyingModifyChunkContinuation(ClientActor clientActor, d_2 continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The long argument is 0 and the chunk is null; the re-entered call receives this object
        // as its continuation.
        return this.this$0.prepareUpdateByApplyingModifyChunk(0, null, this);
    }
}
