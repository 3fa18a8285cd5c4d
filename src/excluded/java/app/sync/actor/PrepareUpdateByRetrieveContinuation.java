/*
 * Holds three untyped saved locals for a paused ClientActor.prepareUpdateByRetrieve call. It
 * resumes by storing the delivered value and calling prepareUpdateByRetrieve with itself as its
 * only argument.
 */
package app.sync.actor;

import i5.d_2;
import i5.f_2;

// Suspended state of ClientActor.prepareUpdateByRetrieve.
@f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.client.ClientActor", f = "ClientActor.kt", l = {421, 295, 299, 300, 446}, m = "prepareUpdateByRetrieve")
public final class PrepareUpdateByRetrieveContinuation extends d_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final ClientActor this$0;

    public PrepareUpdateByRetrieveContinuation(ClientActor clientActor, d_2 continuation) {
        super(continuation);
        this.this$0 = clientActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets label's sign bit so the call takes the resume path.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareUpdateByRetrieve(this);
    }
}
