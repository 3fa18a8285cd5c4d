/*
 * Keeps the resume state of the suspending AttachmentAddUserRequest.discard call. When the
 * coroutine resumes, invokeSuspend stores the delivered value and re-enters discard with this
 * object. discard fills and reads this object's public fields across each suspension.
 */
package app.userrequest2;

import app.attachment.counter.FileStorage;
import core.database.WriteTransaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest", f = "AttachmentAddUserRequest.kt", l = {309, 311, 313, 317}, m = "discard")
public final class AttachmentAddDiscardContinuation extends ContinuationImpl {
    public WriteTransaction folder;
    public FileStorage state;
    public final AttachmentAddUserRequest request;
    public Object result;
    public int label;

    public AttachmentAddDiscardContinuation(AttachmentAddUserRequest attachmentAddUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = attachmentAddUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null here, so a resumed discard works only from the state
        // held in this object.
        return this.request.discard(null, null, this);
    }
}
