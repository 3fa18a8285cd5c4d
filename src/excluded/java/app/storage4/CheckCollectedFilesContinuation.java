/*
 * Holds the paused state of a size-accumulating step: a spilled value, a StorageStats2 and a
 * results map survive between pauses. invokeSuspend stores the resumed value, flags labelState and
 * calls DetailedStorageUsageCalculator.accumulateSizes, passing null for every argument except
 * this object.
 */
package app.storage4;

import coroutines.Continuation;

import java.util.Map;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.storage.DataStorageUsageMonitor$calculateDetailedStorageUsage$2", f = "DataStorageUsageMonitor.kt", l = {449, 465}, m = "invokeSuspend$lambda$31$checkCollectedFiles")
public final class CheckCollectedFilesContinuation extends ContinuationImpl {
    public Object spilledValue;
    public DataStorageUsageMonitor.StorageStats2 authUpdate;
    public Map resultsMap;
    public Object result;
    public int labelState;

    // Never usable: always throws.
    public CheckCollectedFilesContinuation() {
        super(null);
        throw null;
    }

    // The only constructor that completes; it passes the given continuation to ContinuationImpl
    // and leaves every field at its default.
    public CheckCollectedFilesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return DetailedStorageUsageCalculator.accumulateSizes(null, null, null, null, this);
    }
}
