/*
 * Resumes the static performCheckConflictResolution after it suspends. u records the incoming
 * value in lastResult, sets the sign bit of stateBits and re-enters the method with the inspector
 * captured at construction and this object in the continuation position.
 */
package app.sync5;

import i5.DebugMetadata;
import i5.d_2;

// Holds the suspended state of DataSynchronizationLockInspector.performCheckConflictResolution.
@DebugMetadata(c = "net.calrarex.mail.data.mail.inspector.DataSynchronizationLockInspector", f = "DataSynchronizationLockInspector.kt", l = {103}, m = "performCheckConflictResolution")
public final class ConflictResolutionCheckContinuation extends d_2 {
    public Object lastResult;
    public int stateBits;
    public final DataSynchronizationLockInspector inspector;

    public ConflictResolutionCheckContinuation(DataSynchronizationLockInspector inspector, d_2 c) {
        super(c);
        this.inspector = inspector;
    }

    @Override
    public final Object u(Object result) {
        this.lastResult = result;
        // The flag is set before the call, so it is already in place when
        // performCheckConflictResolution receives this object.
        this.stateBits |= Integer.MIN_VALUE;
        return DataSynchronizationLockInspector.performCheckConflictResolution(inspector, null, null, null, this);
    }
}
