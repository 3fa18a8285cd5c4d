package app.sync.actor;

import app.mail.pipeline.StagePipeline;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of ClientActor.handleProduce.
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {246, 247}, m = "handleProduce")
public final class HandleProduceContinuation extends ContinuationImpl {
    // The StagePipeline handleProduce still needs after it resumes.
    public StagePipeline L$0;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public HandleProduceContinuation(ClientActor clientActor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Low bits of label keep the resume point; only the sign bit is added before re-entering
        // handleProduce.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleProduce(null, this);
    }
}
