/*
 * Holds the suspended state of checkTime in DataSettingsNotificationFilter: the resume result, a
 * label, and an int kept in savedValue across the suspension.
 */
package app.notification.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.filter.DataSettingsNotificationFilter",
        f = "DataSettingsNotificationFilter.kt",
        l = {26, 28},
        m = "checkTime"
)
public final class CheckTimeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int savedValue;
    public final DataSettingsNotificationFilter filter;

    public CheckTimeContinuation(DataSettingsNotificationFilter filter, ContinuationImpl completion) {
        super(completion);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its low bits, marking this as a resumption;
        // checkTime then receives this object and reads savedValue, the label and the result from
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.filter.checkTime(0L, 0, this);
    }
}
