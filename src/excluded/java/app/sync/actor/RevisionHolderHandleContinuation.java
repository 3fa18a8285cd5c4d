/*
 * Stores the state of a paused handle call on a ClientActor.RevisionHolder, including a second
 * RevisionHolder reference, and resumes that call on the same holder.
 */
package app.sync.actor;

import i5.d_2;
import i5.f_2;

// Suspended state of ClientActor.RevisionHolder.handle.
@f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor$RevisionHolder", f = "ClientActor.kt", l = {360, 361, 368}, m = "handle")
public final class RevisionHolderHandleContinuation extends d_2 {
    public Object L$0;
    // A RevisionHolder kept across the pause, separate from this$0.
    public ClientActor.RevisionHolder L$1;
    public int label;
    public Object result;
    public final ClientActor.RevisionHolder this$0;

    public RevisionHolderHandleContinuation(ClientActor.RevisionHolder revisionHolder, d_2 continuation) {
        super(continuation);
        this.this$0 = revisionHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null first argument.
        return this.this$0.handle(null, this);
    }
}
