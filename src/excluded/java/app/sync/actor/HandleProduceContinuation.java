/*
 * Keeps the StagePipeline local of a paused ClientActor.handleProduce call. It resumes by storing
 * the delivered value and re-entering handleProduce with a null pipeline argument and itself.
 */
package app.sync.actor;

import app.mail.pipeline.StagePipeline;
import i5.d_2;
import i5.f_2;

// Suspended state of ClientActor.handleProduce.
@f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {246, 247}, m = "handleProduce")
public final class HandleProduceContinuation extends d_2 {
    public StagePipeline L$0;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public HandleProduceContinuation(ClientActor clientActor, d_2 continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit on label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleProduce(null, this);
    }
}
