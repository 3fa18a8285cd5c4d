/*
 * Keeps the paused state of AttachmentRemoveUserRequest.utilize across its five suspension points.
 * A long, a MessageDynamicData and three other objects survive between steps. Each resume goes
 * through invokeSuspend, which saves the result and re-enters utilize with this object.
 */
package app.userrequest2;

import app.mail.data.MessageDynamicData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest", f = "AttachmentRemoveUserRequest.kt", l = {133, 155, 163, 177, 181}, m = "utilize")
public final class AttachmentRemoveUtilizeState extends ContinuationImpl {
    public long J$0;
    public Object L$0;
    public Object L$1;
    public MessageDynamicData L$2;
    public Object L$3;
    // The step to continue from; its sign bit is set on every resume.
    public int label;
    public Object result;
    public final AttachmentRemoveUserRequest this$0;

    public AttachmentRemoveUtilizeState(AttachmentRemoveUserRequest attachmentRemoveUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = attachmentRemoveUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The flag lets utilize reuse this object and its saved fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.utilize(null, null, null, this);
    }
}
