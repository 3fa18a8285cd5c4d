/*
 * Saves a ClientEvent across a paused ClientActor.handle call. Once resumed, it records the
 * delivered result and calls handle on the same actor again with itself.
 */
package app.sync.actor;

import i5.d_2;
import i5.f_2;

// Suspended state of ClientActor.handle.
@f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {103, 105, 111, 112, 113, 114, 115}, m = "handle")
public final class ClientActorHandleContinuation2 extends d_2 {
    public ClientEvent L$0;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public ClientActorHandleContinuation2(ClientActor clientActor, d_2 continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags label as resumed before re-entering handle, with a null event argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
