package app.mail.handler;

import java.util.Set;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class ForbiddenFallback implements Continuation {
    /**
     * Unboxes to long first, so a Set of Longs matches whatever Number type is passed.
     */
    public static boolean containsId(Number number, Set set) {
        return set.contains(number.longValue());
    }

    // Always resolves to HTTP status 403
    @Override
    public Object then(Task callbackSource) {
        return 403;
    }
}
