/*
 * Holds three saved locals, one of them a long, for a paused ClientActor.handleRevisionModifyChunk
 * call, and resumes that call on the same actor.
 */
package app.sync.actor;

import i5.d_2;
import i5.f_2;

// Suspended state of ClientActor.handleRevisionModifyChunk.
@f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {179, 184, 188, 194, 198}, m = "handleRevisionModifyChunk")
public final class HandleRevisionModifyChunkContinuation extends d_2 {
    public Object L$0;
    public r5.a_2 L$1;
    public long L$2;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public HandleRevisionModifyChunkContinuation(ClientActor clientActor, d_2 continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both numeric arguments are passed as 0 and both references as null; only this object is
        // handed through.
        return this.this$0.handleRevisionModifyChunk(0, 0, null, null, this);
    }
}
