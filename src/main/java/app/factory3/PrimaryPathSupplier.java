/*
 * Lazy initializer for a MappedEndpoint's primary path. Through the endpoint's kotlin.Lazy it runs
 * at most once and returns the parser's JSON for the second element of the source pair.
 */
package app.factory3;

import kotlin.jvm.functions.Function0;

public final class PrimaryPathSupplier implements Function0 {
    public final ApiEndpoint.MappedEndpoint endpoint;

    public PrimaryPathSupplier(ApiEndpoint.MappedEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final Object invoke() {
        ApiEndpoint.MappedEndpoint mappedEndpoint = this.endpoint;
        return mappedEndpoint.parser.toJson(mappedEndpoint.source.second());
    }
}
