/*
 * Keeps the state of a paused getBrokerEndpoint call on a BrokerEndpointFetcher, namely the last
 * result and a label. On u it stores the incoming value and calls getBrokerEndpoint again, passing
 * itself.
 */
package app.broker;

import java.io.IOException;

@i5.f_2(
        c = "net.calrarex.mail.data.rest.broker.DataBrokerEndpointRestApi",
        f = "DataBrokerEndpointRestApi.kt",
        l = {37, 39},
        m = "getBrokerEndpoint"
)
public final class BrokerEndpointContinuation extends i5.d_2 {
    public final BrokerEndpointFetcher broker;
    public Object result;
    public int label;

    public BrokerEndpointContinuation(BrokerEndpointFetcher broker, i5.d_2 continuation) {
        super(continuation);
        this.broker = broker;
    }

    @Override
    public final Object u(Object obj) throws IOException {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the label's lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return broker.getBrokerEndpoint(this);
    }
}
