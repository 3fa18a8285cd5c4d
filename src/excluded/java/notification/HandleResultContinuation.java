/*
 * Holds a suspended handleResult call on a CloudMessageHandler; the annotation lists a single
 * suspension point. invokeSuspend saves the resumed value and calls handleResult again with
 * itself.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataHandleNotifyResultWorkerDelegate",
        f = "DataHandleNotifyResultWorkerDelegate.kt",
        l = {16},
        m = "handleResult"
)
public final class HandleResultContinuation extends ContinuationImpl {
    public final CloudMessageHandler delegate;

    public Object result;

    public int label;

    public HandleResultContinuation(CloudMessageHandler dataHandleNotifyResultWorkerDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = dataHandleNotifyResultWorkerDelegate;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit alone, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return delegate.handleResult(null, this);
    }
}
