/*
 * Carries the resume state of AttachmentAddUserRequest.createModifyList. invokeSuspend records the
 * value the coroutine resumed with, flags the label and calls createModifyList again with this
 * object as its continuation.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest", f = "AttachmentAddUserRequest.kt", l = {365}, m = "createModifyList")
public final class AttachmentAddModifyListContinuation extends ContinuationImpl {
    public final AttachmentAddUserRequest request;
    public Object result;
    public int label;

    public AttachmentAddModifyListContinuation(AttachmentAddUserRequest attachmentAddUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = attachmentAddUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit keeps the step number in the low bits of label while marking the
        // call as a resume rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.request.createModifyList(null, this);
    }
}
