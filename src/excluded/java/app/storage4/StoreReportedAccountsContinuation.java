/*
 * Paused state for saving reported accounts. On resume it records the value, sets the top bit of
 * labelState and re-enters the static DataStorageUsageMonitor.saveReportedAccounts with the
 * monitor, a null second argument and itself, returning that call's result unchanged.
 */
package app.storage4;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.storage.DataStorageUsageMonitor", f = "DataStorageUsageMonitor.kt", l = {161, 166}, m = "storeReportedAccounts")
public final class StoreReportedAccountsContinuation extends ContinuationImpl {
    public final DataStorageUsageMonitor monitor;
    public Object result;
    public int labelState;

    public StoreReportedAccountsContinuation(DataStorageUsageMonitor monitor, ContinuationImpl continuation) {
        super(continuation);
        this.monitor = monitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return DataStorageUsageMonitor.saveReportedAccounts(this.monitor, null, this);
    }
}
