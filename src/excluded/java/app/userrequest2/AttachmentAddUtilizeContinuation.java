/*
 * Stores the state of AttachmentAddUserRequest.utilize between suspensions. The public fields hold
 * what utilize has to carry across its several suspension points, including a set of ids and a
 * long timestamp. invokeSuspend re-enters utilize with this object once the coroutine resumes.
 */
package app.userrequest2;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest", f = "AttachmentAddUserRequest.kt", l = {220, 239, 247, 258, 279, 282, 283, 285}, m = "utilize")
public final class AttachmentAddUtilizeContinuation extends ContinuationImpl {
    public Set ids;
    public Object pending;
    public final AttachmentAddUserRequest request;
    public Object step1;
    public Object step2;
    public Object step3;
    public Object step4;
    public Object step5;
    public long timestamp;
    public Object result;
    public int label;

    public AttachmentAddUtilizeContinuation(AttachmentAddUserRequest attachmentAddUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = attachmentAddUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three ordinary arguments are null, so everything utilize needs after resuming must
        // already sit in these fields.
        return this.request.utilize(null, null, null, this);
    }
}
