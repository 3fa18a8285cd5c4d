package push;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for PushSubscriptionService.subscribeAndroid; L$0 and label carry its state between
 * suspensions.
 */
@DebugMetadata(c = "net.calrarex.mail.data.rest.push.DataPushRestApi", f = "DataPushRestApi.kt", l = {83, 94, 93}, m = "subscribeAndroid")
public final class SubscribeAndroidContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final PushSubscriptionService api;

    public SubscribeAndroidContinuation(PushSubscriptionService pushSubscriptionService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = pushSubscriptionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.api.subscribeAndroid(0L, this, null);
    }
}
