/*
 * Carries the paused state of a usage-collecting call on a monitor. It keeps the monitor, the
 * collection and iterator being walked, and a second collection across pauses. On resume it
 * records the incoming value and calls DataStorageUsageMonitor.collectUsageForAccounts again with
 * itself.
 */
package app.storage4;

import java.util.Collection;
import java.util.Iterator;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.storage.DataStorageUsageMonitor", f = "DataStorageUsageMonitor.kt", l = {204, 208, 213}, m = "awaitDetailedCondition")
public final class AwaitDetailedConditionContinuation extends ContinuationImpl {
    public final DataStorageUsageMonitor monitor;
    public Collection collection;
    public Iterator iterator;
    public Collection items;
    public Object result;
    public int labelState;

    public AwaitDetailedConditionContinuation(DataStorageUsageMonitor monitor, ContinuationImpl continuation) {
        super(continuation);
        this.monitor = monitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit of labelState and leaves the lower
        // bits as they were.
        this.labelState |= Integer.MIN_VALUE;
        return DataStorageUsageMonitor.collectUsageForAccounts(this.monitor, null, this);
    }
}
