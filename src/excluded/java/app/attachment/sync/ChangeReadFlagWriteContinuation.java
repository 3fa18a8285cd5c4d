/*
 * Holds a suspended MailWriteMessageChangeReadFlag.makeWrite call: L$0 keeps the TokenCodec, label
 * keeps the resume point and result keeps whatever the awaited step returned.
 */
package app.attachment.sync;

import app.ids.TokenCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessageChangeReadFlag", f = "MailWriteMessageChangeReadFlag.kt", l = 43, m = "makeWrite")
public final class ChangeReadFlagWriteContinuation extends ContinuationImpl {
    public TokenCodec L$0;
    public int label;
    public final MailWriteMessageChangeReadFlag owner;
    public Object result;

    public ChangeReadFlagWriteContinuation(MailWriteMessageChangeReadFlag owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Called from invokeSuspend once the awaited work completes; the null arguments mean the
        // resumed makeWrite continues from this object's state.
        return this.owner.makeWrite(null, null, null, this);
    }
}
