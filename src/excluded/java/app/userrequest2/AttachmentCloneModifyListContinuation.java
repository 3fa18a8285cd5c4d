/*
 * Carries the resume state of AttachmentCloneUserRequest.createModifyList. It keeps nothing but
 * the resumed value and the label, and invokeSuspend hands itself back to createModifyList to
 * continue.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest", f = "AttachmentCloneUserRequest.kt", l = {322}, m = "createModifyList")
public final class AttachmentCloneModifyListContinuation extends ContinuationImpl {
    public final AttachmentCloneUserRequest request;
    public Object result;
    public int label;

    public AttachmentCloneModifyListContinuation(AttachmentCloneUserRequest attachmentCloneUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = attachmentCloneUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument means a resumed createModifyList must rely on this object rather than
        // on a fresh parameter.
        return this.request.createModifyList(null, this);
    }
}
