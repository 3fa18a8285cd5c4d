/*
 * Saves the state of a suspended handleCloudMessage call on DataNotificationCenter, including the
 * identity repository, account id, cloud message and a timestamp. When resumed it calls
 * handleCloudMessage again with this continuation.
 */
package notification;

import app.identity.IdentityRepository;

import net.calrarex.mail.data.model.cloudmessaging.CloudMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.DataNotificationCenter",
        f = "DataNotificationCenter.kt",
        l = {132,135,149,150,151,152,156,157,183,197},
        m = "handleCloudMessage"
)
public final class CloudMessageContinuation extends ContinuationImpl {

    public final DataNotificationCenter center;

    public IdentityRepository identity;

    public long accountId;

    public CloudMessage message;

    public Object result;

    public int label;

    // This int is kept apart from label, which invokeSuspend changes; invokeSuspend leaves step as
    // it is.
    public int step;

    public long timestamp;

    public CloudMessageContinuation(DataNotificationCenter dataNotificationCenter,
            ContinuationImpl continuation) {
        super(continuation);
        this.center = dataNotificationCenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 5 becomes 0x80000005.
        this.label |= Integer.MIN_VALUE;
        return this.center.handleCloudMessage(null, this);
    }
}
