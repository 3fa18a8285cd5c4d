/*
 * Continuation for suspended calls to readInitial on a MailReadUpdatableMessageBody; resuming
 * stores the delivered result in this object and hands the object back to readInitial.
 */
package app.sync3;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.read.message.MailReadUpdatableMessageBody", f = "MailReadUpdatableMessageBody.kt", l = 52, m = "readInitial")
public final class BodyReadInitialContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MailReadUpdatableMessageBody body;

    public BodyReadInitialContinuation(MailReadUpdatableMessageBody body, ContinuationImpl completion) {
        super(completion);

        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering readInitial
        state |= Integer.MIN_VALUE;
        // readInitial is re-entered with two null arguments and this object, which now carries
        // result and the flagged state.
        return body.readInitial(null, null, this);
    }
}
