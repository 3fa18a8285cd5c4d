package app.notification.filter;

import i5.d_2;

public interface DataSettingsFilter {

    /**
     * The result comes back as Object, so callers must cast it.
     */
    public Object filter(long timestamp, int accountId, d_2 continuation);
}
