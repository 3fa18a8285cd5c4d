package app.notification.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DataSettingsFilter {

    /**
     * The result comes back as Object, so callers must cast it.
     */
    public Object filter(long timestamp, int accountId, ContinuationImpl continuation);
}
