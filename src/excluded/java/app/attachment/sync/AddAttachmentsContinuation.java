/*
 * Keeps the state of a suspended MailWriteMessageAddAttachments.createUserRequests call as a
 * Kotlin coroutine continuation. Before each suspension the owner can park its working values in
 * these public fields and a resume point in label. When the awaited work finishes, invokeSuspend
 * records the outcome and re-enters createUserRequests with this same object.
 */
package app.attachment.sync;

import java.util.List;

import core.database.QueryReceiver;
import core.database.WriteTransaction;
import app.ids.TokenCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import reference.MutableRef;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessageAddAttachments", f = "MailWriteMessageAddAttachments.kt", l = {77, 91, 125, 158, 163, 168, 174, 195, 218, 243, 248, 253, 283}, m = "createUserRequests")
public final class AddAttachmentsContinuation extends ContinuationImpl {
    public MailWriteMessageAddAttachments.PrepareData attachmentSpec;
    public long endTime;
    public Object first;
    public Object fourth;
    public WriteTransaction draft;
    public QueryReceiver ids;
    public int index;
    public int label;
    public TokenCodec request;
    public Object result;
    public final MailWriteMessageAddAttachments owner;
    public Object second;
    public Object session;
    public Object third;
    public MutableRef holder;
    public List items;
    public long startTime;
    public long pending;

    public AddAttachmentsContinuation(MailWriteMessageAddAttachments owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the resume point in the
        // low bits. A label of 3 becomes -2147483645, which marks the re-entry as a resumption
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createUserRequests(null, null, null, null, this);
    }
}
