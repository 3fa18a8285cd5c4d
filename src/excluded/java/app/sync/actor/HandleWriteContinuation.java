/*
 * Keeps the SuspendUseCase local of a paused ClientActor.handleWrite call. Resuming stores the
 * delivered value, flags label and re-enters handleWrite with a null first argument and itself.
 */
package app.sync.actor;

import app.mail.usecase.SuspendUseCase;
import i5.d_2;
import i5.f_2;

// Suspended state of ClientActor.handleWrite.
@f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {225, 226}, m = "handleWrite")
public final class HandleWriteContinuation extends d_2 {
    public SuspendUseCase L$0;
    public int label;
    public Object result;
    // The actor whose handleWrite is re-entered.
    public final ClientActor this$0;

    public HandleWriteContinuation(ClientActor clientActor, d_2 continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleWrite(null, this);
    }
}
