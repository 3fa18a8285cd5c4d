/*
 * Wraps one MemoryLevel as an UpdateStateSource with value equality: two instances are equal when
 * their states are the same reference.
 */
package app.update4;

import app.update2.MemoryLevel;
import app.update2.UpdateStateSource;

public final class CoreApplicationUpdate implements UpdateStateSource {
    public final MemoryLevel status;

    public CoreApplicationUpdate(MemoryLevel memoryLevel) {
        this.status = memoryLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CoreApplicationUpdate) && getState() == ((CoreApplicationUpdate) obj).getState();
    }

    @Override // app.update2.UpdateStateSource
    public final MemoryLevel getState() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // The hash is the state's own hash, so a null status makes this throw NullPointerException
        // even though equals accepts it.
        return getState().hashCode();
    }

    @Override
    public final String toString() {
        return "CoreApplicationUpdate(status=" + getState() + ")";
    }
}
