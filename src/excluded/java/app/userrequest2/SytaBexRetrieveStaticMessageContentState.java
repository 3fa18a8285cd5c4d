/*
 * Lets SytaBexUserRequest.retrieveStaticMessageContent continue after its suspension.
 * invokeSuspend stores the value delivered to the coroutine and calls the method again with this
 * object, which reads label to know it is resuming.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;

/**
 * Resumption state for SytaBexUserRequest.retrieveStaticMessageContent, which suspends once, so
 * only label and the incoming result are stored.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest", f = "SytaBexUserRequest.kt", l = 278, m = "retrieveStaticMessageContent")
public final class SytaBexRetrieveStaticMessageContentState extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The request whose method is re-entered; it is fixed when the state is built.
     */
    public final SytaBexUserRequest this$0;

    public SytaBexRetrieveStaticMessageContentState(SytaBexUserRequest sytaBexUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = sytaBexUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit so the method recognises the resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retrieveStaticMessageContent(null, 0L, this);
    }
}
