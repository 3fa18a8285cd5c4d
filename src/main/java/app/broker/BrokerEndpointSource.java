package app.broker;

import java.io.IOException;

public interface BrokerEndpointSource {
    /**
     * Suspends; the endpoint comes back through the continuation.
     */
    Object getBrokerEndpoint(kotlin.coroutines.Continuation<? super net.calrarex.mail.data.rest.broker.entity.BrokerEndpointEntity> continuation) throws IOException;
}
