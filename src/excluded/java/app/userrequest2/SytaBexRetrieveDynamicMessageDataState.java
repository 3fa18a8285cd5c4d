/*
 * Resume support for retrieveDynamicMessageData, with label and result as the only saved state.
 * Each resume passes through invokeSuspend, which flags the call and re-enters the method with
 * this object.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;

/**
 * Resumption state for SytaBexUserRequest.retrieveDynamicMessageData. Note that this call takes
 * the continuation second, not last.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest", f = "SytaBexUserRequest.kt", l = 270, m = "retrieveDynamicMessageData")
public final class SytaBexRetrieveDynamicMessageDataState extends ContinuationImpl {
    public int label;
    public Object result;
    public final SytaBexUserRequest this$0;

    public SytaBexRetrieveDynamicMessageDataState(SytaBexUserRequest sytaBexUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = sytaBexUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit before this call is what makes retrieveDynamicMessageData reuse
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retrieveDynamicMessageData(0L, this, null);
    }
}
