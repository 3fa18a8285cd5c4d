/*
 * Holds the resume state of AttachmentRemoveUserRequest.createModifyList. invokeSuspend records
 * the resumed value in result, marks label and calls createModifyList again with this object as
 * its continuation.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest", f = "AttachmentRemoveUserRequest.kt", l = {266}, m = "createModifyList")
public final class AttachmentRemoveModifyListContinuation extends ContinuationImpl {
    public final AttachmentRemoveUserRequest request;
    public Object result;
    public int label;

    public AttachmentRemoveModifyListContinuation(AttachmentRemoveUserRequest attachmentRemoveUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = attachmentRemoveUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Because the argument is null, a resumed createModifyList can take its inputs only from
        // the state saved in this object.
        return this.request.createModifyList(null, this);
    }
}
