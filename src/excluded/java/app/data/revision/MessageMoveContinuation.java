/*
 * Carries the suspended state of MailWriteMessageUtilKt.getMessageMoveUserRequestDemand: its
 * public fields keep a token codec, a flag and a timeout across a suspension, and invokeSuspend
 * resumes that function with this object.
 */
package app.data.revision;

import app.ids.TokenCodec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.util.MailWriteMessageUtilKt", f = "MailWriteMessageUtil.kt", l = 157, m = "getMessageMoveUserRequestDemand")
public final class MessageMoveContinuation extends ContinuationImpl {
    public TokenCodec tokenCodec;
    public boolean flag;
    public long timeout;

    public Object result;

    public int state;

    public MessageMoveContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks the re-entry as a resume, while the low bits keep
        // the label.
        this.state |= Integer.MIN_VALUE;

        return MailWriteMessageUtilKt.getMessageMoveUserRequestDemand(null, null, 0L, false, null, null, null, null, this);
    }
}
