/*
 * Returns the client address the servlet container reports for a request.
 */
package request.context;

import javax.servlet.http.HttpServletRequest;

public final class RemoteAddressResolver {

    public final String resolve(HttpServletRequest request) {
        return request.getRemoteAddr();
    }
}
