/*
 * Adds request details to a ContextBuilder: collect() looks up the current HttpServletRequest,
 * adds a RequestInfo for it, then adds a ContextData carrying the principal's name and the
 * resolved remote address. Outside a request nothing is added.
 */
package request.context;

import info.ContextData;
import info.RequestInfo;

import app.request.RequestHolder;

import builder.ContextBuilder;

import javax.servlet.http.HttpServletRequest;

public final class RequestContextCollector implements ContextCollector {

    public final RemoteAddressResolver resolver = new RemoteAddressResolver();

    @Override
    public final void collect(ContextBuilder builder) {
        final HttpServletRequest request = RequestHolder.current();
        if (request == null) {
            return; // noop
        }
        builder.add(new RequestInfo(request, resolver), false);

        collectPrincipal(builder, request);
    }

    public final void collectPrincipal(ContextBuilder builder, HttpServletRequest request) {
        // Null when the request has no authenticated principal; the address is still recorded.
        final String userName = request.getUserPrincipal() != null
            ? request.getUserPrincipal().getName()
            : null;

        final ContextData contextData = new ContextData(
            null,
            userName,
            resolver.resolve(request),
            null
        );
        builder.add(contextData, false);
    }
}
