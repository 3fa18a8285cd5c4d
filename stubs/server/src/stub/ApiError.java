/*
 * Stand-in for the app's servers, written from the app's client code (see Server.java).
 * An error reply as the client reads it: an HTTP status and {"error":"CODE"} plus any extra keys.
 */
package stub;

import java.util.Map;

final class ApiError extends RuntimeException {
    final int status;
    final String code;
    final Map<String, Object> extra;

    ApiError(int status, String code) { this(status, code, Map.of()); }

    ApiError(int status, String code, Map<String, Object> extra) {
        super(code);
        this.status = status;
        this.code = code;
        this.extra = extra;
    }
}
