/*
 * ChatCacheFlowCollector subtype that passes its message, IO cause, optional retry delay and code
 * unchanged to the parent.
 */
package app.retry2;

import java.io.IOException;

public final class ThrottledException extends ChatCacheFlowCollector {
    public ThrottledException(String message, IOException ioException, Long retryAfterMillis, Integer code) {
        super(message, ioException, retryAfterMillis, code);
    }
}
