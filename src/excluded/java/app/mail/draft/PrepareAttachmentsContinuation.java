/*
 * Keeps the locals of the owner's prepareAttachmentsCreateData coroutine across suspensions, among
 * them the attachment list, its iterator and the current index. On each resumption it records the
 * delivered value and re-enters that method with itself as the continuation.
 */
package app.mail.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.List;

import core.database.QueryReceiver;

import s5.s_2;
import s5.u_2;

import app.attachment4.AttachmentData;

@DebugMetadata(c = "net.calrarex.mail.data.mail.produce.message.MailProduceUpdatableMessageDraft", f = "MailProduceUpdatableMessageDraft.kt", l = {413, 418}, m = "prepareAttachmentsCreateData")
public final class PrepareAttachmentsContinuation extends ContinuationImpl {
    public Object result;

    public int state;
    public List attachmentList;
    public u_2 attachmentSource;
    public QueryReceiver message;
    public QueryReceiver draft;
    public int index;
    public AttachmentData attachmentData;
    public Iterator attachmentIterator;
    public s_2 attachmentSet;
    public final MailProduceUpdatableMessageDraft owner;

    public PrepareAttachmentsContinuation(MailProduceUpdatableMessageDraft messageDraft, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageDraft;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the top bit leaves the lower bits of state untouched.
        state |= 0x80000000;
        // Both ordinary arguments are passed as null. The result, either a suspension marker or
        // the final value, is returned unchanged.
        Object attachments = owner.prepareAttachmentsCreateData(null, null, this);
        return attachments;

    }
}
