/*
 * Preserves two attachment collections, a messageId and a delete result across the three recorded
 * suspension points of an AttachmentSyncRepository coroutine. Resumption writes the incoming value
 * to deleteResult, marks label and calls messageRemove with this continuation so the saved
 * collections are reached again.
 */
package app.mail.facade;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {128, 147, 152}, m = "attachmentRegularFilesDelete")
public final class AttachmentRegularFilesDeleteContinuation extends ContinuationImpl {
    public Collection attachmentsToDelete;
    public Object deleteResult;
    public Object messageId;
    public Collection remainingAttachments;
    public Object result;
    public final AttachmentSyncRepository this$0;
    public int label;

    public AttachmentRegularFilesDeleteContinuation(AttachmentSyncRepository dataMailAttachmentFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailAttachmentFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resumed value goes to deleteResult rather than result, which this class never
        // assigns.
        this.deleteResult = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageRemove(null, this);
    }
}
