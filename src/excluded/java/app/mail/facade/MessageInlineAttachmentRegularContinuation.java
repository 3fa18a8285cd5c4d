/*
 * Saves accountId, messageId, an HtmlBody attachment, attachment data and an attachment list
 * across the three recorded suspension points of a MailSyncRepository coroutine. It resumes the
 * coroutine by calling moveAll with this continuation last.
 */
package app.mail.facade;

import app.html.HtmlBody;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {801, 812, 812}, m = "messageMakeInlineAttachmentRegular")
public final class MessageInlineAttachmentRegularContinuation extends ContinuationImpl {
    public long accountId;
    public HtmlBody attachment;
    public Object attachmentData;
    public Object attachmentList;
    public long messageId;
    public Object result;
    public final MailSyncRepository this$0;
    public int label;

    public MessageInlineAttachmentRegularContinuation(MailSyncRepository dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailMessageFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result, and attachmentData is not written by this method.
        this.result = obj;
        // Setting the sign bit flags a resumption; label 1 becomes -2147483647 and its low bits
        // still read 1.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.moveAll(0, 0, null, null, null, this);
    }
}
