/*
 * Holds the resume state of AttachmentCloneUserRequest.discard. Besides result and label it keeps
 * only a WriteTransaction in folder, and invokeSuspend resumes discard by passing this object back
 * as its continuation.
 */
package app.userrequest2;

import core.database.WriteTransaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest", f = "AttachmentCloneUserRequest.kt", l = {267, 270, 274}, m = "discard")
public final class AttachmentCloneDiscardContinuation extends ContinuationImpl {
    public WriteTransaction folder;
    public final AttachmentCloneUserRequest request;
    public Object result;
    public int label;

    public AttachmentCloneDiscardContinuation(AttachmentCloneUserRequest attachmentCloneUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = attachmentCloneUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume without disturbing the step number kept in the
        // low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.request.discard(null, null, this);
    }
}
