/*
 * Holds the suspended state of checkIsEnabled in DataSettingsNotificationFilter: the resume result
 * and a label. It keeps the filter so that resuming re-enters that method.
 */
package app.notification.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.notification.filter.DataSettingsNotificationFilter",
        f = "DataSettingsNotificationFilter.kt",
        l = {38, 40},
        m = "checkIsEnabled"
)
public final class CheckIsEnabledContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataSettingsNotificationFilter filter;

    public CheckIsEnabledContinuation(DataSettingsNotificationFilter filter, ContinuationImpl completion) {
        super(completion);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its low bits, marking this as a resumption;
        // checkIsEnabled then receives this same object and reads the label and result from it.
        this.label |= Integer.MIN_VALUE;
        return this.filter.checkIsEnabled(0L, this);
    }
}
