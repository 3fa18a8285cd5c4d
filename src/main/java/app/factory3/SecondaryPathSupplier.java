/*
 * Lazy initializer for a MappedEndpoint's fallback path. Through the endpoint's kotlin.Lazy it
 * runs at most once and returns the parser's JSON for the first element of the source pair.
 */
package app.factory3;

import kotlin.jvm.functions.Function0;

public final class SecondaryPathSupplier implements Function0 {
    public final ApiEndpoint.MappedEndpoint endpoint;

    public SecondaryPathSupplier(ApiEndpoint.MappedEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final Object invoke() {
        ApiEndpoint.MappedEndpoint mappedEndpoint = this.endpoint;
        return mappedEndpoint.parser.toJson(mappedEndpoint.source.first());
    }
}
