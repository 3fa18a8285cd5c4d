/*
 * Continuation of MailWriteMessageMakeInlineAttachmentRegular.createUserRequests. Its fields keep
 * the call's PrepareData, TokenCodec, several long timing values and five Object slots alive
 * across suspensions. invokeSuspend stores the delivered value, sets label's sign bit and
 * re-enters createUserRequests with this object.
 */
package app.attachment.sync;

import app.ids.TokenCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessageMakeInlineAttachmentRegular", f = "MailWriteMessageMakeInlineAttachmentRegular.kt", l = {73, 79, 81, 87, 101, 104, 110, 116, 127, 140}, m = "createUserRequests")
public final class MakeInlineRegularContinuation extends ContinuationImpl {
    public long endTime;
    public long timeMark;
    public long elapsed;
    public long lastTime;
    public Object stage1;
    public Object stage2;
    public Object stage3;
    public Object stage4;
    public Object stage5;
    public MailWriteMessageMakeInlineAttachmentRegular.PrepareData step;
    public int label;
    public TokenCodec request;
    public Object result;
    public final MailWriteMessageMakeInlineAttachmentRegular owner;
    public long startTime;

    public MakeInlineRegularContinuation(MailWriteMessageMakeInlineAttachmentRegular owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Passes null for all four leading parameters; the resumed call reads its state from the
        // fields above rather than from these arguments.
        return this.owner.createUserRequests(null, null, null, null, this);
    }
}
