/*
 * Holds the state for resuming PushSubscriptionService.subscribeAndroid: u records the value it is
 * resumed with, sets the sign bit of label, and calls subscribeAndroid again with 0, itself and
 * null, in that argument order.
 */
package push;

import i5.f_2;

@f_2(c = "net.calrarex.mail.data.rest.push.DataPushRestApi", f = "DataPushRestApi.kt", l = {83, 94, 93}, m = "subscribeAndroid")
public final class SubscribeAndroidContinuation extends i5.d_2 {
    public Object L$0;
    public int label;
    public Object result;
    public final PushSubscriptionService api;

    public SubscribeAndroidContinuation(PushSubscriptionService pushSubscriptionService, i5.d_2 continuation) {
        super(continuation);
        this.api = pushSubscriptionService;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.subscribeAndroid(0L, this, null);
    }
}
