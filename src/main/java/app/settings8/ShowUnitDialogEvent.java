/*
 * Settings event asking the screen to open the unit dialog, carrying the current storage unit.
 */
package app.settings8;

import app.format2.StorageUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ShowUnitDialogEvent extends SettingsEvent {

    public final StorageUnit unit;

    public ShowUnitDialogEvent(StorageUnit unit) {
        this.unit = unit;
    }

    public boolean equals(
            Object obj
    ) {
        if (this == obj) return true;

        if (!(obj instanceof ShowUnitDialogEvent)) return false;

        ShowUnitDialogEvent other = (ShowUnitDialogEvent) obj;

        return Intrinsics.areEqual(
                this.unit,
                other.unit
        );
    }

    public int hashCode() {
        // unit must be non-null here because hashCode is called on it directly, while equals goes
        // through Intrinsics.areEqual and accepts null.
        return this.unit.hashCode();
    }

    public String toString() {
        return "ShowUnitDialogEvent(unit=" + this.unit + ')';
    }
}
