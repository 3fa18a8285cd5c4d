/*
 * View event carrying the StorageUnit the user picked. Equality, hashing and toString depend only
 * on that unit, so two events for the same unit compare equal.
 */
package app.sizeunit;

import app.format2.StorageUnit;

public final class SelectSizeUnitEvent extends SettingsFilterSizeUnitEvent {
    public final StorageUnit unit;

    public SelectSizeUnitEvent(StorageUnit unit) {
        this.unit = unit;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectSizeUnitEvent)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.unit, ((SelectSizeUnitEvent) other).unit);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // unit must be non-null, or hashCode throws NullPointerException.
        return this.unit.hashCode();
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return "SelectSizeUnitEvent(unit=" + this.unit + ")";
    }
}
