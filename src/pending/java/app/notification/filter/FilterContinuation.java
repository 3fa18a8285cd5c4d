package app.notification.filter;

import i5.d_2;

import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.notification.filter.DataSettingsNotificationFilter",
        f = "DataSettingsNotificationFilter.kt",
        l = {15, 19},
        m = "filter"
)
public final class FilterContinuation extends d_2 {
    public int step;
    public boolean enabled;
    public Object result;
    public int label;
    public long timestamp;
    public final DataSettingsNotificationFilter filter;

    public FilterContinuation(DataSettingsNotificationFilter filter, d_2 continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Sets only bit 31 of label; the lower bits are kept.
        this.label |= -2147483648;
        // Passes this object back, so step, enabled, timestamp and result stored here stay
        // available to filter.
        return this.filter.filter(0L, 0, this);
    }
}
