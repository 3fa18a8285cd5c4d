/*
 * Paused state for loading reported accounts. invokeSuspend keeps the incoming value in result,
 * ORs Integer.MIN_VALUE into labelState and returns whatever monitor.loadReportedAccounts gives
 * back when called with this same object.
 */
package app.storage4;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.storage.DataStorageUsageMonitor", f = "DataStorageUsageMonitor.kt", l = 150, m = "retrieveReportedAccounts")
public final class RetrieveReportedAccountsContinuation extends ContinuationImpl {
    public final DataStorageUsageMonitor monitor;
    public Object result;
    public int labelState;

    public RetrieveReportedAccountsContinuation(DataStorageUsageMonitor monitor, ContinuationImpl continuation) {
        super(continuation);
        this.monitor = monitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.monitor.loadReportedAccounts(this);
    }
}
