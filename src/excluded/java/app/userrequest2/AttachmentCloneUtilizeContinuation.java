/*
 * Keeps the state of AttachmentCloneUserRequest.utilize across its suspensions. A set of ids, a
 * pending object, five step slots and a timestamp are public for utilize to save and restore.
 * invokeSuspend re-enters utilize with this object when the coroutine resumes.
 */
package app.userrequest2;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest", f = "AttachmentCloneUserRequest.kt", l = {176, 195, 203, 214, 235, 239, 241, 243}, m = "utilize")
public final class AttachmentCloneUtilizeContinuation extends ContinuationImpl {
    public Set ids;
    public Object pending;
    public final AttachmentCloneUserRequest request;
    public Object step1;
    public Object step2;
    public Object step3;
    public Object step4;
    public Object step5;
    public long timestamp;
    public Object result;
    public int label;

    public AttachmentCloneUtilizeContinuation(AttachmentCloneUserRequest attachmentCloneUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = attachmentCloneUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the resume while the low bits of label still name the step at
        // which utilize stopped.
        this.label |= Integer.MIN_VALUE;
        return this.request.utilize(null, null, null, this);
    }
}
