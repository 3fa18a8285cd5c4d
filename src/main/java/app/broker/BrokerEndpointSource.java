package app.broker;

import java.io.IOException;

public interface BrokerEndpointSource {
    /**
     * The result is typed Object, so any cast happens at the caller.
     */
    Object getBrokerEndpoint(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) throws IOException;
}
