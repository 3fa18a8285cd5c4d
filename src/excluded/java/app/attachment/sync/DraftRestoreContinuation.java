/*
 * Stores a MailWriteMessageDraftRestore.createUserRequests call while it is suspended. This
 * includes the draft's MessageContentExtendedData, a WriteTransaction, a LinkedHashMap, a result
 * map and start and end times. Each time the awaited work finishes, invokeSuspend records the
 * value in result, flags label with its sign bit and calls createUserRequests again with this
 * continuation. The call then goes on from the point that label encodes.
 */
package app.attachment.sync;

import java.util.LinkedHashMap;
import java.util.Map;

import app.mail.content.MessageContentExtendedData;
import core.database.WriteTransaction;
import app.ids.TokenCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessageDraftRestore", f = "MailWriteMessageDraftRestore.kt", l = {62, 68, 95, 119, 139, 146, 150, 265, 280, 313}, m = "createUserRequests")
public final class DraftRestoreContinuation extends ContinuationImpl {
    public MessageContentExtendedData draftData;
    public Object extra;
    public Object first;
    public Object fourth;
    public LinkedHashMap idIndex;
    public WriteTransaction draft;
    public int label;
    public TokenCodec request;
    public Object result;
    public final MailWriteMessageDraftRestore owner;
    public Object second;
    public Object third;
    public Object restoreAttemptCount;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public long startTime;
    public long endTime;
    public Map resultMap;

    public DraftRestoreContinuation(MailWriteMessageDraftRestore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit changes: a label of 5 becomes -2147483643, so the low bits still name
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createUserRequests(null, null, null, this);
    }
}
