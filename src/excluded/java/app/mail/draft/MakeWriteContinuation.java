/*
 * Holds the suspended state of the owner's makeWrite coroutine. Its fields keep that method's
 * locals between suspensions, and each resumption stores the delivered value and calls makeWrite
 * again with this object as its continuation.
 */
package app.mail.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

@DebugMetadata(c = "net.calrarex.mail.data.mail.produce.message.MailProduceUpdatableMessageDraft", f = "MailProduceUpdatableMessageDraft.kt", l = {92, 95, 121, 133, 164, 197, 205, 215}, m = "makeWrite")
public final class MakeWriteContinuation extends ContinuationImpl {

    public Object draft;
    public Object account;
    public Object attachments;
    public Object body;
    public Object recipients;
    public Object parts;
    public Object content;
    public Serializable payload;
    public LinkedHashMap headers;
    public long startTime;
    public long endTime;
    public Iterator iterator;
    public long size;
    public Object result;
    public Object continuationResult;
    // The draft whose makeWrite this continuation re-enters; it is fixed at construction.
    public final MailProduceUpdatableMessageDraft owner;
    public int flags;

    public MakeWriteContinuation(MailProduceUpdatableMessageDraft messageDraft, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageDraft;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of flags is set; the lower bits are left as they were.
        flags |= 0x80000000;
        // The four ordinary arguments go in as null and this object goes in as the continuation.
        // Whatever makeWrite returns, a suspension marker or a final value, is handed straight
        // back to the caller.
        Object makeWrite = owner.makeWrite(null, null, null, null, this);
        return makeWrite;

    }
}
