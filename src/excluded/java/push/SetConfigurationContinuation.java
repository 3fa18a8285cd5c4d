/*
 * Holds the state for resuming PushSubscriptionService.setConfiguration: u records the value it is
 * resumed with, sets the sign bit of label, and calls setConfiguration again with 0 and null as
 * arguments, passing itself as the continuation.
 */
package push;

import i5.f_2;

@f_2(c = "net.calrarex.mail.data.rest.push.DataPushRestApi", f = "DataPushRestApi.kt", l = {62, 73, 72}, m = "setConfiguration")
public final class SetConfigurationContinuation extends i5.d_2 {
    public Object L$0;
    public int label;
    public Object result;
    public final PushSubscriptionService api;

    public SetConfigurationContinuation(PushSubscriptionService pushSubscriptionService, i5.d_2 continuation) {
        super(continuation);
        this.api = pushSubscriptionService;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.setConfiguration(0L, null, this);
    }
}
