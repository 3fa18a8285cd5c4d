package app.sync.actor;

import chunk.ModifyChunk;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of ClientActor.prepareUpdateByApplyingModifyChunk.
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {421}, m = "prepareUpdateByApplyingModifyChunk")
public final class PrepareUpdateByApplyingModifyChunkContinuation extends ContinuationImpl {
    // The chunk being applied and an kotlinx.coroutines.sync.Mutex value stay here across the suspension.
    public ModifyChunk L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    // A primitive long local kept unboxed across the suspension.
    public long L$3;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public PrepareUpdateByApplyingModifyChunkContinuation(ClientActor clientActor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added while the low bits of label keep the point where
        // prepareUpdateByApplyingModifyChunk resumes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareUpdateByApplyingModifyChunk(0, null, this);
    }
}
