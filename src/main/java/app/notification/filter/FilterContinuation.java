/*
 * Holds the suspended state of filter in DataSettingsNotificationFilter: the resume result, a
 * label, and the account id, step and enabled flag that the method reads again after resuming.
 */
package app.notification.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.filter.DataSettingsNotificationFilter",
        f = "DataSettingsNotificationFilter.kt",
        l = {15, 19},
        m = "filter"
)
public final class FilterContinuation extends ContinuationImpl {
    public int step;
    public boolean enabled;
    public Object result;
    public int label;
    public long accountId;
    public final DataSettingsNotificationFilter filter;

    public FilterContinuation(DataSettingsNotificationFilter filter, ContinuationImpl continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the low bits, which record where filter stopped, so
        // the method can tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        // Passes this object back, so step, enabled, accountId and result stored here stay
        // available to filter.
        return this.filter.filter(0L, 0, this);
    }
}
