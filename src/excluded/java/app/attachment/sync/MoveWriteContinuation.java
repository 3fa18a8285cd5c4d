/*
 * Continuation for MailWriteMessagesMove.makeWrite. Unlike the other write continuations in this
 * package it saves no codec; it keeps only the resume point in label and the delivered value in
 * result.
 */
package app.attachment.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessagesMove", f = "MailWriteMessagesMove.kt", l = 30, m = "makeWrite")
public final class MoveWriteContinuation extends ContinuationImpl {
    public int label;
    public final MailWriteMessagesMove owner;
    public Object result;

    public MoveWriteContinuation(MailWriteMessagesMove mailWriteMessagesMove, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mailWriteMessagesMove;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Re-enters makeWrite with null for the three leading parameters and this object last.
        return this.owner.makeWrite(null, null, null, this);
    }
}
