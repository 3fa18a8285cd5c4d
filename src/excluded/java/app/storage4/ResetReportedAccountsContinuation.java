/*
 * Paused state for a reset of reported accounts that holds only the monitor, the resumed value and
 * labelState. invokeSuspend marks the sign bit of labelState and then resumes by calling
 * monitor.readReportedFlag with itself.
 */
package app.storage4;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.storage.DataStorageUsageMonitor", f = "DataStorageUsageMonitor.kt", l = 146, m = "resetReportedAccounts")
public final class ResetReportedAccountsContinuation extends ContinuationImpl {
    public final DataStorageUsageMonitor monitor;
    public Object result;
    public int labelState;

    public ResetReportedAccountsContinuation(DataStorageUsageMonitor monitor, ContinuationImpl continuation) {
        super(continuation);
        this.monitor = monitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.monitor.readReportedFlag(this);
    }
}
