package app.mail.handler;

import java.util.Set;

import app.tasks.CallbackSource;
import app.tasks.ThenCallback;

public final class ForbiddenFallback implements ThenCallback {
    /**
     * Unboxes to long first, so a Set of Longs matches whatever Number type is passed.
     */
    public static boolean containsId(Number number, Set set) {
        return set.contains(number.longValue());
    }

    // Always resolves to HTTP status 403
    @Override
    public Object then(CallbackSource callbackSource) {
        return 403;
    }
}
