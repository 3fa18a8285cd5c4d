/*
 * Keeps a monitor and an IdNameMap of accounts while a synchronized-accounts step is paused. On
 * resume, invokeSuspend saves the value, sets the sign bit of labelState and calls the static
 * DataStorageUsageMonitor.publishUsageState with a null map, itself and the monitor.
 */
package app.storage4;

import coroutines.Continuation;

import maps.IdNameMap;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.storage.DataStorageUsageMonitor", f = "DataStorageUsageMonitor.kt", l = {131, 137}, m = "handleSynchronizedAccounts")
public final class HandleSynchronizedAccountsContinuation extends ContinuationImpl {
    public IdNameMap accounts;
    public final DataStorageUsageMonitor monitor;
    public Object result;
    public int labelState;

    public HandleSynchronizedAccountsContinuation(DataStorageUsageMonitor monitor, Continuation<? super HandleSynchronizedAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.monitor = monitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return DataStorageUsageMonitor.publishUsageState(null, this, this.monitor);
    }
}
