/*
 * Largest frame in this group. It carries two ids, a size limit, an attachment collection, a
 * W5.d_2 field, a MessagePart and several untyped working values across five suspension points.
 * Resuming stores the value and re-enters MailSyncRepository.syncMessages with two zero longs,
 * four nulls and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.mail.part.MessagePart;

import java.util.Collection;

@DebugMetadata(m = "messageAddAttachments", c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {524, 536, 560, 560, 561})
public final class MessageAddAttachmentsContinuation extends ContinuationImpl {
    public long accountId;
    // A raw Collection, so the element type is not checked at compile time when values are stored
    // or read.
    public Collection attachmentList;
    public Object attachments;
    public Object cursor;
    public Object result;
    public int label;
    public Object pendingFiles;
    public Object uploadedFiles;
    public Object currentItem;
    public W5.d_2 folder;
    public MessagePart part;
    public long messageId;
    public long sizeLimit;
    public final MailSyncRepository facade;

    public MessageAddAttachmentsContinuation(MailSyncRepository mailSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 4 turns into -2147483644, and only the top bit changes.
        this.label |= Integer.MIN_VALUE;
        return this.facade.syncMessages(0L, 0L, null, null, null, null, this);
    }
}
