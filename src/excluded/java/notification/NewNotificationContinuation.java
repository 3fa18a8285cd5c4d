/*
 * Saves the state of a suspended handleNewNotification call on CloudPayloadSync. Once resumed it
 * stores the resumed value and calls that method again with itself.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNewCloudMessageWorkerDelegate",
        f = "DataNewCloudMessageWorkerDelegate.kt",
        l = {27,28,35},
        m = "handleNewNotification"
)
public final class NewNotificationContinuation extends ContinuationImpl {
    public final CloudPayloadSync delegate;

    public Object result;

    public int label;

    public NewNotificationContinuation(CloudPayloadSync dataNewCloudMessageWorkerDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = dataNewCloudMessageWorkerDelegate;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 equals Integer.MIN_VALUE, and OR-ing it keeps the other bits, so 2 becomes
        // 0x80000002.
        this.label |= 0x80000000;
        return delegate.handleNewNotification(null, this);
    }
}
