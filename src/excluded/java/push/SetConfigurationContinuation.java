package push;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for PushSubscriptionService.setConfiguration; L$0 and label carry its state between
 * suspensions.
 */
@DebugMetadata(c = "net.calrarex.mail.data.rest.push.DataPushRestApi", f = "DataPushRestApi.kt", l = {62, 73, 72}, m = "setConfiguration")
public final class SetConfigurationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final PushSubscriptionService api;

    public SetConfigurationContinuation(PushSubscriptionService pushSubscriptionService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = pushSubscriptionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.api.setConfiguration(0L, null, this);
    }
}
